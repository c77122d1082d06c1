/*
 * Runs the posts feed against the AppTestCase server. Launch shows the first ten posts, swiping
 * near the end appends the next page, and the loader cycles its status while nothing arrives. The
 * first-run demo and swipe hint show once, and an offline launch still shows the posts fetched
 * before. launchFeed, page, swipeTo and text are shared with PostActionsTest.
 */
package com.obtabex.obtabex.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtabex.obtabex.AppHost;
import com.obtabex.obtabex.AppTestCase;
import com.obtabex.obtabex.CustomApplication;
import com.obtabex.obtabex.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest extends AppTestCase {

    /**
     * Fails the test unless mPosts reaches exactly the given count.
     */
    static PostsActivity launchFeed(int posts) throws Exception {
        PostsActivity activity = AppHost.<PostsActivity>launch(null).get();
        assertTrue(AppHost.waitFor(() -> activity.mPosts.size() == posts));
        return activity;
    }

    /**
     * Asks the pager's adapter for the item at a position and casts it to a Fragment.
     */
    static Fragment page(PostsActivity activity, int position) {
        return (Fragment) activity.vpPager.getAdapter().instantiateItem(activity.vpPager, position);
    }

    /** Swipes page by page from the current post to the given one. */
    static void swipeTo(PostsActivity activity, int position) {
        // Moves one position at a time without smooth scrolling, so every page on the way is
        // selected in turn, as with real swipes; when already at the position the loop does not
        // run.
        int step = position > activity.vpPager.getCurrentItem() ? 1 : -1;
        while (activity.vpPager.getCurrentItem() != position) {
            activity.vpPager.setCurrentItem(activity.vpPager.getCurrentItem() + step, false);
            AppHost.waitFor(() -> true);
        }
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsFirstPageOfFeed() throws Exception {
        PostsActivity activity = launchFeed(10);

        assertTrue(activity.getApplication() instanceof CustomApplication);
        assertEquals(View.GONE, activity.findViewById(R.id.loader).getVisibility());
        View first = page(activity, 0).getView();
        assertEquals("City council approves new cycling lanes", text(first, R.id.tvPostTitle));
        assertEquals("Maya Lin | Metro Daily", text(first, R.id.tvPostAuthor));
        assertTrue(text(first, R.id.tvPostContent).startsWith("The council voted"));
        // The first post's play button stays invisible, unlike the video post at position 5.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.ivPlay).getVisibility());
        assertTrue(AppHost.waitFor(() -> ((ImageView) first.findViewById(R.id.ivFeaturedImage)).getDrawable() != null));

        // Positions 3 and 5 sit either side of 4: 3 is an ad page and 5 shows its play button.
        swipeTo(activity, 4);
        assertTrue(page(activity, 3) instanceof AdFragment);
        assertEquals(View.VISIBLE, page(activity, 5).getView().findViewById(R.id.ivPlay).getVisibility());

        assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.contains("screen PostsActivity"));
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg.contains("androidv2"));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel("obtabex_channel_01"));
    }

    @Test
    public void loaderCyclesItsStatusWhileNoPostsArrive() throws Exception {
        // With the server stopped before launch no posts arrive, so the loader stays up and its
        // status moves on after each ten seconds of idle main looper: fetching_new_posts, then
        // switch_to_wifi, then try_after_some_time.
        server.stop();
        PostsActivity activity = AppHost.<PostsActivity>launch(null).get();
        TextView status = activity.findViewById(R.id.tvStatus);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.loader).getVisibility());
        assertEquals(activity.getString(R.string.fetching_new_posts), status.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(activity.getString(R.string.switch_to_wifi), status.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(activity.getString(R.string.try_after_some_time), status.getText().toString());
    }

    @Test
    public void swipingNearTheEndAppendsTheNextPageOnce() throws Exception {
        PostsActivity activity = launchFeed(10);

        // At position 5 of 10 nothing is appended; at 6 the second page arrives, taking the list
        // to 20 with post 111 first.
        swipeTo(activity, 5);
        AppHost.settle();
        assertEquals(10, activity.mPosts.size());
        swipeTo(activity, 6);
        assertTrue(AppHost.waitFor(() -> activity.mPosts.size() == 20));
        assertEquals(111, activity.mPosts.get(10).getPostId());

        // Page 2 again: its last post is the one shown last, so nothing is appended.
        activity.mPostsPresenter.loadPosts(2);
        AppHost.settle();
        assertEquals(20, activity.mPosts.size());

        // At 16 of 20 the third page adds five posts; at 21 of 25 nothing more is appended.
        swipeTo(activity, 16);
        assertTrue(AppHost.waitFor(() -> activity.mPosts.size() == 25));
        swipeTo(activity, 21);
        AppHost.settle();
        assertEquals(25, activity.mPosts.size());
    }

    @Test
    public void firstRunShowsDemoThenSwipeHintOnce() throws Exception {
        PostsActivity activity = launchFeed(10);

        // The first launch shows the demo overlay around the close button; closing it brings up
        // the animated slide-left hint, which the first swipe hides.
        View close = activity.findViewById(R.id.btClose);
        assertEquals(View.VISIBLE, ((View) close.getParent()).getVisibility());
        assertNull(activity.findViewById(R.id.ivSlideLeft));
        AppHost.click(close);
        View hint = activity.findViewById(R.id.ivSlideLeft);
        assertEquals(View.INVISIBLE, ((View) close.getParent()).getVisibility());
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertNotNull(hint.getAnimation());

        swipeTo(activity, 1);
        assertEquals(View.INVISIBLE, hint.getVisibility());

        // A second launch in the same test shows neither, so the first-run state outlived the
        // first activity.
        PostsActivity again = launchFeed(10);
        assertNull(again.findViewById(R.id.btClose));
        assertNull(again.findViewById(R.id.ivSlideLeft));
    }

    @Test
    public void offlineSaysNoInternetAndServesCachedFeed() throws Exception {
        // The first, online launch fetches the feed; with no network and the server stopped, a
        // second launch toasts no_internet yet still shows the same first post.
        launchFeed(10);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        server.stop();

        PostsActivity offline = launchFeed(10);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals("City council approves new cycling lanes", offline.mPosts.get(0).getPostTitle());
    }
}
