/*
 * Tests PostsPresenter against the repository of a FakeDataSource, using a hand-made view that
 * records each call it gets as a short string in calls. The test fires the source's captured
 * postsCallback by hand, so it controls when results arrive. It then compares both calls and
 * source.requests with the expected sequences. A load call has to come before postsCallback is
 * used, and takeView and dropView decide whether results are expected to reach the view.
 */
package com.obtabex.obtabex.posts;

import static org.junit.Assert.assertEquals;

import com.obtabex.obtabex.data.model.Post;
import com.obtabex.obtabex.data.source.FakeDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostsPresenterTest {

    private final FakeDataSource source = new FakeDataSource();
    /**
     * Built on the same source's repository, so every request the presenter makes shows up in
     * source.requests, where the test can inspect it.
     */
    private final PostsPresenter presenter = PostsPresenter_Factory.newPostsPresenter(source.repository());
    /**
     * Each view method appends one entry, so a test checks both which methods ran and their order;
     * showPosts with 4 posts at offset 3, for example, gives "posts 4 3".
     */
    private final List<String> calls = new ArrayList<>();

    private final PostsContract.View view = new PostsContract.View() {
        // Always reports no network. The first test expects this query to be the only view call
        // after a failed posts load.
        @Override public boolean isNetworkAvailable() { calls.add("network"); return false; }
        @Override public void showPosts(List<Post> posts, int offset) { calls.add("posts " + posts.size() + " " + offset); }
        @Override public void showBookmarks(List<Post> posts) { calls.add("bookmarks " + posts.size()); }
        @Override public void setBookmark(int status) { calls.add("bookmark " + status); }
        @Override public void receiveNotification() { calls.add("notification"); }
        @Override public void setNoBookmarks(boolean noBookmarks) { calls.add("none " + noBookmarks); }
        @Override public void setLoadingIndicator(boolean active) { calls.add("loading " + active); }
    };

    /**
     * Only the size of the list shows up in the recorded entries, so empty Post objects are
     * enough.
     */
    private static List<Post> posts(int count) {
        List<Post> posts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            posts.add(new Post());
        }
        return posts;
    }

    @Test
    public void loadedPostsReachTheViewOnlyWhileItIsAttached() {
        presenter.takeView(view);
        presenter.loadPosts(3);
        // loadPosts(3) is expected to send exactly one request, logged by the source as "posts 3
        // false".
        assertEquals(Arrays.asList("posts 3 false"), source.requests);
        source.postsCallback.onDataNotAvailable();
        assertEquals(Arrays.asList("network"), calls);
        source.postsCallback.onDataLoaded(posts(4));
        // After data arrives, the presenter is expected to clear the no-bookmarks flag, show the 4
        // posts at offset 3 (the number given to loadPosts), notify, and then stop the spinner.
        assertEquals(Arrays.asList("network", "none false", "posts 4 3", "notification", "loading false"), calls);

        calls.clear();
        presenter.loadPosts(4);
        presenter.dropView();
        source.postsCallback.onDataLoaded(posts(2));
        presenter.loadNextPosts();
        // Only "network" is expected here, so neither the late result nor loadNextPosts may reach
        // the view after dropView. The next check shows that loadNextPosts sent no request either.
        assertEquals(Arrays.asList("network"), calls);
        assertEquals("posts 4 false", source.requests.get(source.requests.size() - 1));

        presenter.takeView(view);
        presenter.loadNextPosts();
        presenter.loadNextPosts();
        // After the view is attached again, each loadNextPosts is expected to request the next
        // number after 4, giving 5 and then 6.
        assertEquals(Arrays.asList("posts 5 false", "posts 6 false"),
                source.requests.subList(source.requests.size() - 2, source.requests.size()));
    }

    @Test
    public void bookmarksLoadWithOrWithoutAViewAndReportNone() {
        presenter.loadBookmarks(0);
        source.postsCallback.onDataNotAvailable();
        assertEquals(Arrays.asList("bookmarks 0"), source.requests);
        // Without a view, a bookmark request still goes out, but a failed result is expected to
        // record nothing.
        assertEquals(Arrays.asList(), calls);

        presenter.takeView(view);
        presenter.loadBookmarks(0);
        source.postsCallback.onDataNotAvailable();
        assertEquals(Arrays.asList("loading true", "none true"), calls);
        // The same captured callback is fired a second time, and its result is still expected to
        // reach the view as cleared "none" followed by 2 bookmarks.
        source.postsCallback.onDataLoaded(posts(2));
        assertEquals(Arrays.asList("loading true", "none true", "none false", "bookmarks 2", "loading false"), calls);

        calls.clear();
        presenter.isBookmarked(7);
        source.postsCallback.setBookmark(1);
        presenter.dropView();
        source.postsCallback.setBookmark(0);
        // The status handed back for isBookmarked is expected to reach setBookmark only while the
        // view is attached, so the 0 sent after dropView is dropped.
        assertEquals(Arrays.asList("bookmark 1"), calls);
    }
}
