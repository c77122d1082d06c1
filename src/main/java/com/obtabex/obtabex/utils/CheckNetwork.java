/*
 * Looks up the connectivity service from any context and reuses DefaultOnlineChecker; a missing
 * service counts as offline.
 */
package com.obtabex.obtabex.utils;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Network check for screens that are not injected.
 */
public class CheckNetwork {

    public static boolean isAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && new ConnectivityUtils.DefaultOnlineChecker(cm).isOnline();
    }
}
