/*
 * Implements IAdListener. Request events go straight to LogEvent, and each ad notice becomes a
 * cc.game.emit script that emit queues for the engine's GL thread. Each notice builds the emit
 * arguments as a comma-separated list of JS literals: the quoted event name, then any type string
 * and the reward flag.
 */
package org.cocos2dx.javascript.adworks;

import org.cocos2dx.javascript.analytics.LogEvent;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Request events go to analytics; the ad notices go to the game's JS as cc.game events, run on the
 * GL thread.
 */
public class AdListener implements IAdListener {
    @Override
    public void logEvent(String event, String info) {
        LogEvent.getInstance().logEvent(event, info);
    }

    @Override
    public void rewardLoaded() {
        emit("\"rewardLoaded\"");
    }

    @Override
    public void intertitialLoaded() {
        emit("\"intertitialLoaded\"");
    }

    @Override
    public void initertitialClosed(String type) {
        // For type "Pause" the script is cc.game.emit("intertitialClosed","Pause"). The type is
        // placed between quotes unchanged, so it must not contain a double quote or backslash.
        emit("\"intertitialClosed\",\"" + type + "\"");
    }

    @Override
    public void rewardClosed(String type, boolean isReward) {
        // isReward becomes the bare JS literal true or false. For example, ("Revive", false) gives
        // cc.game.emit("rewardClosed","Revive",false).
        emit("\"rewardClosed\",\"" + type + "\"," + isReward);
    }

    /**
     * args is final so the Runnable can capture it. The script is evaluated only when the GL
     * thread runs the Runnable, not on the caller's thread.
     */
    private void emit(final String args) {
        Cocos2dxHelper.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(" + args + ")");
                    }
                }
        );
    }
}
