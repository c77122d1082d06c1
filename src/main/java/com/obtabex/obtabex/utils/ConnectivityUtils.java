/*
 * OnlineChecker lets callers such as the network module take the online test as a dependency;
 * DefaultOnlineChecker answers it from the manager's active network.
 */
package com.obtabex.obtabex.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class ConnectivityUtils {

    public interface OnlineChecker {
        boolean isOnline();
    }

    public static class DefaultOnlineChecker implements OnlineChecker {

        private final ConnectivityManager connectivityManager;

        public DefaultOnlineChecker(ConnectivityManager connectivityManager) {
            this.connectivityManager = connectivityManager;
        }

        @Override
        public boolean isOnline() {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network gives null and so false; a connection that is still being set up
            // already counts as online.
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        }
    }
}
