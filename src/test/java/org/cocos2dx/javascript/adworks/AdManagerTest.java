/*
 * Drives the AdManager singleton against the AdHelper stub, which loads ads at once and plays a
 * show's callbacks synchronously. It checks what reaches the game through the logged cc.game.emit
 * scripts and through the stub's and GameAnalytics' log lines. Counts of exact lines show how many
 * times each step happened across two shows.
 */
package org.cocos2dx.javascript.adworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * The JS bridge logs every evaluated script under this tag.
     */
    private static final String GAME = "Cocos2dxJavascriptJavaBridge";

    /**
     * Counts only lines equal to the whole text, not lines that merely contain it. An emit with an
     * extra argument therefore does not count.
     */
    private static long count(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(text)).count();
    }

    @Test
    public void bannerShowsFullWidthAtTheTopAndHides() {
        AppActivity activity = Host.start();
        ViewGroup content = activity.findViewById(android.R.id.content);

        AdManager.getInstance().showBanner();
        Host.idle();
        // The banner is the content view's last child, because AdHelper.showBanner appends it with
        // addContentView.
        View banner = content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(Gravity.TOP, params.gravity);

        AdManager.getInstance().hideBanner();
        Host.idle();
        // A null parent shows that hideBanner removed the very view that showBanner added.
        assertNull(banner.getParent());
    }

    @Test
    public void loadedNoticesReachTheGame() {
        Host.start();

        // Starting alone must load one interstitial and one reward, and each load must be reported
        // to the game exactly once.
        assertEquals(1, count(GAME, "cc.game.emit(\"intertitialLoaded\")"));
        assertEquals(1, count(GAME, "cc.game.emit(\"rewardLoaded\")"));
        // Any type string reports ready once the start-up loads have finished.
        assertTrue(AdManager.getInstance().isIntertitialReady("any"));
        assertTrue(AdManager.getInstance().isRewardReady("any"));
    }

    @Test
    public void interstitialCloseReachesTheGameAndAnUnloadedOneClosesAndReloads() {
        Host.start();

        assertTrue(AdManager.getInstance().showIntertitial("Pause"));
        Host.idle();
        // The request is tracked under InterstitialAD, with the type as its context and a count of
        // 1.
        assertEquals(1, count("GameAnalytics", "tracker InterstitialAD [action,request,type,Pause] 1"));
        assertEquals(1, count("AdHelper", "interstitial shown"));
        assertEquals(1, count(GAME, "cc.game.emit(\"intertitialClosed\",\"Pause\")"));

        // The second show still returns true, but no second "interstitial shown" line appears. The
        // game still gets a second close for Pause, and a second intertitialLoaded arrives, so the
        // ad is loaded again after this close.
        assertTrue(AdManager.getInstance().showIntertitial("Pause"));
        Host.idle();
        assertEquals(1, count("AdHelper", "interstitial shown"));
        assertEquals(2, count(GAME, "cc.game.emit(\"intertitialClosed\",\"Pause\")"));
        assertEquals(2, count(GAME, "cc.game.emit(\"intertitialLoaded\")"));
    }

    @Test
    public void rewardEarnedAndCloseReachTheGameAndAnUnloadedOneClosesAndReloads() {
        Host.start();

        // One successful show must emit rewardClosed for Revive twice: once with true and once
        // with false.
        assertTrue(AdManager.getInstance().showReward("Revive"));
        Host.idle();
        assertEquals(1, count("GameAnalytics", "tracker RewardAD [action,request,type,Revive] 1"));
        assertEquals(1, count(GAME, "cc.game.emit(\"rewardClosed\",\"Revive\",true)"));
        assertEquals(1, count(GAME, "cc.game.emit(\"rewardClosed\",\"Revive\",false)"));

        // The second show adds only a false close and no second true, and a reload brings a second
        // rewardLoaded.
        assertTrue(AdManager.getInstance().showReward("Revive"));
        Host.idle();
        assertEquals(1, count(GAME, "cc.game.emit(\"rewardClosed\",\"Revive\",true)"));
        assertEquals(2, count(GAME, "cc.game.emit(\"rewardClosed\",\"Revive\",false)"));
        assertEquals(2, count(GAME, "cc.game.emit(\"rewardLoaded\")"));
    }
}
