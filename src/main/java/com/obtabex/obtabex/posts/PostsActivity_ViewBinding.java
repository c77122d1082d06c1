/*
 * Finds the posts activity's views by id inside a source view, stores them in the activity's
 * fields, and connects five views to click handlers on the activity. The two-argument constructor
 * does all of this work. The one-argument constructor uses the window's decor view as the source,
 * so the activity's layout must already be set. Each clicked view is kept in its own private field
 * so that unbind can detach its listener later. unbind may run once after construction, and a
 * second call throws.
 */
package com.obtabex.obtabex.posts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtabex.obtabex.R;

public class PostsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views and handles the clicks. unbind sets it to null, and that
   * null is how a repeated unbind is detected.
   */
  private PostsActivity target;

  /**
   * Holds the view-more image so that unbind can remove its click listener. The next four fields
   * do the same for the bookmark, go-to-stories, help and menu views.
   */
  private View view2131296398;

  private View view2131296388;

  private View view2131296309;

  private View view2131296298;

  private View view2131296393;

  @UiThread
  public PostsActivity_ViewBinding(PostsActivity target) {
    // The whole window is the search root, so every id below must exist in the content already set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostsActivity_ViewBinding(final PostsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.pbHorizontal = Utils.findRequiredViewAsType(source, R.id.pbHorizontal, "field 'pbHorizontal'", ProgressBar.class);
    target.vsTutorial = Utils.findRequiredViewAsType(source, R.id.vsTutorial, "field 'vsTutorial'", ViewStub.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", FrameLayout.class);
    target.demoTutorial = Utils.findRequiredViewAsType(source, R.id.vsCustomSpolight, "field 'demoTutorial'", ViewStub.class);
    // Looked up once as a plain View, so that the same object is cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ivViewMore, "field 'ivViewMore' and method 'showCompletePost'");
    target.ivViewMore = Utils.castView(view, R.id.ivViewMore, "field 'ivViewMore'", ImageView.class);
    view2131296398 = view;
    // DebouncingOnClickListener drops taps that come too soon after one it has handled, so a quick
    // double tap calls showCompletePost once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCompletePost();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBookmark, "field 'ivBookmark' and method 'saveBookmark'");
    target.ivBookmark = Utils.castView(view, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveBookmark();
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.vsViewPager = Utils.findRequiredViewAsType(source, R.id.vsViewPager, "field 'vsViewPager'", ViewStub.class);
    target.no_bookmark_layout = Utils.findRequiredViewAsType(source, R.id.no_bookmark, "field 'no_bookmark_layout'", LinearLayout.class);
    // These views are bound only to a method and have no field on the activity, so the private
    // field is the only reference unbind has to them.
    view = Utils.findRequiredView(source, R.id.btGoToStories, "method 'showAllStories'");
    view2131296309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAllStories();
      }
    });
    view = Utils.findRequiredView(source, R.id.bookmarkHelp, "method 'showHelp'");
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMenu, "method 'showMenu'");
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostsActivity target = this.target;
    // target also works as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view references lets the view tree be collected together with the
    // activity.
    target.tvStatus = null;
    target.pbHorizontal = null;
    target.vsTutorial = null;
    target.loader = null;
    target.demoTutorial = null;
    target.ivViewMore = null;
    target.ivBookmark = null;
    target.bottomLayout = null;
    target.vsViewPager = null;
    target.no_bookmark_layout = null;

    // Each anonymous listener holds the final target, so a view that outlived the binding would
    // otherwise keep the activity reachable.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
  }
}
