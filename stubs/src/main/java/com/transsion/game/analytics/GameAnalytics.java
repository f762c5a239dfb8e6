// Stand-in for the GameAnalytics tracker (an analytics service): logs each call.
package com.transsion.game.analytics;

import android.util.Log;

public class GameAnalytics {
    public static void tracker(String event, String context, String count) {
        Log.i("GameAnalytics", "tracker " + event + " [" + context + "] " + count);
    }
}
