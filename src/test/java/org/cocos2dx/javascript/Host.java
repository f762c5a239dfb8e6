/*
 * Test helper that every Robolectric test uses to launch AppActivity. start prepares the shadow
 * application, builds the activity through its lifecycle and drains the main looper. idle drains
 * the looper again after calls that post work. awaitLog polls the shadow log, idling between
 * tries, for lines that are logged later.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.measurement.AppMeasurementService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts AppActivity as the host would, after doing the host's part that Robolectric leaves out
 * for Firebase: its permissions, its measurement service's binder, and no network.
 */
public final class Host {
    private Host() {
    }

    public static AppActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK);
        // The binder of a created AppMeasurementService is registered for that service's
        // component. A bindService to it then connects to this instance.
        IBinder binder = Robolectric.buildService(AppMeasurementService.class).create().get()
                .onBind(new Intent("com.google.android.gms.measurement.START"));
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AppMeasurementService.class), binder);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The FA tag is made loggable at VERBOSE so that the FA lines the tests wait for are
        // recorded.
        ShadowLog.setLoggable("FA", Log.VERBOSE);

        // setup runs create, start, postCreate, resume and visible, so onCreate has shown the
        // welcome dialog by the time this returns.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs the main-looper work posted during launch, such as the ad initializer's state
        // callback and the emits queued through runOnGLThread.
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first line logged under the tag that contains the text, waiting up to 20 s for it. */
    public static String awaitLog(String tag, String text) throws InterruptedException {
        // 200 tries with 100 ms sleeps give the 20 s limit. Each try idles first so that posted
        // work which logs gets to run.
        for (int i = 0; i < 200; i++) {
            idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                // Matches by substring and returns the earliest matching line.
                if (item.msg.contains(text))
                    return item.msg;
            }
            Thread.sleep(100);
        }
        // Once all 200 tries are used up, the test fails, naming the tag and the text.
        throw new AssertionError("no " + tag + " log with: " + text);
    }
}
