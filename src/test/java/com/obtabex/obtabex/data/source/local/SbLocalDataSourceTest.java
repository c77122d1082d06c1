/*
 * Checks the Room-backed local source on the database its module builds: the first save of a post
 * stores it, and a second save of the same id removes it. Every answer goes through one callback
 * that appends a short string to answers, and the test waits for a given count of answers before
 * asserting.
 */
package com.obtabex.obtabex.data.source.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obtabex.obtabex.AppHost;
import com.obtabex.obtabex.data.model.Post;
import com.obtabex.obtabex.data.source.SbDataSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SbLocalDataSourceTest {

    private final List<String> answers = new ArrayList<>();
    /**
     * Holds only the list from the latest onDataLoaded.
     */
    private List<Post> loaded;

    private final SbDataSource.LoadDataCallback<Post> callback = new SbDataSource.LoadDataCallback<Post>() {
        @Override public void onDataLoaded(List<Post> data) { loaded = data; answers.add("loaded " + data.size()); }
        @Override public void onDataNotAvailable() { answers.add("none"); }
        @Override public void setBookmark(int status) { answers.add("bookmark " + status); }
    };

    /** Built the way the app's module builds it, on the sb_bookmarks database. */
    private static SbLocalDataSource source() {
        SbLocalDataModule module = new SbLocalDataModule();
        SbDatabase db = module.provideDb(RuntimeEnvironment.getApplication());
        return new SbLocalDataSource(module.provideAppExecutors(), module.provideNewsDao(db));
    }

    /**
     * Fails the test when AppHost.waitFor reports that the count was not reached.
     */
    private void await(int answerCount) {
        assertTrue(AppHost.waitFor(() -> answers.size() == answerCount));
    }

    @Test
    public void saveTogglesTheStoredPost() {
        SbLocalDataSource source = source();
        Post post = new Post();
        post.setPostId(42);
        post.setPostTitle("Title");
        post.setPostAuthor("Author");

        // On an empty store getBookmarks answers "none", not an empty list; waiting for that
        // answer first keeps it ahead of the save in the answer order.
        source.getBookmarks(0, callback);
        await(1);
        source.saveBookmark(post);
        source.isPostBookmarked(42, callback);
        source.getBookmarks(0, callback);
        await(3);
        assertEquals("Author", loaded.get(0).getPostAuthor());
        // The post type was never set before saving, so it comes back null.
        assertNull(loaded.get(0).getPostType());

        // Saving the same id again removes it, so the expected list ends with "bookmark 0" and,
        // for getPosts on this source, "none".
        source.saveBookmark(post);
        source.isPostBookmarked(42, callback);
        source.getPosts(0, callback, false);
        await(5);
        assertEquals(List.of("none", "bookmark 1", "loaded 1", "bookmark 0", "none"), answers);
    }
}
