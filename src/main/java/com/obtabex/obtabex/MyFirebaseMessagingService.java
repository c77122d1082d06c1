/*
 * Handles incoming Firebase push messages by reading a post id, title and image URL from the data
 * payload. It passes them to `MyNotificationManager` to be shown as a notification. New
 * registration tokens are only logged.
 */
package com.obtabex.obtabex;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.i("messageData", message.getData().toString());

        if (message.getData() != null) {
            Map<String, String> data = message.getData();

            // A message with a missing or non-numeric postId names no post, so it shows nothing.
            int postId;
            try {
                // `Integer.parseInt` throws `NumberFormatException` for a null value as well as
                // for text such as "abc", so both cases reach the return. The value "42" yields
                // 42.
                postId = Integer.parseInt(data.get("postId"));
            } catch (NumberFormatException e) {
                return;
            }
            String postImage = data.get("postImage");
            String postTitle = data.get("postTitle");

            // Title and image URL may be null here; the image download then fails and the
            // notification is shown without a picture.
            MyNotificationManager.getInstance(getApplicationContext()).displayNotification(postId,
                    postTitle, postImage);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Log.i("NEW_TOKEN", token);
    }
}
