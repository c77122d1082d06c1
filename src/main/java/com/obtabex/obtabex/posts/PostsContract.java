/*
 * Defines the two sides of the posts screen. The presenter side requests feed pages, bookmarks and
 * a post's bookmark status. The view side receives the results and switches the loading and
 * no-bookmarks states. takeView and dropView mark the period during which the presenter may call
 * the view.
 */
package com.obtabex.obtabex.posts;

import com.obtabex.obtabex.BasePresenter;
import com.obtabex.obtabex.BaseView;
import com.obtabex.obtabex.data.model.Post;

import java.util.List;

public interface PostsContract {

  interface Presenter extends BasePresenter {

    void loadPosts(int page);

    void loadBookmarks(int offset);

    void isBookmarked(int postId);

    void dropView();

    void loadNextPosts();

    void savePost(Post post);

    void takeView(PostsContract.View postsView);
  }

  interface View extends BaseView<Presenter> {

    boolean isNetworkAvailable();

    /**
     * The presenter passes the index of the last post in the list as position.
     */
    void showPosts(List<Post> posts, int position);

    void showBookmarks(List<Post> posts);

    /**
     * Receives the status integer found by the lookup that isBookmarked starts.
     */
    void setBookmark(int status);

    void receiveNotification();

    void setNoBookmarks(boolean noBookmarks);

    void setLoadingIndicator(boolean active);
  }
}
