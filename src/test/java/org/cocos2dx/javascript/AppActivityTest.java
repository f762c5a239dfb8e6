/*
 * A Robolectric test that launching through Host does three things: it stores the activity in
 * CoreData, shows the welcome dialog with its image, and sets up Firebase. It waits for the FA log
 * lines for the appversion and language user properties, then checks the stored channel.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ImageView;

import com.selsaren.bricks.balls.breaker.R;

import org.cocos2dx.javascript.analytics.FirebaseManager;
import org.cocos2dx.javascript.core.CoreData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startRunsTheCoreAndShowsTheWelcomeScreen() throws InterruptedException {
        AppActivity activity = Host.start();

        assertSame(activity, CoreData.appActivity);
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        assertNotNull(((ImageView) welcome.findViewById(R.id.imageView2)).getDrawable());
        // These lines may appear after start returns, so awaitLog polls for them instead of
        // reading the log once.
        Host.awaitLog("FA", "Setting user property: appversion, " + activity.getString(R.string.versionName));
        Host.awaitLog("FA", "Setting user property: language, " + Locale.getDefault());
        assertEquals("chuanyin_google", FirebaseManager.instance.getString("channel", ""));
    }
}
