/*
 * Connects PostFragment's six view fields to views found by id and routes clicks on the play
 * button to playVideo. The play view is also kept in its own field, so unbind can remove the click
 * listener after the target's fields are cleared. A missing id or wrong view type makes
 * construction throw, and unbind may run only once.
 */
package com.obtabex.obtabex.posts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtabex.obtabex.R;

public class PostFragment_ViewBinding implements Unbinder {
  private PostFragment target;

  private View ivPlayView;

  @UiThread
  public PostFragment_ViewBinding(final PostFragment target, View source) {
    this.target = target;

    target.ivFeaturedImage = Utils.findRequiredViewAsType(source, R.id.ivFeaturedImage, "field 'ivFeaturedImage'", ImageView.class);
    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tvPostTitle, "field 'tvPostTitle'", TextView.class);
    target.tvPostAuthor = Utils.findRequiredViewAsType(source, R.id.tvPostAuthor, "field 'tvPostAuthor'", TextView.class);
    target.tvPostContent = Utils.findRequiredViewAsType(source, R.id.tvPostContent, "field 'tvPostContent'", TextView.class);
    // The view is looked up once and serves as both the ivPlay field and the click source, so the
    // error text names both.
    View view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'playVideo'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls playVideo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.playVideo();
      }
    });
    target.ivLoader = Utils.findRequiredViewAsType(source, R.id.ivLoader, "field 'ivLoader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeaturedImage = null;
    target.tvPostTitle = null;
    target.tvPostAuthor = null;
    target.tvPostContent = null;
    target.ivPlay = null;
    target.ivLoader = null;

    // Removing the listener drops its reference to the target, since the view may outlive this
    // binding.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
