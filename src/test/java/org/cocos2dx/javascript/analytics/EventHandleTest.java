/*
 * Checks two reactions of LogEvent to game events after start. The welcome dialog survives the
 * first LOADING event and closes on the second. A Help_ASK event for coins leads to an
 * interstitial of type AskCoins, which is tracked, shown and reported closed to the game.
 */
package org.cocos2dx.javascript.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.cocos2dx.javascript.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EventHandleTest {
    @Test
    public void onlyALaterLoadingHidesTheWelcomeScreen() {
        Host.start();
        Dialog welcome = ShadowDialog.getLatestDialog();

        LogEvent.getInstance().logEvent("LOADING", "");
        Host.idle();
        assertTrue(welcome.isShowing());

        LogEvent.getInstance().logEvent("LOADING", "");
        Host.idle();
        assertFalse(welcome.isShowing());
    }

    @Test
    public void helpAskOpensAnInterstitialForAskCoins() throws InterruptedException {
        Host.start();

        LogEvent.getInstance().logEvent("Help_ASK", "coins,5");
        Host.idle();

        // These lines come only after posted work has run, so each one is polled for with
        // awaitLog.
        Host.awaitLog("GameAnalytics", "tracker InterstitialAD [action,request,type,AskCoins]");
        Host.awaitLog("AdHelper", "interstitial shown");
        Host.awaitLog("Cocos2dxJavascriptJavaBridge", "cc.game.emit(\"intertitialClosed\",\"AskCoins\")");
    }
}
