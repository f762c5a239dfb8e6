// Stand-in for the Cocos2d-x engine's helper (the engine is not rebuilt here): the main looper
// takes the place of the GL thread.
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;

public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
