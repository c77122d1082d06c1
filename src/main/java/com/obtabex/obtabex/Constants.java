/*
 * String constants for notification channel ids, the channel name and description, and a key named
 * for the Firebase token.
 */
package com.obtabex.obtabex;

public class Constants {

    public static final String CHANNEL_ID = "obtabex_channel_01";
    public static final String CHANNEL_ID_2 = "obtabex_channel_02";
    public static final String CHANNEL_NAME = "Obtabex App";
    public static final String CHANNEL_DESCRIPTION = "obtabex.com";
    public static final String FIREBASE_TOKEN = "firebase_token";
}
