/*
 * Keeps Firebase Analytics and a private preferences store behind one shared instance, and tags
 * every analytics event with a per-install id and a login history. init must run first: it opens
 * the "appSetting" preferences that every getter and setter reads, starts Firebase, and calls
 * initLoginData. initLoginData updates the stored login record and caches its display form in
 * userLoginData. logEvent then turns a comma-separated key,value string into a Bundle, adds those
 * cached fields, and sends it.
 */
package org.cocos2dx.javascript.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selsaren.bricks.balls.breaker.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.cocos2dx.javascript.util.Utils;

public class FirebaseManager {
    /**
     * Random per-install id, loaded or created in initLoginData; it is 0 until then, and a stored
     * 0 is treated as unset.
     */
    public static int uid = 0;
    public static FirebaseManager instance = new FirebaseManager();

    private SharedPreferences sharedPreferences;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Activity _client;
    /**
     * Holds the formatted first login date, first login time of day, login day count and day
     * bitmask, in that order; these are empty strings until init has run.
     */
    private String[] userLoginData = new String[]{"", "", "", ""};


    public void init(Activity activity) {
        _client = activity;
        sharedPreferences = activity.getSharedPreferences("appSetting", Context.MODE_PRIVATE);
        FirebaseApp.initializeApp(activity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        mFirebaseAnalytics.setUserProperty("appversion", activity.getString(R.string.versionName));
        mFirebaseAnalytics.setUserProperty("language", Locale.getDefault().toString());
        initLoginData();
        // Writes the default channel only when none is stored, so an existing value is kept.
        if (this.getString("channel", "").equals("")) {
            this.setString("channel", "chuanyin_google");
        }
    }

    public void setUID(String serverUid) {
        setString("serverUID", serverUid);
    }

    public String getUID() {
        // Returns "user" until setUID has stored a server id.
        return getString("serverUID", "user");
    }

    // Stored login record: first day start, first login time, last login time, login day count, 30-day bitmask
    private void initLoginData() {
        // Any field missing from the stored string stays 0; the default string sets every field to
        // 0, which marks a first run.
        long[] lds = {0, 0, 0, 0, 0};
        Date now = new Date();
        long date = now.getTime();
        String ldStr = getString("login", "0,0,0,0,0");
        String[] lds2 = ldStr.split(",");
        for (int i = 0; i < lds2.length; ++i) {
            lds[i] = Long.parseLong(lds2[i]);
        }
        if (lds[0] == 0) {
            // Midnight of the current local day, used as day zero for the day offsets below.
            lds[0] = new Date(now.getYear(), now.getMonth(), now.getDate()).getTime();
            lds[1] = date;
            lds[2] = date;
            lds[3] = 1;
            lds[4] = 1L << 29;
        } else {
            Date lastLogin = new Date(lds[2]);
            // Only a new calendar day changes the record; further launches on the same day leave
            // it as it is.
            if (!Utils.dateFormat(now).equals(Utils.dateFormat(lastLogin))) {
                long day = new Date(now.getYear(), now.getMonth(), now.getDate()).getTime();
                // The bit position counts down from 29 as days pass since day zero. A login three
                // days after the first gives 29 - 3 = 26, so bit 26 is set next to the first day's
                // bit 29. From day 29 on the result is below zero and no bit is set.
                long iday = 29 - (day - lds[0]) / 86400000;
                lds[2] = date;
                ++lds[3];
                if (iday >= 0 && iday < 29) {
                    lds[4] = lds[4] | (1 << iday);
                }
            }
        }

        ldStr = lds[0] + "," + lds[1] + "," + lds[2] + "," + lds[3] + "," + lds[4];
        this.setString("login", ldStr);

        userLoginData[0] = Utils.dateFormat(new Date(lds[1]), true);
        // Milliseconds from midnight to the first login, shown as hh:mm:ss; a first login 9 h 5
        // min 30 s after midnight gives 32730000 ms and "09:05:30".
        userLoginData[1] = Utils.timeFormat(lds[1] - lds[0], true, true);
        userLoginData[2] = "" + lds[3];
        userLoginData[3] = "" + lds[4];

        uid = this.getInt("uid", 0);
        if (uid == 0) {
            // Random value from 0 up to but not including Integer.MAX_VALUE, saved so later
            // launches reuse it.
            uid = (int) Math.floor(Math.random() * Integer.MAX_VALUE);
            this.setInt("uid", uid);
        }
    }

    public void logEvent(String eventName, String context) {
        HashMap<String, String> data = new HashMap();
        Bundle bundle = new Bundle();
        if (context != null && context.length() > 0) {
            // Items alternate key, value; a trailing key with no value is dropped, so
            // "level,3,mode" yields only level=3.
            String kvStr[] = context.split(",");
            int i = 0;
            while (i < kvStr.length) {
                String key = kvStr[i];
                if (++i >= kvStr.length) break;
                String value = kvStr[i];

                data.put(key, value);
                bundle.putString(key, value);
                ++i;
            }
        }

        // Written after the context pairs, so these fixed fields replace any context keys with the
        // same names.
        bundle.putString("uid", "" + uid);
        bundle.putString("VERSION", _client.getString(R.string.versionName));
        bundle.putString("FirstDate", userLoginData[0]);
        bundle.putString("FirstTime", userLoginData[1]);
        bundle.putString("Days", userLoginData[2]);
        bundle.putString("Day30", userLoginData[3]);

        mFirebaseAnalytics.logEvent(eventName, bundle);
        data.put("uid", "" + uid);
        data.put("VERSION", _client.getString(R.string.versionName));
        data.put("FirstDate", userLoginData[0]);
        data.put("FirstTime", userLoginData[1]);
        data.put("Days", userLoginData[2]);
        data.put("Day30", userLoginData[3]);
    }

    public String getString(String key, String val) {
        return sharedPreferences.getString(key, val);
    }

    public void setString(String key, String val) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, val);
        // apply writes to disk in the background; callers that need the write finished use
        // setIntCommit.
        editor.apply();
    }

    public int getInt(String str, int num) {
        return sharedPreferences.getInt(str, num);
    }

    public void setInt(String str, int num) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(str, num);
        editor.apply();
    }

    public void setIntCommit(String str, int num) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(str, num);
        // commit blocks until the value is written to disk.
        editor.commit();
    }
}
