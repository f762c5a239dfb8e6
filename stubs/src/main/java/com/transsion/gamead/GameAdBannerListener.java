// Stand-in for the ad SDK's banner listener (the real ad service is not rebuilt here).
package com.transsion.gamead;

public interface GameAdBannerListener {
    void onAdFailedToLoad(int code, String msg);

    void onAdOpened();

    void onAdImpression();

    void onAdLoaded();

    void onAdClosed();
}
