/*
 * Implements SbDataSource by sending each call to one of two injected sources. Post pages and
 * feedback go to the @Remote source, while bookmark reads, checks and saves go to the @Local
 * source. For the two remote calls, the caller's callback is wrapped before being passed on. For
 * the local calls, the callback is handed over unchanged. The refresh flag is passed straight
 * through to the remote source without being read here.
 */
package com.obtabex.obtabex.data.source;

import android.support.annotation.NonNull;

import com.obtabex.obtabex.data.model.FeedbackResponse;
import com.obtabex.obtabex.data.model.Post;
import com.obtabex.obtabex.di.scopes.AppScoped;
import com.obtabex.obtabex.utils.ConnectivityUtils.OnlineChecker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScoped
public class SbRepository implements SbDataSource {

    private final SbDataSource mRemoteDataSource;

    private final SbDataSource mLocalDataSource;

    private final OnlineChecker mOnlineChecker;

    @Inject
    SbRepository(@Remote SbDataSource mRemoteDataSource, @Local SbDataSource mLocalDataSource,
                 OnlineChecker onlineChecker) {
        this.mRemoteDataSource = mRemoteDataSource;
        this.mLocalDataSource = mLocalDataSource;
        this.mOnlineChecker = onlineChecker;
    }


    /**
     * Wraps the caller's callback so the remote source's results are forwarded. Any setBookmark
     * status the remote source reports is dropped, because the wrapper's setBookmark is empty.
     */
    private void getPostsFromRemoteDataSource(int page, @NonNull final LoadDataCallback<Post> callback, boolean refresh) {

        mRemoteDataSource.getPosts(page, new LoadDataCallback<Post>() {
            @Override
            public void onDataLoaded(List<Post> data) {

                // The caller gets a new ArrayList copy, so changing it does not touch the list
                // held by the remote source; a null data list would throw here.
                List<Post> list = new ArrayList<>(data);
                callback.onDataLoaded(list);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }

            @Override
            public void setBookmark(int status) {

            }

        }, refresh);
    }

    /**
     * Bookmarks are read only from the local source, with the caller's callback passed through as
     * is.
     */
    @Override
    public void getBookmarks(int sort, LoadDataCallback<Post> callback) {
        mLocalDataSource.getBookmarks(sort, callback);
    }

    @Override
    public void getPosts(int page, LoadDataCallback<Post> callback, boolean refresh) {
        getPostsFromRemoteDataSource(page, callback, refresh);
    }

    @Override
    public void isPostBookmarked(int entryId, LoadDataCallback<Post> callback) {
        mLocalDataSource.isPostBookmarked(entryId, callback);
    }

    @Override
    public void postFeedback(int easy, int fast, int working, int newContent, int accurate, int relevant, int useful, int satisfied, String suggestions, final LoadMessageCallback<FeedbackResponse> callback, boolean refresh) {
        // The wrapper forwards both outcomes unchanged, so the caller sees exactly what the remote
        // source reports.
        mRemoteDataSource.postFeedback(easy, fast, working, newContent, accurate, relevant, useful, satisfied, suggestions, new LoadMessageCallback<FeedbackResponse>() {
            @Override
            public void onDataLoaded(FeedbackResponse data) {
                callback.onDataLoaded(data);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        }, refresh);
    }

    @Override
    public void saveBookmark(Post bookmark) {
        mLocalDataSource.saveBookmark(bookmark);
    }

}
