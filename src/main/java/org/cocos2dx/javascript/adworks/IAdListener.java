/*
 * Callbacks that ad code reports through: analytics events, and loaded and closed notices for
 * interstitial and reward ads.
 */
package org.cocos2dx.javascript.adworks;

public interface IAdListener {
    void logEvent(String event, String info);

    void rewardLoaded();

    void intertitialLoaded();

    void initertitialClosed(String type);

    void rewardClosed(String type, boolean isReward);
}
