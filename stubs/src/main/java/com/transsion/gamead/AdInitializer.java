// Stand-in for the ad SDK's initializer (the real ad service is not rebuilt here).
package com.transsion.gamead;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdInitializer {
    /** The state the SDK reports: 200 started, 400 failed. Only a test sets another. */
    public static int stateCode = 200;

    /** The SDK starts by itself; setting the listener reports its state on the main looper. */
    public static void setInitListener(final InitListener listener) {
        final int code = stateCode;
        new Handler(Looper.getMainLooper()).post(
                new Runnable() {
                    @Override
                    public void run() {
                        String msg = code == 200 ? "success" : "init failed";
                        Log.i("AdInitializer", "state " + code + " " + msg);
                        listener.onStateChange(code, msg);
                    }
                }
        );
    }
}
