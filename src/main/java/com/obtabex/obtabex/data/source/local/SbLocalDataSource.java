/*
 * Serves bookmarked posts from the local Room table. Each DAO call is moved onto the disk-I/O
 * executor, and for reads the result is posted to the main-thread executor before the callback
 * runs, so callbacks never run on the caller's stack. Saving toggles a bookmark in place and
 * reports nothing back.
 */
package com.obtabex.obtabex.data.source.local;

import android.support.annotation.NonNull;

import com.obtabex.obtabex.data.model.FeedbackResponse;
import com.obtabex.obtabex.data.model.Post;
import com.obtabex.obtabex.data.source.SbDataSource;
import com.obtabex.obtabex.di.scopes.AppScoped;
import com.obtabex.obtabex.utils.AppExecutors;

import java.util.List;

import javax.inject.Inject;

/**
 * Concrete implementation of a data source as a db.
 */
@AppScoped
public class SbLocalDataSource implements SbDataSource {

    private AppExecutors mAppExecutors;

    private final BookmarksDao mBookmarksDao;

    @Inject
    public SbLocalDataSource(@NonNull AppExecutors appExecutors
            , @NonNull BookmarksDao bookmarksDao) {
        mAppExecutors = appExecutors;
        mBookmarksDao = bookmarksDao;
    }

    @Override
    public void getPosts(int page, final LoadDataCallback<Post> callback, boolean refresh) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Blocking DAO query, which is why this runs on the disk executor instead of the
                // caller's thread.
                final List<Post> posts = mBookmarksDao.getBookmarks();
                // The list read on the disk thread is captured by the final local and handed to
                // the main thread unchanged.
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // An empty table is reported through onDataNotAvailable, never as
                        // onDataLoaded with an empty list.
                        if (posts.isEmpty()) {
                            // This will be called if the table is new or just empty.
                            callback.onDataNotAvailable();
                        } else {
                            callback.onDataLoaded(posts);
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void postFeedback(int easy, int fast, int working, int newContent, int accurate, int relevant, int useful, int satisfied, String suggestions, final LoadMessageCallback<FeedbackResponse> callback, boolean refresh) {
    }

    @Override
    public void getBookmarks(int pageNo, final LoadDataCallback<Post> callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Same flow as getPosts: read the whole table on the disk thread, then report on
                // the main thread.
                final List<Post> posts = mBookmarksDao.getBookmarks();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (posts.isEmpty()) {
                            // This will be called if the table is new or just empty.
                            callback.onDataNotAvailable();
                        } else {
                            callback.onDataLoaded(posts);
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void saveBookmark(final Post post) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Toggles the bookmark: insert when absent, delete when present.
                    if (mBookmarksDao.isPostIdExist(post.getPostId()) == 0) {
                        mBookmarksDao.insertPost(post);
                    } else {
                        // Deletion goes by id only, so the other fields of post play no part here.
                        mBookmarksDao.deletePostById(post.getPostId());
                    }
                } catch (NullPointerException exception) {
                    exception.printStackTrace();
                }
            }
        };
        // Nothing is posted back to the main thread, so the caller learns neither the outcome nor
        // any failure.
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void isPostBookmarked(final int postId, final LoadDataCallback<Post> callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The raw count is passed on, so setBookmark receives 0 when the post is not
                // stored and 1 when it is.
                final int isBookmarked = mBookmarksDao.isPostIdExist(postId);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.setBookmark(isBookmarked);
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

}
