package com.obtabex.obtabex.data.source;

import android.support.annotation.NonNull;

import com.obtabex.obtabex.data.model.FeedbackResponse;
import com.obtabex.obtabex.data.model.Post;
import com.obtabex.obtabex.di.scopes.AppScoped;
import com.obtabex.obtabex.utils.ConnectivityUtils.OnlineChecker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * App-wide entry point. Posts and feedback go to the remote source, and bookmarks to the local
 * one.
 */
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


    private void getPostsFromRemoteDataSource(int page, @NonNull final LoadDataCallback<Post> callback, boolean refresh) {

        mRemoteDataSource.getPosts(page, new LoadDataCallback<Post>() {
            @Override
            public void onDataLoaded(List<Post> data) {

                // Hands the caller its own ArrayList, separate from the remote source's list. A
                // null list here throws NullPointerException.
                List<Post> list = new ArrayList<>(data);
                callback.onDataLoaded(list);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }

            // Bookmark state is not passed on, so the caller's setBookmark is never called from
            // this path.
            @Override
            public void setBookmark(int i) {

            }

        }, refresh);
    }

    @Override
    public void getBookmarks(int sort, LoadDataCallback<Post> callback) {
        // Bookmarks come only from the local source.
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
    public void postFeedback(int r1, int r2, int r3, int r4, int r5, int r6, int r7, int serviceId, String message, final LoadMessageCallback<FeedbackResponse> callback, boolean refresh) {
        mRemoteDataSource.postFeedback(r1, r2, r3, r4, r5, r6, r7, serviceId, message, new LoadMessageCallback<FeedbackResponse>() {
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
