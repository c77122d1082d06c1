/*
 * Checks the actions around a feed post: the bookmark toggle, switching between all stories and
 * bookmarks through Settings, the view-more button by post type, the full article screen and the
 * video player. It reuses the FeedJobsTest helpers and the AppTestCase server, and reads bookmarks
 * straight from the sb_bookmarks Room database to confirm what the UI reports.
 */
package com.obtabex.obtabex.posts;

import static com.obtabex.obtabex.posts.FeedJobsTest.launchFeed;
import static com.obtabex.obtabex.posts.FeedJobsTest.page;
import static com.obtabex.obtabex.posts.FeedJobsTest.swipeTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.obtabex.obtabex.AppHost;
import com.obtabex.obtabex.AppTestCase;
import com.obtabex.obtabex.R;
import com.obtabex.obtabex.article.FullPostActivity;
import com.obtabex.obtabex.data.source.local.BookmarksDao;
import com.obtabex.obtabex.data.source.local.SbDatabase;
import com.obtabex.obtabex.settings.SettingsActivity;
import com.obtabex.obtabex.settings.TermNPolicyDialog;
import com.obtabex.obtabex.videoplayer.PlayYoutubeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostActionsTest extends AppTestCase {

    /**
     * Compares ConstantState objects: drawables loaded from the same resource share one, so
     * equality means the view shows that resource.
     */
    private static boolean shows(ImageView view, int drawable) {
        return view.getDrawable().getConstantState()
                == view.getContext().getDrawable(drawable).getConstantState();
    }

    /**
     * Opens another Room handle on sb_bookmarks with main-thread queries allowed, so the test can
     * read the store directly; each call builds a new instance.
     */
    private static BookmarksDao bookmarks() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), SbDatabase.class, "sb_bookmarks")
                .allowMainThreadQueries().build().bookmarksDao();
    }

    /**
     * Clearing the active network info makes later connectivity checks through this manager see no
     * network.
     */
    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Opens Settings from the menu and picks a list there; the result goes back to the feed. */
    static void chooseList(PostsActivity activity, int button) {
        // Settings is started for a result, so the test builds it from the captured intent,
        // presses the button and feeds its result code and intent back, running the feed's result
        // handling as if Settings had returned.
        AppHost.click(activity.findViewById(R.id.ivMenu));
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        AppHost.click(settings.findViewById(button));
        shadowOf(activity).receiveResult(intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
    }

    @Test
    public void bookmarkTogglesStoredPostIconAndToast() throws Exception {
        PostsActivity activity = launchFeed(10);
        ImageView bookmark = activity.findViewById(R.id.ivBookmark);
        BookmarksDao dao = bookmarks();
        // The bookmark state of the first post is still being read; let it arrive first.
        AppHost.settle();

        // The first post has id 101; one click stores it, fills the icon and toasts
        // bookmark_added.
        AppHost.click(bookmark);
        assertTrue(AppHost.waitFor(() -> dao.isPostIdExist(101) == 1));
        assertTrue(shows(bookmark, R.drawable.ic_bookmark_filled));
        assertEquals(activity.getString(R.string.bookmark_added), ShadowToast.getTextOfLatestToast());

        // The icon follows the shown post: post 1 is not stored, so it shows the border, and going
        // back to 0 fills it again.
        swipeTo(activity, 1);
        assertTrue(AppHost.waitFor(() -> shows(bookmark, R.drawable.ic_bookmark_border)));
        swipeTo(activity, 0);
        assertTrue(AppHost.waitFor(() -> shows(bookmark, R.drawable.ic_bookmark_filled)));

        // A second click on a stored post removes it and reverses both the icon and the toast.
        AppHost.click(bookmark);
        assertTrue(AppHost.waitFor(() -> dao.isPostIdExist(101) == 0));
        assertTrue(shows(bookmark, R.drawable.ic_bookmark_border));
        assertEquals(activity.getString(R.string.bookmark_removed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookmarksListShowsStoredPosts() throws Exception {
        PostsActivity activity = launchFeed(10);
        AppHost.click(activity.findViewById(R.id.ivBookmark));
        swipeTo(activity, 5);
        AppHost.click(activity.findViewById(R.id.ivBookmark));
        // Positions 0 and 5, posts 101 and 106, are bookmarked, and both reach the store before
        // the list is switched.
        assertTrue(AppHost.waitFor(() -> bookmarks().getBookmarks().size() == 2));

        chooseList(activity, R.id.btBookmarks);
        // menuItemId is 1 for the bookmarks list and 0 for all stories; the list shows both stored
        // posts, 106 second, with the loader and the empty view hidden.
        assertEquals(1, activity.menuItemId);
        assertTrue(AppHost.waitFor(() -> activity.mPosts.size() == 2));
        assertEquals(106, activity.mPosts.get(1).getPostId());
        assertEquals(View.GONE, activity.findViewById(R.id.loader).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.no_bookmark).getVisibility());

        chooseList(activity, R.id.btAllStories);
        assertEquals(0, activity.menuItemId);
        assertTrue(AppHost.waitFor(() -> activity.mPosts.size() == 10));
    }

    @Test
    public void emptyBookmarksListLeadsBackToStoriesAndToTheGuide() throws Exception {
        PostsActivity activity = launchFeed(10);

        // With nothing stored, the bookmarks list is empty: the empty view shows and the bottom
        // bar is hidden.
        chooseList(activity, R.id.btBookmarks);
        assertTrue(AppHost.waitFor(() -> activity.findViewById(R.id.no_bookmark).getVisibility() == View.VISIBLE));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.bottomLayout).getVisibility());
        assertEquals(0, activity.mPosts.size());

        // The help link opens the terms dialog; go-to-stories then switches back to all stories,
        // reloads ten posts and restores both views.
        AppHost.click(activity.findViewById(R.id.bookmarkHelp));
        AppHost.waitFor(() -> true);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("fragment_tnp") instanceof TermNPolicyDialog);

        AppHost.click(activity.findViewById(R.id.btGoToStories));
        assertTrue(AppHost.waitFor(() -> activity.mPosts.size() == 10));
        assertEquals(0, activity.menuItemId);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.no_bookmark).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomLayout).getVisibility());
    }

    @Test
    public void viewMoreOpensWhatThePostTypeNeeds() throws Exception {
        PostsActivity activity = launchFeed(10);
        View viewMore = activity.findViewById(R.id.ivViewMore);

        // Post 0 opens FullPostActivity with its article URL in postUrl.
        AppHost.click(viewMore);
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullPostActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("https://news.example/articles/101", article.getStringExtra("postUrl"));

        swipeTo(activity, 3);
        // Position 3 is an ad, so view more opens AdInfoDialog instead of starting a screen.
        AppHost.click(viewMore);
        AppHost.waitFor(() -> true);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("fragment_info") instanceof AdInfoDialog);

        swipeTo(activity, 5);
        // On the video post the button shows the play icon and starts PlayYoutubeActivity with the
        // video id in link_id.
        assertTrue(shows((ImageView) viewMore, R.drawable.ic_play_circle_filled_black_24dp));
        AppHost.click(viewMore);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayYoutubeActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("pTyGJMuHbEL", video.getStringExtra("link_id"));
    }

    @Test
    public void fullPostLoadsTheArticleOrSaysOffline() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullPostActivity.class)
                .putExtra("postUrl", "https://news.example/articles/101");
        FullPostActivity activity = Robolectric.buildActivity(FullPostActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.webview);
        // Online, the WebView loads postUrl and the offline view stays hidden; the test drives
        // progress to 100 itself, which hides the progress bar.
        assertEquals("https://news.example/articles/101", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.noInternet).getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // Offline, the same intent shows the offline view and loads no URL.
        goOffline();
        FullPostActivity offline = Robolectric.buildActivity(FullPostActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.noInternet).getVisibility());
        assertNull(shadowOf((WebView) offline.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void playOpensTheVideoOnlyWhenOnline() throws Exception {
        PostsActivity activity = launchFeed(10);
        swipeTo(activity, 5);
        View play = page(activity, 5).getView().findViewById(R.id.ivPlay);

        // The play button hands link_id to the player, whose first content child is a WebView
        // loading the embed URL built from that id.
        AppHost.click(play);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals("pTyGJMuHbEL", video.getStringExtra("link_id"));
        Activity player = Robolectric.buildActivity(PlayYoutubeActivity.class, video).setup().get();
        WebView page = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/pTyGJMuHbEL", shadowOf(page).getLastLoadedUrl());

        // Offline, the same click starts no activity.
        goOffline();
        AppHost.click(play);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
