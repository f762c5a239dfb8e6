/*
 * A manual runner rather than an assertion. It streams Robolectric's log to stdout, starts the app
 * and waits for the FA language line.
 */
package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric and prints what it logs: `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws InterruptedException {
        ShadowLog.stream = System.out;
        Host.start();
        Host.awaitLog("FA", "Setting user property: language");
    }
}
