// Stand-in for the ad SDK's rewarded show listener (the real ad service is not rebuilt here).
package com.transsion.gamead;

public interface GameAdRewardShowListener extends GameAdShowListener {
    void onUserEarnedReward(GameRewardItem item);
}
