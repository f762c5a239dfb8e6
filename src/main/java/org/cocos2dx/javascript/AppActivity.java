/*
 * Starts the app. onCreate stores the activity in CoreData.appActivity, initialises AppCore, then
 * shows the welcome dialog. The dialog stays up until the game calls hideWelcome, which dismisses
 * it on the UI thread. showInterstitialAD is a static entry that passes an ad request to the
 * AdManager singleton.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.selsaren.bricks.balls.breaker.R;

import org.cocos2dx.javascript.adworks.AdManager;
import org.cocos2dx.javascript.core.AppCore;
import org.cocos2dx.javascript.core.CoreData;

/**
 * The launcher. Starts the app core and shows the welcome screen until the game hides it.
 */
public class AppActivity extends Activity {
    /**
     * This is null until onCreate runs, so hideWelcome depends on onCreate having run first.
     */
    private Dialog welcome = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before AppCore.init runs, so anything that reads CoreData.appActivity during
        // init already sees this activity.
        CoreData.appActivity = this;
        AppCore.getInstance().init();

        welcome = new Dialog(this, R.style.welcome);
        welcome.setContentView(R.layout.welcome);
        welcome.show();
    }

    /**
     * May be called from the game's thread, so the dialog is dismissed on the UI thread.
     */
    public void hideWelcome() {
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        welcome.dismiss();
                    }
                }
        );
    }

    /**
     * It is static, so callers need no activity instance, and it returns AdManager's answer
     * unchanged.
     */
    public static boolean showInterstitialAD(String type) {
        return AdManager.getInstance().showIntertitial(type);
    }
}
