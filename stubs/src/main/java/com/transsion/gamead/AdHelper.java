// Stand-in for the ad SDK's ad calls (the real ad service is not rebuilt here): a load marks the
// ad ready, a show plays out its callbacks at once, the banner is a plain coloured strip.
package com.transsion.gamead;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdHelper {
    private static final String TAG = "AdHelper";
    private static boolean interstitialReady = false;
    private static boolean rewardReady = false;
    private static TextView banner = null;

    public static void showBanner(Activity activity, ViewGroup.LayoutParams params, GameAdBannerListener listener) {
        closeBanner(activity);
        banner = new TextView(activity);
        banner.setText("AD");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        banner.setGravity(Gravity.CENTER);
        activity.addContentView(banner, params);
        Log.i(TAG, "banner shown");
        listener.onAdLoaded();
        listener.onAdImpression();
    }

    public static void closeBanner(Activity activity) {
        if (banner == null)
            return;
        ((ViewGroup) banner.getParent()).removeView(banner);
        banner = null;
        Log.i(TAG, "banner closed");
    }

    public static void loadInterstitial(Activity activity, GameAdLoadListener listener) {
        interstitialReady = true;
        Log.i(TAG, "interstitial loaded");
        listener.onAdLoaded();
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(Activity activity, GameAdShowListener listener) {
        if (show("interstitial", interstitialReady, listener)) {
            interstitialReady = false;
            listener.onClose();
        }
    }

    public static void loadReward(Activity activity, GameAdLoadListener listener) {
        rewardReady = true;
        Log.i(TAG, "reward loaded");
        listener.onAdLoaded();
    }

    public static boolean isRewardReady() {
        return rewardReady;
    }

    public static void showReward(Activity activity, GameAdRewardShowListener listener) {
        if (show("reward", rewardReady, listener)) {
            rewardReady = false;
            listener.onUserEarnedReward(new GameRewardItem("reward", 1));
            listener.onClose();
        }
    }

    private static boolean show(String kind, boolean ready, GameAdShowListener listener) {
        if (!ready) {
            Log.i(TAG, kind + " show failed: none loaded");
            listener.onShowFailed(-1, "no ad loaded");
            return false;
        }
        Log.i(TAG, kind + " shown");
        listener.onShow();
        listener.onAdImpression();
        return true;
    }
}
