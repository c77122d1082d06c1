/*
 * Declares the data operations for posts, bookmarks and feedback. Results come back through
 * callbacks rather than return values. LoadDataCallback carries a list or a not-available signal,
 * plus a setBookmark status call. LoadMessageCallback carries a single object, such as a
 * FeedbackResponse. saveBookmark is the only operation without a callback.
 */
package com.obtabex.obtabex.data.source;

import com.obtabex.obtabex.data.model.FeedbackResponse;
import com.obtabex.obtabex.data.model.Post;

import java.util.List;

public interface SbDataSource {

    interface LoadDataCallback<T> {
        void onDataLoaded(List<T> data);

        void onDataNotAvailable();

        void setBookmark(int status);
    }

    interface LoadMessageCallback<T>{
        void onDataLoaded(T data);

        void onDataNotAvailable();

    }

    void getBookmarks(int sort, LoadDataCallback<Post> callback);

    void getPosts(int page, LoadDataCallback<Post> callback, boolean refresh);

    void isPostBookmarked(int entryId, LoadDataCallback<Post> callback);

    void postFeedback(int easy, int fast, int working, int newContent, int accurate,
                      int relevant, int useful, int satisfied, String suggestions,
                      LoadMessageCallback<FeedbackResponse> callback, boolean refresh);

    void saveBookmark(Post bookmark);

}
