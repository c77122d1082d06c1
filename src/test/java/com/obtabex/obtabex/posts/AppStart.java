package com.obtabex.obtabex.posts;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import android.support.v4.app.Fragment;

import com.obtabex.obtabex.AppHost;
import com.obtabex.obtabex.R;
import com.obtabex.obtabex.data.model.Post;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example, not part of the test run: boots the app under Robolectric against the API
 * stand-in already running (the base URL setting, default http://localhost:8080/) and prints what
 * the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        PostsActivity activity = AppHost.<PostsActivity>launch(null).get();
        if (!AppHost.waitFor(() -> activity.vpPager.getAdapter().getCount() > 0)) {
            System.out.println("No posts arrived; is the API stand-in running?");
            return;
        }
        ViewPager pager = activity.vpPager;
        System.out.println("Posts loaded: " + pager.getAdapter().getCount());
        for (Post post : activity.mPosts) {
            System.out.println("  [" + post.getPostType() + "] " + post.getPostTitle());
        }
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        System.out.println("Current post:");
        System.out.println("  " + ((TextView) page.findViewById(R.id.tvPostTitle)).getText());
        System.out.println("  " + ((TextView) page.findViewById(R.id.tvPostAuthor)).getText());
        System.out.println("  " + ((TextView) page.findViewById(R.id.tvPostContent)).getText());
    }
}
