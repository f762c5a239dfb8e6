/*
 * Checks Utils' formats. 3725000 ms is 1 h 2 min 5 s, which gives zero-padded 01:02:05. The
 * seconds overload with two false flags gives 62:05, with the hour folded into the minutes. Dates
 * print with or without zero padding.
 */
package org.cocos2dx.javascript.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Date;

public class UtilsTest {
    @Test
    public void timeAndDateFormats() {
        assertEquals("01:02:05", Utils.timeFormat(3725000));
        assertEquals("62:05", Utils.timeFormat(3725, false, false));

        // This Date constructor counts years from 1900 and months from zero, so month 0 prints as
        // 1.
        Date date = new Date(2024 - 1900, 0, 5);
        assertEquals("2024-1-5", Utils.dateFormat(date));
        assertEquals("2024-01-05", Utils.dateFormat(date, true));
    }
}
