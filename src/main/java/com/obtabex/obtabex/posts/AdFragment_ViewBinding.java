/*
 * Connects AdFragment's five annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind. Construction throws if any id is missing or has the wrong view
 * type, and unbind may run only once per instance.
 */
package com.obtabex.obtabex.posts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obtabex.obtabex.R;

public class AdFragment_ViewBinding implements Unbinder {
  private AdFragment target;

  @UiThread
  public AdFragment_ViewBinding(AdFragment target, View source) {
    this.target = target;

    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tvPostTitle, "field 'tvPostTitle'", TextView.class);
    target.tvPostAuthor = Utils.findRequiredViewAsType(source, R.id.tvPostAuthor, "field 'tvPostAuthor'", TextView.class);
    target.tvPostContent = Utils.findRequiredViewAsType(source, R.id.tvPostContent, "field 'tvPostContent'", TextView.class);
    target.ivLoader = Utils.findRequiredViewAsType(source, R.id.ivLoader, "field 'ivLoader'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdFragment target = this.target;
    // The target reference doubles as the still-bound flag, so a second unbind finds it null and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPostTitle = null;
    target.tvPostAuthor = null;
    target.tvPostContent = null;
    target.ivLoader = null;
    target.adView = null;
  }
}
