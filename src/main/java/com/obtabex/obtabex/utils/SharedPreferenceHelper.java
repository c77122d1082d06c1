/*
 * Static helpers that fetch the default preferences on every call. This is the same file the
 * remote module provides for injection, so both see each other's values. Writes use apply(), which
 * updates memory at once and saves to disk in the background, so a read right after a write sees
 * the new value.
 */
package com.obtabex.obtabex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's settings, all in the one default preference file. Notifications are
 * on until they are switched off.
 */
public class SharedPreferenceHelper {

    private static final String NOTIFICATION = "notification";

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isNotificationOn(Context context) {
        return preferences(context).getBoolean(NOTIFICATION, true);
    }

    public static void setNotification(Context context, boolean on) {
        preferences(context).edit().putBoolean(NOTIFICATION, on).apply();
    }

    public static void setSharedPreferenceInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static int getSharedPreferenceInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    /**
     * A key holding a value of another type makes the read throw ClassCastException rather than
     * return the default.
     */
    public static String getSharedPreferenceString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }
}
