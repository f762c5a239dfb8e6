// Stand-in for the ad SDK's load listener (the real ad service is not rebuilt here).
package com.transsion.gamead;

public interface GameAdLoadListener {
    void onAdFailedToLoad(int code, String msg);

    void onAdLoaded();
}
