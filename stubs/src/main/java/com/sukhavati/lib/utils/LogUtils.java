// Stand-in for the utility library's logger: writes to android.util.Log under the tag when active.
package com.sukhavati.lib.utils;

public class LogUtils {
    private static String tag = "LogUtils";
    private static boolean active = true;

    public static void setLogTag(String logTag) {
        tag = logTag;
    }

    public static void setActive(boolean isActive) {
        active = isActive;
    }

    public static void Log(String msg) {
        if (active)
            android.util.Log.d(tag, msg);
    }
}
