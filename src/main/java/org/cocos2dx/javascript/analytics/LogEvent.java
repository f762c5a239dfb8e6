/*
 * Single entry point that sends each game event to Firebase through FirebaseManager and to
 * GameAnalytics, then reacts to a few event names inside the app. The event context uses the same
 * comma-separated key,value form in every path. The instance is created lazily by the nested
 * holder class on the first getInstance call.
 */
package org.cocos2dx.javascript.analytics;

import com.sukhavati.lib.utils.LogUtils;
import com.transsion.game.analytics.GameAnalytics;

import java.util.HashMap;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.core.CoreData;

public class LogEvent {
    private boolean enableFireBase = true;
    private boolean enableAppsFlyer = true;

    private LogEvent() {
    }

    public static LogEvent getInstance() {
        return SingletonHolder.instance;
    }

    public void init() {
    }

    public void logEvent(String eventName, String context) {
        FirebaseManager.instance.logEvent(eventName, context);
        GameAnalytics.tracker(eventName, context, "1");
        eventHandle(eventName, context);
    }

    /**
     * Static, so the first LOADING event in the process is skipped and each later one hides the
     * welcome screen.
     */
    private static boolean isFirstCallLoading = true;

    private void eventHandle(String eventName, String context) {
        if (eventName.equals("LOADING")) {
            if (isFirstCallLoading) {
                isFirstCallLoading = false;
            } else {
                CoreData.appActivity.hideWelcome();
            }
        } else if (eventName.equals("Help_ASK")) {
            LogUtils.Log("Help_ASK=" + context);
            // Shows an interstitial ad under the "AskCoins" placement for each Help_ASK event.
            AppActivity.showInterstitialAD("AskCoins");
        } else if (eventName.equals("LoginServer")) {
            String uid = FirebaseManager.instance.getUID();
            if (uid != null && uid.equals("user")) {

            }
        } else if (eventName.equals("buytools_pv")) {
            LogUtils.Log("buytools_pv=" + context);
        }
    }

    public void recharge(String orderId, String itemId, String itemTitle, String price, String currencyCode) {
    }

    public void logEventToAF(String eventName, String context) {
        HashMap<String, Object> data = new HashMap();
        if (context != null && context.length() > 0) {
            // Parsed the same way as in FirebaseManager.logEvent: keys and values alternate, and
            // an unpaired last key is dropped.
            String kvStr[] = context.split(",");
            int i = 0;
            while (i < kvStr.length) {
                String key = kvStr[i];
                if (++i >= kvStr.length) break;
                String value = kvStr[i];
                data.put(key, value);
                ++i;
            }
        }
    }

    private static class SingletonHolder {
        private static LogEvent instance = new LogEvent();
    }
}
