/*
 * Asks the repository for feed pages, for bookmarks and for one post's bookmark status, then
 * forwards each asynchronous result to the attached view. takeView attaches the view and dropView
 * clears it. Callbacks that use the view check for null first, so results that arrive after
 * detaching are dropped. loadPosts records the page it asked for, and loadNextPosts requests the
 * one after it. All repository requests share one callback interface, so each caller leaves the
 * methods it does not need empty.
 */
package com.obtabex.obtabex.posts;

import android.support.annotation.Nullable;
import android.util.Log;

import com.obtabex.obtabex.data.model.Post;
import com.obtabex.obtabex.data.source.SbDataSource;
import com.obtabex.obtabex.data.source.SbRepository;
import com.obtabex.obtabex.di.scopes.ActivityScoped;

import java.util.List;

import javax.inject.Inject;

/**
 * Listens to user actions from the UI ({@link PostsActivity})
 * , retrieves the data and updates the UI as required.
 */
@ActivityScoped
public class PostsPresenter implements PostsContract.Presenter {

  private final SbRepository repository;

  /**
   * Null whenever no view is attached. It is read inside callbacks that may run after dropView.
   */
  @Nullable
  private PostsContract.View view;

  /**
   * The feed page asked for last; loadNextPosts asks for the one after it.
   */
  private int lastPage = 1;

  @Inject
  PostsPresenter (SbRepository repository) {
    this.repository = repository;
  }

  @Override
  public void loadPosts(int page) {
    // After loadPosts(3), loadNextPosts requests page 4.
    lastPage = page;

    // The last argument tells the repository whether the network is up. It is read from the view
    // when the request is made, so a view must be attached before loadPosts is called.
    repository.getPosts(page, new SbDataSource.LoadDataCallback<Post>() {
      @Override
      public void onDataLoaded(List<Post> posts) {

        if (view == null) {
          return;
        }

        view.setNoBookmarks(false);
        Log.i("Displayed posts loaded", String.valueOf(System.currentTimeMillis()));
        // For a list of 10 posts this passes 9, and for an empty list it passes -1.
        view.showPosts(posts, posts.size() - 1);
        view.receiveNotification();
        view.setLoadingIndicator(false);
      }

      @Override
      public void onDataNotAvailable() {
        if (view == null) {
          return;
        }
      }

      // Only the bookmark lookup reports through this method, so feed loads leave it empty.
      @Override
      public void setBookmark(int status) {
      }
    }, view.isNetworkAvailable());
  }

  @Override
  public void loadBookmarks(int offset) {
    // Turns the indicator on before the request, and the success path turns it off.
    if (view != null) {
      view.setLoadingIndicator(true);
    }

    repository.getBookmarks(offset, new SbDataSource.LoadDataCallback<Post>() {
      @Override
      public void onDataLoaded(List<Post> posts) {

        if (view == null) {
          return;
        }

        view.setNoBookmarks(false);
        view.showBookmarks(posts);
        view.setLoadingIndicator(false);
      }

      @Override
      public void onDataNotAvailable() {
        if (view == null) {
          return;
        }
        // The repository reports an empty or failed bookmark load here, and the view then shows
        // its no-bookmarks state.
        view.setNoBookmarks(true);
      }

      @Override
      public void setBookmark(int status) {
      }
    });
  }

  @Override
  public void isBookmarked(int postId) {
    isPostBookmarked(postId);
  }

  private void isPostBookmarked(int postId){
    // The answer comes back only through setBookmark, so the list and no-data methods are left
    // empty.
    repository.isPostBookmarked(postId, new SbDataSource.LoadDataCallback<Post>() {
      @Override
      public void onDataLoaded(List<Post> posts) {}

      @Override
      public void onDataNotAvailable() {}

      @Override
      public void setBookmark(int status) {
        if (view != null) {
          // The status integer goes to the view unchanged.
          view.setBookmark(status);
        }
      }
    });
  }

  @Override
  public void takeView(PostsContract.View postsView) {
    this.view = postsView;
  }

  @Override
  public void dropView() {
    view = null;
  }

  @Override
  public void loadNextPosts() {
    // With no view attached, nothing is requested and lastPage does not move.
    if (view != null) {
      // Pre-increment moves lastPage on before the response arrives, so two quick calls request
      // two different pages.
      int page = ++lastPage;

      repository.getPosts(page, new SbDataSource.LoadDataCallback<Post>() {
        @Override
        public void onDataLoaded(List<Post> posts) {

          if (view == null) {
            return;
          }

          view.setNoBookmarks(false);
          view.showPosts(posts, posts.size() - 1);
          view.receiveNotification();
          view.setLoadingIndicator(false);
        }

        @Override
        public void onDataNotAvailable() {
        }

        @Override
        public void setBookmark(int status) {
        }
      }, view.isNetworkAvailable());
    }
  }

  @Override
  public void savePost(Post post) {
    // The post goes straight to the repository, and no result is reported back to the view.
    repository.saveBookmark(post);
  }
}
