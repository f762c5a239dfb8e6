// Stand-in for the ad SDK's init listener (the real ad service is not rebuilt here).
package com.transsion.gamead;

public interface InitListener {
    void onStateChange(int code, String msg);
}
