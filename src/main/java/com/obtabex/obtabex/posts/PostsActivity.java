/*
 * Shows a horizontally swiped feed of posts supplied by an injected presenter, which calls back
 * into this view through showPosts, showBookmarks, setBookmark, setNoBookmarks,
 * setLoadingIndicator and receiveNotification. onCreate binds the views, inflates the pager stub
 * and attaches the presenter, and only then requests page 1. Scrolling near the end of the list
 * requests the next page, and isLastPageSwiped limits that to one request per page. The adapter
 * holds the same mPosts list by reference, so every change to the list is followed by
 * notifyDataSetChanged. menuItemId picks the source: 0 loads paged stories and any other value
 * loads bookmarks.
 */
package com.obtabex.obtabex.posts;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obtabex.obtabex.Constants;
import com.obtabex.obtabex.R;
import com.obtabex.obtabex.article.FullPostActivity;
import com.obtabex.obtabex.data.model.Post;
import com.obtabex.obtabex.settings.SettingsActivity;
import com.obtabex.obtabex.settings.TermNPolicyDialog;
import com.obtabex.obtabex.utils.ConnectivityUtils.OnlineChecker;
import com.obtabex.obtabex.utils.SmartFragmentStatePagerAdapter;
import com.obtabex.obtabex.videoplayer.PlayYoutubeActivity;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PostsActivity extends DaggerAppCompatActivity implements PostsContract.View {

    @BindView(R.id.loader)
    FrameLayout loader;

    @BindView(R.id.no_bookmark)
    LinearLayout no_bookmark_layout;

    @BindView(R.id.vsViewPager)
    ViewStub vsViewPager;

    /**
     * Null until initViewPager inflates the stub.
     */
    public ViewPager vpPager;

    @BindView(R.id.vsCustomSpolight)
    ViewStub demoTutorial;

    @Inject
    PostsPresenter mPostsPresenter;
    @Inject
    Tracker mTracker;
    @Inject
    OnlineChecker onlineChecker;

    /**
     * The same instance is handed to the adapter, so the adapter sees in-place changes; never
     * reassign it after initViewPager.
     */
    ArrayList<Post> mPosts;

    private Unbinder unbinder;

    @BindView(R.id.pbHorizontal)
    ProgressBar pbHorizontal;

    @BindView(R.id.ivBookmark)
    ImageView ivBookmark;

    @BindView(R.id.ivViewMore)
    ImageView ivViewMore;

    /**
     * Set only when the swipe-hint stub is inflated; the page listener checks it for null.
     */
    ImageView ivSlideLeft;

    @BindView(R.id.vsTutorial)
    ViewStub vsTutorial;

    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    @BindView(R.id.tvStatus)
    TextView tvStatus;

    private HorizontalPagerAdapter vpAdapter;
    /**
     * Next page number to request. It starts at 1, showPosts increments it after each accepted
     * batch, and it is reset to 1 whenever the list is cleared.
     */
    private int page = 1;
    /**
     * 0 means not bookmarked, any other value means bookmarked; it mirrors the icon shown.
     */
    private int bookmarkStatus;
    /**
     * 0 selects paged stories. Other values come back from the settings screen, load bookmarks and
     * switch off prefetching in onPageScrolled.
     */
    public int menuItemId = 0;
    /**
     * Set when a next page is requested and cleared when showPosts accepts a batch, so repeated
     * scroll callbacks at the trigger position send one request.
     */
    private boolean isLastPageSwiped;
    /**
     * Index where receiveNotification starts its search.
     */
    private int postCount = 0;
    /**
     * Becomes 2 once receiveNotification has asked for more posts; a second miss after that drops
     * the notification.
     */
    private int notificationCount = 1;

    /**
     * Post at the last scrolled position; the bookmark, view-more, video and full-post actions all
     * act on it.
     */
    Post post;
    /**
     * Tick index of the loader status cycle; it is reset to 0 each time loading starts.
     */
    int count = 0;
    private Handler handler;
    private Runnable runnable;


    private void activityTracker() {
        mTracker.setScreenName("PostsActivity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Stops the swipe-hint animation and hides its stub; any exception raised here is swallowed.
     */
    private void hideSwipe() {
        try {
            if (vsTutorial == null) {
                View vsSwipe = vsTutorial.inflate();
                if (ivSlideLeft == null) {
                    ivSlideLeft = vsSwipe.findViewById(R.id.ivSlideLeft);
                }
            }
            ivSlideLeft.clearAnimation();
            ivSlideLeft.setVisibility(View.INVISIBLE);
            vsTutorial.setVisibility(View.INVISIBLE);
        } catch (Exception ex) {
        }

    }

    private void initViewPager() {

        mPosts = new ArrayList<>(0);

        vpAdapter = new HorizontalPagerAdapter(getSupportFragmentManager(), mPosts);

        // A ViewStub can be inflated only once, so this method must run once per activity
        // instance.
        View inflated = vsViewPager.inflate();
        vpPager = inflated.findViewById(R.id.horizontalViewPager);
        vpPager.setAdapter(vpAdapter);

        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Leaving the first page dismisses a visible swipe hint and records that in the
                // preferences, so showDemo will not show it again.
                if (position > 0) {
                    if (ivSlideLeft != null) {
                        if (ivSlideLeft.getVisibility() == View.VISIBLE) {
                            hideSwipe();
                            getPreferences(MODE_PRIVATE).edit().putBoolean("first_time_swipe", false).apply();
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires repeatedly while dragging and on layout, so the current post, its bookmark
                // state and the view-more icon are refreshed continuously.
                post = mPosts.get(position);
                if (post != null) {
                    mPostsPresenter.isBookmarked(post.getPostId());
                    // Type 0 is an ad, 1 an article and 2 a video, matching showCompletePost and
                    // the adapter; other types leave the icon unchanged.
                    switch (post.getPostType()) {
                        case 0:
                            ivViewMore.setImageResource(R.drawable.ic_info);
                            break;
                        case 1:
                            ivViewMore.setImageResource(R.drawable.ic_add_circle);
                            break;
                        case 2:
                            ivViewMore.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
                            break;
                    }
                }

                // Prefetch in story mode only. With 20 posts, reaching position 16 calls
                // loadPosts(page) once. Lists of 4 or fewer posts never prefetch.
                if (mPosts.size() > 4) {

                    if (menuItemId == 0) {
                        if (position == mPosts.size() - 4 && !isLastPageSwiped) {
                            isLastPageSwiped = true;
                            mPostsPresenter.loadPosts(page);
                        }
                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void notificationService() {

        FirebaseMessaging.getInstance().subscribeToTopic("androidv2");

        // Notification channels exist only on API 26 and above; older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            String id = Constants.CHANNEL_ID;
            CharSequence name = "Example App";
            String description = "news.example";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // The pattern alternates off and on durations in milliseconds, starting with an
            // initial delay of 100.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    /**
     * Slides the hint left by half the parent's width over 2.5 s and repeats until hideSwipe
     * clears it.
     */
    private Animation outToLeftAnimation() {
        Animation outtoLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                -0.5f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoLeft.setRepeatCount(Animation.INFINITE);
        outtoLeft.setDuration(2500);
        return outtoLeft;
    }

    private void showDemo() {

        // Both preference keys default to true, so a fresh install shows the demo first. Closing
        // the demo then shows the swipe hint if it is still pending.
        boolean isDemoLaunched = getPreferences(MODE_PRIVATE).getBoolean("demo_launched", true);
        if (isDemoLaunched) {
            try {
                // This runs each time the loader hides. On later calls the stub is already
                // inflated, so inflate throws and the empty catch skips the demo.
                View vsDemo = demoTutorial.inflate();
                demoTutorial.setVisibility(View.VISIBLE);
                Button btClose = vsDemo.findViewById(R.id.btClose);
                btClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getPreferences(MODE_PRIVATE).edit().putBoolean("demo_launched", false).apply();
                        demoTutorial.setVisibility(View.INVISIBLE);
                        if (getPreferences(MODE_PRIVATE).getBoolean("first_time_swipe", true)) {
                            showSwipe();
                        }
                    }
                });
            } catch (Exception ex) {
            }
        }

        // Read when this method runs, before any close click can change it.
        boolean isSwipeLaunched = getPreferences(MODE_PRIVATE).getBoolean("first_time_swipe", true);
        // The hint is shown directly only once the demo was dismissed earlier; otherwise the close
        // handler shows it.
        if (!isDemoLaunched && isSwipeLaunched) {
            showSwipe();
        }

    }

    private void showSwipe() {
        try {
            // A second inflate throws and is ignored, so the hint starts at most once per
            // activity.
            View viewStub = vsTutorial.inflate();
            ivSlideLeft = viewStub.findViewById(R.id.ivSlideLeft);
            if (ivSlideLeft != null) {
                Animation outToLeft = outToLeftAnimation();
                ivSlideLeft.startAnimation(outToLeft);
                vsTutorial.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
        }

    }

    @Override
    public boolean isNetworkAvailable() {
        // Shows a toast as a side effect when offline; callers only act on the result.
        if (onlineChecker.isOnline()) {
            return true;
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request 100 hides the horizontal progress bar, whatever the result code.
        if (requestCode == 100) {
            pbHorizontal.setVisibility(View.GONE);
        }
        // Request 1 is the settings screen opened by showSettings. A missing menuId extra defaults
        // to 0, which means stories.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            menuItemId = data.getIntExtra("menuId", 0);
            page = 1;
            // Clearing and then notifying keeps the adapter's count in step with the list.
            // POSITION_NONE in the adapter rebuilds every page.
            mPosts.clear();
            vpAdapter.notifyDataSetChanged();
            if (menuItemId == 0) {
                Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
                mPostsPresenter.loadPosts(page);
            } else {
                mPostsPresenter.loadBookmarks(0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("Displayed onCreate", String.valueOf(System.currentTimeMillis()));

        setContentView(R.layout.activity_posts);

        Log.i("Displayed layout", String.valueOf(System.currentTimeMillis()));

        // Binding must come before initViewPager and takeView, because both touch bound views.
        unbinder = ButterKnife.bind(this);

        initViewPager();

        // The view is attached before loadPosts, so the presenter's callbacks have a target.
        mPostsPresenter.takeView(PostsActivity.this);

        setLoadingIndicator(true);
        mPostsPresenter.loadPosts(page);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        // Posting to the main thread's queue runs tracking and channel setup after onCreate
        // returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                activityTracker();
                notificationService();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets bound view fields to null, which is why setLoadingIndicator and its
        // runnable check loader and tvStatus for null.
        unbinder.unbind();
        mPostsPresenter.dropView();
        // Drops pending status ticks so the runnable does not fire after destruction.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Emptying the bundle discards the saved view and fragment state, so a recreated activity
        // starts fresh and reloads page 1.
        outState.clear();
    }

    public void playVideo() {
        if (isNetworkAvailable()) {
            Intent playVideo = new Intent(PostsActivity.this, PlayYoutubeActivity.class);
            // Uses the post from the last scroll callback.
            playVideo.putExtra("link_id", post.getPostObject());
            startActivity(playVideo);
        }
    }

    @Override
    public void receiveNotification() {

        try {
            Bundle notificationExtra = getIntent().getExtras();

            if (notificationExtra != null && vpAdapter != null) {
                if (notificationExtra.containsKey("notificationId")) {
                    int notificationId = notificationExtra.getInt("notificationId");
                    int sizeOfListItems = mPosts.size();
                    try {
                        // The loop does not stop at a match; if ids repeat, the last match becomes
                        // the current item.
                        for (int i = postCount; i < sizeOfListItems; i++) {
                            Post post = mPosts.get(i);
                            if (post != null) {
                                if (post.getPostId() == notificationId) {
                                    if (vpPager != null) {
                                        vpPager.setCurrentItem(i);
                                    }
                                    notificationExtra.remove("notificationId");
                                }
                            }
                        }
                        if (notificationExtra.containsKey("notificationId")) {
                            if (notificationCount == 2) {
                                notificationExtra.remove("notificationId");
                                Toast.makeText(getApplicationContext(), "The notification post is expired", Toast.LENGTH_LONG).show();
                            } else {
                                notificationCount = 2;
                                mPostsPresenter.loadNextPosts();
                            }
                        }
                        // Example: with postCount 0 and 10 loaded posts it becomes 9, so the next
                        // search starts at index 9.
                        postCount = sizeOfListItems - postCount - 1;
                        // getExtras() returned a copy, so the removal is stored back in the intent.
                        getIntent().replaceExtras(notificationExtra);
                    } catch (ArrayIndexOutOfBoundsException ex) {
                    }
                }
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // Skips all work once the views are unbound.
        if (loader != null) {
            // Stop the status loop started by an earlier call
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
            // Each call replaces the handler and runnable. The removal above is what stops the
            // previous loop.
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    if(tvStatus != null) {
                        // Ticks run every 10 s: tick 0 shows "fetching", tick 1 suggests Wi-Fi,
                        // and every later tick shows "try later" until loading ends.
                        switch (count) {
                            case 0:
                                tvStatus.setText(getString(R.string.fetching_new_posts));
                                Log.i("Displayed loader1", String.valueOf((int) (System.currentTimeMillis() / 1000) % 60));
                                break;
                            case 1:
                                tvStatus.setText(getString(R.string.switch_to_wifi));
                                Log.i("Displayed loader2",String.valueOf((int) (System.currentTimeMillis() / 1000) % 60));
                                break;
                            default:
                                Log.i("Displayed loader3", String.valueOf((int) (System.currentTimeMillis() / 1000) % 60));
                                tvStatus.setText(getString(R.string.try_after_some_time));
                                break;
                        }
                        count++;
                        Log.i("Displayed loader/15s",String.valueOf((int) (System.currentTimeMillis() / 1000) % 60));
                        // Reschedules itself until removeCallbacks runs or tvStatus becomes null.
                        handler.postDelayed(this, 10000);
                    }
                }
            };
            if (active) {
                loader.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.VISIBLE);
                // Each load starts the status cycle from its first message. Run once synchronously
                // so the first status shows at once. That run schedules the next tick.
                count = 0;
                runnable.run();
            } else {
                // Hiding the loader also shows the pager. After inflation, ViewStub passes
                // setVisibility on to the inflated view. It then starts the tutorial flow.
                loader.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                handler.removeCallbacks(runnable);
                vsViewPager.setVisibility(View.VISIBLE);
                showDemo();
            }
        }
    }

    @OnClick(R.id.ivBookmark)
    public void saveBookmark() {
        mPostsPresenter.savePost(post);
        if (bookmarkStatus == 0) {
            bookmarkStatus = 1;
            ivBookmark.setImageResource(R.drawable.ic_bookmark_filled);
            Toast.makeText(getApplicationContext(), getString(R.string.bookmark_added), Toast.LENGTH_SHORT).show();
        } else {
            bookmarkStatus = 0;
            ivBookmark.setImageResource(R.drawable.ic_bookmark_border);
            Toast.makeText(getApplicationContext(), getString(R.string.bookmark_removed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setBookmark(int status) {
        if (status == 0) {
            ivBookmark.setImageResource(R.drawable.ic_bookmark_border);
        } else {
            ivBookmark.setImageResource(R.drawable.ic_bookmark_filled);
        }
        bookmarkStatus = status;
    }

    @Override
    public void setNoBookmarks(boolean error) {
        setLoadingIndicator(false);
        no_bookmark_layout.setVisibility(error ? View.VISIBLE : View.INVISIBLE);
        bottomLayout.setVisibility(error ? View.INVISIBLE : View.VISIBLE);
    }

    public void showAdInfoDialog() {
        FragmentManager fm = getSupportFragmentManager();
        AdInfoDialog infoDialog = AdInfoDialog.newInstance();
        infoDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        if (fm != null) infoDialog.show(fm, "fragment_info");
    }

    public void showBookmarkGuide() {
        FragmentManager fm = getSupportFragmentManager();
        TermNPolicyDialog bookmarkGuide = TermNPolicyDialog.newInstance("https://news.example/how-to-bookmark-v2");
        bookmarkGuide.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreenFade);
        if (fm != null) bookmarkGuide.show(fm, "fragment_tnp");
    }

    @Override
    public void showBookmarks(List<Post> posts) {
        if (vpAdapter != null) {
            mPosts.addAll(posts);
            vpAdapter.notifyDataSetChanged();
            vpPager.setCurrentItem(0);
        }
    }

    @OnClick(R.id.ivViewMore)
    public void showCompletePost() {
        // Does nothing before the first scroll callback sets post; types other than 0–2 are
        // ignored.
        if (post != null) {
            switch (post.getPostType()) {
                case 0:
                    showAdInfoDialog();
                    break;
                case 1:
                    showFullPost();
                    break;
                case 2:
                    playVideo();
                    break;
            }
        }
    }

    public void showFullPost() {
        Intent fullPost = new Intent(PostsActivity.this, FullPostActivity.class);
        fullPost.putExtra("postUrl", post.getPostObject());
        startActivity(fullPost);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @OnClick(R.id.btGoToStories)
    public void showAllStories() {
        menuItemId = 0;
        page = 1;
        mPosts.clear();
        vpAdapter.notifyDataSetChanged();
        mPostsPresenter.loadPosts(page);
    }

    @OnClick(R.id.bookmarkHelp)
    public void showHelp() {
        showBookmarkGuide();
    }

    @OnClick(R.id.ivMenu)
    public void showMenu() {
        showSettings();
    }

    @Override
    public void showPosts(List<Post> posts, int position) {

        try {

            if (bottomLayout != null && bottomLayout.getVisibility()
                    != View.VISIBLE) {
                bottomLayout.setVisibility(View.VISIBLE);
            }

            if (vpAdapter != null) {
                if (page > 1) {
                    // Example: on page 3, if posts.get(position) and the last loaded post share an
                    // id, nothing is added. page stays at 3 and isLastPageSwiped stays true, so no
                    // further prefetch is sent.
                    if (posts.get(position).getPostId() == mPosts.get(mPosts.size() - 1).getPostId()) {
                        Log.i("post no next page", String.valueOf(page) + " " + String.valueOf(mPosts.size()));
                    } else {
                        mPosts.addAll(posts);
                        vpAdapter.notifyDataSetChanged();
                        if(page == 1){
                            vpPager.setCurrentItem(0);
                        }
                        Log.i("Displayed posts visible", String.valueOf(System.currentTimeMillis()));
                        isLastPageSwiped = false;
                        page +=1;
                    }
                } else {
                    mPosts.addAll(posts);
                    vpAdapter.notifyDataSetChanged();
                    vpPager.setCurrentItem(0);
                    Log.i("Displayed posts visible", String.valueOf(System.currentTimeMillis()));
                    isLastPageSwiped = false;
                    page +=1;
                }

            }

        } catch (Exception ex) {
            Log.i("post show", ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Passes the current menuId in; the chosen value comes back under request 1 in
     * onActivityResult.
     */
    public void showSettings() {
        Intent showMenu = new Intent(PostsActivity.this, SettingsActivity.class);
        showMenu.putExtra("menuId", menuItemId);
        startActivityForResult(showMenu, 1);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Reads the activity's list live by reference, so getCount always reflects the latest clear or
     * append.
     */
    public static class HorizontalPagerAdapter extends SmartFragmentStatePagerAdapter {
        ArrayList<Post> mPosts;

        HorizontalPagerAdapter(FragmentManager fm, ArrayList<Post> posts) {
            super(fm);
            this.mPosts = posts;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every existing page is treated as removed on notifyDataSetChanged, so fragments are
            // recreated. This is needed because positions shift when the list is cleared and
            // refilled.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return mPosts.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Type 0 gets an ad fragment; every other type gets a post fragment.
            if (mPosts.get(position).getPostType() == 0) {
                return AdFragment.newInstance(mPosts.get(position));
            } else {
                return PostFragment.newInstance(mPosts.get(position));
            }
        }

        @Override
        public Parcelable saveState() {
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                // Replaces the superclass's "states" entry with null, so per-page fragment states
                // are not kept in the saved bundle.
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }
    }
}
