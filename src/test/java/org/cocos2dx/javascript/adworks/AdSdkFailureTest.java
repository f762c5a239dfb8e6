/*
 * Runs with the initializer stub reporting state 400. It checks that AdManager logs the failure
 * and then refuses every request: both shows return false, the reward reports not ready, and the
 * banner never reaches the SDK.
 */
package org.cocos2dx.javascript.adworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.transsion.gamead.AdInitializer;

import org.cocos2dx.javascript.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Its own class: AdManager is a process singleton, and here the SDK fails to start. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkFailureTest {
    @Test
    public void failedInitIsLoggedAndEveryShowReturnsFalse() throws InterruptedException {
        // This must be set before start, because the stub reads stateCode when setInitListener is
        // called.
        AdInitializer.stateCode = 400;
        Host.start();

        // The wait is needed because the failure reaches AdManager only when the main looper runs
        // the stub's posted state change.
        Host.awaitLog("ContentValues", "初始化失败");
        assertFalse(AdManager.getInstance().showIntertitial("Pause"));
        assertFalse(AdManager.getInstance().showReward("Revive"));
        assertFalse(AdManager.getInstance().isRewardReady("any"));
        AdManager.getInstance().showBanner();
        Host.idle();
        // Having no AdHelper line at all shows that none of these calls, the banner included,
        // reached the ad SDK.
        assertEquals(0, ShadowLog.getLogsForTag("AdHelper").size());
    }
}
