/*
 * Robolectric tests of the push-message path against the local API server. A message Intent goes
 * into the messaging service, the app fetches the post's image from the server and posts a
 * notification, and the notification's content intent is replayed to open PostsActivity. Each test
 * clears the notification manager singleton first. Tests wait by running the main looper, because
 * image loading and page loading finish on background work. The cases cover the notification's
 * views, paging to the post, an expired post, a missing image, notifications switched off, and
 * post ids that cannot be used.
 */
package com.obtabex.obtabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obtabex.obtabex.posts.PostsActivity;
import com.obtabex.obtabex.utils.SharedPreferenceHelper;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest extends AppTestCase {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetEarlierApplication() throws Exception {
        // The manager is a process-wide singleton; each test runs a new application.
        Field instance = MyNotificationManager.class.getDeclaredField("mInstance");
        // Reflection writes the field whatever its access; the null target works because the field
        // is static.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Delivers a message to the app's messaging service as the messaging service would. */
    private void deliver(String postId, String title, String image) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("postId", postId).putExtra("postTitle", title)
                .putExtra("postImage", "http://localhost:" + server.port() + "/" + image);
        // startCommand(0, 1) calls onStartCommand with no flags and start id 1, the path a started
        // service takes.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private String text(android.widget.RemoteViews views, int id) {
        // Inflates the remote views into a fresh parent so the text can be read back from a plain
        // TextView.
        return ((TextView) views.apply(app, new FrameLayout(app)).findViewById(id)).getText().toString();
    }

    private PostsActivity tap(Notification notification) {
        // The saved intent is what the PendingIntent would fire, so building the activity from it
        // matches a tap.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        return Robolectric.buildActivity(PostsActivity.class, open).setup().get();
    }

    @Test
    public void messageShowsNotificationWhoseTapOpensThePost() {
        deliver("106", "Watch: Highlights from the harbour regatta", "post-video.png");
        assertTrue(AppHost.waitFor(() -> posted().size() == 1));
        Notification notification = posted().get(0);
        assertEquals("obtabex_channel_01", notification.getChannelId());
        assertEquals("Watch: Highlights from the harbour regatta", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.layout.view_collapsed_notification, notification.contentView.getLayoutId());
        assertEquals("Watch: Highlights from the harbour regatta", text(notification.contentView, R.id.content_title));
        assertEquals("Watch: Highlights from the harbour regatta", text(notification.bigContentView, R.id.notification_message));

        PostsActivity activity = tap(notification);
        assertTrue(AppHost.waitFor(() -> activity.vpPager.getCurrentItem() == 5));

        // Handled once: loading the next page later neither moves the pager nor says it expired.
        activity.vpPager.setCurrentItem(6, false);
        // Waits until the adapter holds 20 items, which means the next page has been added.
        assertTrue(AppHost.waitFor(() -> activity.vpPager.getAdapter().getCount() == 20));
        AppHost.settle();
        // After another second the pager is still on 6 and no toast appeared, so the message's
        // post id was not applied again.
        assertEquals(6, activity.vpPager.getCurrentItem());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void postOnALaterPageLoadsMoreOrHasExpired() {
        deliver("113", "Watch: Volunteers plant a thousand trees", "post-video.png");
        assertTrue(AppHost.waitFor(() -> posted().size() == 1));
        PostsActivity activity = tap(posted().get(0));
        assertTrue(AppHost.waitFor(() -> activity.vpPager.getCurrentItem() == 12));

        deliver("124", "Sponsored: Plan your summer holiday early", "post-ad.png");
        // The count stays at one because the second notification replaces the first; the title
        // tells which one is showing.
        assertTrue(AppHost.waitFor(() -> posted().size() == 1 && posted().get(0).extras.getString(Notification.EXTRA_TITLE).startsWith("Sponsored")));
        PostsActivity expired = tap(posted().get(0));
        assertTrue(AppHost.waitFor(() -> "The notification post is expired".equals(ShadowToast.getTextOfLatestToast())));
        // For the expired post the pager stays on its first item.
        assertEquals(0, expired.vpPager.getCurrentItem());
    }

    @Test
    public void missingImageStillNotifiesWithoutExpandedView() {
        deliver("101", "City council approves new cycling lanes", "missing.png");
        assertTrue(AppHost.waitFor(() -> posted().size() == 1));
        assertEquals(R.layout.view_collapsed_notification, posted().get(0).contentView.getLayoutId());
        // With the image missing, the notification is still posted with its collapsed view but has
        // no expanded one.
        assertNull(posted().get(0).bigContentView);
    }

    @Test
    public void switchedOffOrUnreadableMessagePostsNothing() {
        SharedPreferenceHelper.setNotification(app, false);
        deliver("101", "City council approves new cycling lanes", "post-article.png");
        AppHost.settle();
        assertEquals(0, posted().size());

        SharedPreferenceHelper.setNotification(app, true);
        deliver("latest", "Title", "post-article.png");
        // A non-numeric post id and a missing one are each dropped without a notification, even
        // with notifications on.
        deliver(null, "Title", "post-article.png");
        AppHost.settle();
        assertEquals(0, posted().size());
    }
}
