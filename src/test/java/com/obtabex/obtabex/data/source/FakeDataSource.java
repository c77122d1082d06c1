/*
 * Records each SbDataSource call as a short text line and keeps the callback of the latest call,
 * so a test can check what the repository asked for and then answer it by hand. repository() wires
 * this one object in as both sources of an SbRepository, so every call the repository forwards
 * lands here.
 */
package com.obtabex.obtabex.data.source;

import com.obtabex.obtabex.data.model.FeedbackResponse;
import com.obtabex.obtabex.data.model.Post;

import java.util.ArrayList;
import java.util.List;

/** A data source that notes each request and keeps its callback for the test to answer. */
public class FakeDataSource implements SbDataSource {

    public final List<String> requests = new ArrayList<>();
    /**
     * Shared by getBookmarks, getPosts and isPostBookmarked, so each of those calls replaces the
     * callback of the one before.
     */
    public LoadDataCallback<Post> postsCallback;
    public LoadMessageCallback<FeedbackResponse> messageCallback;

    /** A repository whose remote and local sources are both this fake. */
    public SbRepository repository() {
        return SbRepository_Factory.newSbRepository(this, this, () -> true);
    }

    @Override
    public void getBookmarks(int sort, LoadDataCallback<Post> callback) {
        requests.add("bookmarks " + sort);
        postsCallback = callback;
    }

    @Override
    public void getPosts(int page, LoadDataCallback<Post> callback, boolean refresh) {
        requests.add("posts " + page + " " + refresh);
        postsCallback = callback;
    }

    @Override
    public void isPostBookmarked(int entryId, LoadDataCallback<Post> callback) {
        requests.add("bookmarked " + entryId);
        postsCallback = callback;
    }

    @Override
    public void postFeedback(int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, String message,
                             LoadMessageCallback<FeedbackResponse> callback, boolean refresh) {
        // The ratings join as text with no separator because the string is built left to right:
        // ratings 1,2,3,4,5,1,2,3 with message "none" and refresh true give "feedback 12345123
        // none true".
        requests.add("feedback " + r1 + r2 + r3 + r4 + r5 + r6 + r7 + r8 + " " + message + " " + refresh);
        messageCallback = callback;
    }

    @Override
    public void saveBookmark(Post bookmark) {
        requests.add("save " + bookmark.getPostId());
    }
}
