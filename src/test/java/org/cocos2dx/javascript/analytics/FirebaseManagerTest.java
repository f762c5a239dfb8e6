/*
 * Seeds the appSetting preferences that FirebaseManager reads at launch. It checks how a launch
 * rewrites the comma-separated login record and keeps a stored uid. The record has five fields:
 * three times in milliseconds, a count and a bit mask. launchWithFirstDay writes a record whose
 * first time is a midnight some days back, launches, and returns the rewritten fields.
 */
package org.cocos2dx.javascript.analytics;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2dx.javascript.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FirebaseManagerTest {
    private final SharedPreferences settings =
            RuntimeEnvironment.getApplication().getSharedPreferences("appSetting", Context.MODE_PRIVATE);

    /**
     * Gives local midnight of today moved back by the given number of days, in the default time
     * zone.
     */
    private static long midnightDaysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DATE, -days);
        return day.getTimeInMillis();
    }

    private String[] launchWithFirstDay(int daysAgo) {
        long first = midnightDaysAgo(daysAgo);
        long hour = 3600000L;
        // The seeded record holds first, first plus one hour, first plus two hours, a count of 2,
        // and the mask with bits 29 and 28 set (536870912 + 268435456 = 805306368).
        settings.edit().putString("login", first + "," + (first + hour) + "," + (first + 2 * hour)
                + ",2," + ((1L << 29) | (1L << 28))).commit();
        Host.start();
        return settings.getString("login", "").split(",");
    }

    @Test
    public void launchesOnLaterDaysUpdateTheLoginRecordAndKeepTheUid() {
        settings.edit().putInt("uid", 12345).commit();

        String[] record = launchWithFirstDay(3);
        // Three days later the count rises from 2 to 3 and bit 26 is added: 805306368 + 67108864 =
        // 872415232.
        assertEquals("3", record[3]);
        assertEquals("" + ((1L << 29) | (1L << 28) | (1L << 26)), record[4]);
        String sameDay = settings.getString("login", "");
        // A second launch on the same day must leave the record exactly as it was.
        Host.start();
        assertEquals(sameDay, settings.getString("login", ""));

        // With the first day 40 days back, the count still rises to 3, but the mask stays at
        // 805306368.
        record = launchWithFirstDay(40);
        assertEquals("3", record[3]);
        assertEquals("" + ((1L << 29) | (1L << 28)), record[4]);

        // The uid seeded before the first launch survives all three launches. getUID returns user
        // until setUID replaces it.
        assertEquals(12345, FirebaseManager.uid);
        assertEquals("user", FirebaseManager.instance.getUID());
        FirebaseManager.instance.setUID("s-77");
        assertEquals("s-77", FirebaseManager.instance.getUID());
    }
}
