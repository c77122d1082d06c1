/*
 * Shows a push notification for a post. A lazily created singleton holding the application context
 * starts one background task per call. The task downloads the post image, then on the main thread
 * builds a notification with custom collapsed and expanded layouts that opens `PostsActivity`. The
 * expanded layout is attached only when an image was decoded. Nothing is posted unless
 * `SharedPreferenceHelper.isNotificationOn` returns true.
 */
package com.obtabex.obtabex;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.obtabex.obtabex.posts.PostsActivity;
import com.obtabex.obtabex.utils.SharedPreferenceHelper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyNotificationManager {

    private static MyNotificationManager mInstance;
    private Context mCtx;

    private MyNotificationManager(Context context) {
        mCtx = context;
    }

    /**
     * Synchronized, so two first calls create one instance. The first caller's application context
     * is kept, and later callers' context arguments are ignored.
     */
    static synchronized MyNotificationManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MyNotificationManager(context.getApplicationContext());
        }
        return mInstance;
    }

    void displayNotification(int postId, String postTitle, String postImage) {

        Log.i("notification manager", "triggered");

        // Returns at once; the download and the notify happen later, in `MyAsync`.
        new MyAsync(mCtx, postId, postTitle, postImage).execute();

    }

    public static class MyAsync extends AsyncTask<Void, Void, Bitmap> {

        /**
         * Held weakly so the pending task does not keep the context alive; `onPostExecute` reads
         * it through `get` each time.
         */
        private final WeakReference<Context> mContext;
        int id;
        String title;
        String imageUrl;

        MyAsync(Context context, int id, String title, String imageUrl) {
            mContext = new WeakReference<>(context);
            this.id = id;
            this.title = title;
            this.imageUrl = imageUrl;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            Bitmap bitmap;
            try {
                URL url = new URL(imageUrl);
                HttpURLConnection connection =
                        (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                // Try-with-resources closes the stream before the finally block disconnects, and
                // both happen even when decoding throws.
                try (InputStream input = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(input);
                } finally {
                    connection.disconnect();
                }
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("bitmap", e.toString());
                return null;
            } catch (NoClassDefFoundError e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);

            if (SharedPreferenceHelper.isNotificationOn(mContext.get())) {
                Intent intent = new Intent(mContext.get(), PostsActivity.class);
                // `PostsActivity` receives the post id under this extra key.
                intent.putExtra("notificationId", id);
                // Using the post id as request code keeps intents for different posts apart.
                // `FLAG_UPDATE_CURRENT` refreshes the extras of an existing one with the same id.
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(mContext.get(),
                                id /* Request code */, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT);

                Uri defaultSoundUri = RingtoneManager
                        .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(mContext.get(),
                                Constants.CHANNEL_ID)
                                .setSmallIcon(R.drawable.ic_launcher)
                                .setContentTitle(title)
                                .setAutoCancel(true)
                                .setSound(defaultSoundUri);

                // Built even when there is no image, but attached below only when `result` is
                // non-null.
                RemoteViews expandedContentView = new RemoteViews(mContext.get().getPackageName()
                        , R.layout.view_expanded_notification);
                expandedContentView.setImageViewBitmap(R.id.notification_img
                        , result);
                expandedContentView.setTextViewText(R.id.notification_message
                        , title);

                RemoteViews contentView = new RemoteViews(mContext.get().getPackageName()
                        , R.layout.view_collapsed_notification);
                contentView.setImageViewResource(R.id.big_icon, R.drawable.ic_launcher);
                contentView.setTextViewText(R.id.content_title, title);

                notificationBuilder.setCustomContentView(contentView);

                if (result != null) {
                    notificationBuilder.setCustomBigContentView(expandedContentView);
                }
                notificationBuilder.setContentIntent(pendingIntent);
                NotificationManager notificationManager =
                        (NotificationManager) mContext.get()
                                .getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // The fixed notification id 0 makes each new notification replace the one
                    // shown before, whatever post it was for.
                    notificationManager.notify(0,
                            notificationBuilder.build());
                }
            }
        }

    }
}
