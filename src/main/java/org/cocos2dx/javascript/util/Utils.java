/*
 * Static helpers that turn a duration into a zero-padded clock string and a Date into a
 * year-month-day string; the login record uses both.
 */
package org.cocos2dx.javascript.util;

import java.util.Date;

public class Utils {
    public static String timeFormat(long time) {
        return timeFormat(time, true, true);
    }

    public static String timeFormat(long time, boolean ismillisecond) {
        return timeFormat(time, ismillisecond, true);
    }

    public static String timeFormat(long time, boolean ismillisecond, boolean hms) {
        // Integer division drops the milliseconds: 32730000 ms becomes 32730 s, which splits into
        // 30 s, 5 min and 9 h, giving "09:05:30". Without hms the remainder stays as total
        // minutes, so 3725 s gives "62:05".
        int i = (int) Math.ceil(ismillisecond ? time / 1000 : time);
        int second = i % 60;
        String rt = ((second < 10) ? "0" : "") + second;
        i = (i - second) / 60;
        if (hms) {
            int minute = i % 60;
            rt = ((minute < 10) ? "0" : "") + minute + ":" + rt;
            i = (i - minute) / 60;
            rt = ((i < 10) ? "0" : "") + i + ":" + rt;
        } else {
            rt = ((i < 10) ? "0" : "") + i + ":" + rt;
        }
        return rt;
    }

    //yyyy-M-d
    public static String dateFormat(Date date) {
        return dateFormat(date, false);
    }

    public static String dateFormat(Date date, boolean zero) {
        String rt = "";
        // Date counts years from 1900 and months from 0, so both are offset here. With zero set,
        // March 5 gives month "03" and day "05"; otherwise it gives "3" and "5".
        rt += (date.getYear() + 1900) + "-";
        int i = date.getMonth() + 1;
        rt += (zero && i < 10) ? ("0" + i + "-") : (i + "-");

        i = date.getDate();
        rt += (zero && i < 10) ? ("0" + i) : i;
        return rt;
    }
}
