// Stand-in for the utility library's toast helper: keeps what it is given (nothing here shows a toast).
package com.sukhavati.lib.utils;

import android.content.Context;

public class ToastUtil {
    private static Context context = null;
    private static boolean active = true;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static void setActive(boolean isActive) {
        active = isActive;
    }
}
