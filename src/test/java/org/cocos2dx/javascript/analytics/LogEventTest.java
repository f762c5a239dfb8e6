/*
 * Sends one game event through LogEvent and checks the Firebase event logged under FA. The info
 * string's name,value pairs become parameters, and fixed fields are added: uid, VERSION,
 * FirstDate, FirstTime, Days and Day30. GameAnalytics receives the raw info unchanged with a count
 * of 1.
 */
package org.cocos2dx.javascript.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogEventTest {
    @Test
    public void gameEventReachesFirebaseWithTheFixedFieldsAndGameAnalytics() throws InterruptedException {
        Host.start();

        // The trailing "extra" has no value, so it must be dropped. The event's own Days,99 must
        // give way to the computed Days=1.
        LogEvent.getInstance().logEvent("LevelStart", "level,3,mode,easy,Days,99,extra");

        String event = Host.awaitLog("FA", "Logging event: origin=app,name=LevelStart");
        for (String field : new String[]{"level=3", "mode=easy", "uid=" + FirebaseManager.uid,
                "VERSION=1.0.0", "FirstDate=", "FirstTime=", "Days=1", "Day30=" + (1 << 29)}) {
            assertTrue(field + " in " + event, event.contains(field));
        }
        assertFalse(event, event.contains("extra"));
        assertFalse(event, event.contains("Days=99"));
        Host.awaitLog("GameAnalytics", "tracker LevelStart [level,3,mode,easy,Days,99,extra] 1");
    }
}
