/*
 * Runs app startup on a lazily created singleton. init sets up logging and toasts first, then
 * Firebase analytics, the event logger and ads, in that order. Every step reads
 * CoreData.appActivity, so it must be set before init is called.
 */
package org.cocos2dx.javascript.core;

import com.selsaren.bricks.balls.breaker.R;
import com.sukhavati.lib.utils.LogUtils;
import com.sukhavati.lib.utils.ToastUtil;

import org.cocos2dx.javascript.adworks.AdManager;
import org.cocos2dx.javascript.analytics.FirebaseManager;
import org.cocos2dx.javascript.analytics.LogEvent;

public class AppCore {
    private AppCore() {
    }

    public static AppCore getInstance() {
        return SingletonHolder.instance;
    }

    public void init() {
        toolInit();
        firebaseInit();
        sdkInit();
        mbiInit();
        adInit();
    }

    private void toolInit() {
        LogUtils.setLogTag("chuanyin");
        // This one flag switches off both logging and toasts.
        Boolean isActive = false;
        LogUtils.setActive(isActive);
        ToastUtil.setContext(CoreData.appActivity);
        ToastUtil.setActive(isActive);
    }

    private void sdkInit() {

    }

    private void mbiInit() {
        LogEvent.getInstance().init();
    }

    public void firebaseInit() {
        FirebaseManager.instance.init(CoreData.appActivity);
    }

    private void adInit() {
        // Ad unit ids come from string resources and are assigned before AdManager.init so they
        // are in place when it runs.
        AdManager.getInstance().bannerId = CoreData.appActivity.getString(R.string.bannerId);
        AdManager.getInstance().interstitialId = CoreData.appActivity.getString(R.string.intertitialId);
        AdManager.getInstance().rewardId = CoreData.appActivity.getString(R.string.rewardId);
        AdManager.getInstance().init(CoreData.appActivity);
    }

    private static class SingletonHolder {
        private static AppCore instance = new AppCore();
    }
}
