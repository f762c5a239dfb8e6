// Stand-in for the ad SDK's show listener (the real ad service is not rebuilt here).
package com.transsion.gamead;

public interface GameAdShowListener {
    void onShow();

    void onClose();

    void onClick();

    void onAdImpression();

    void onShowFailed(int code, String msg);
}
