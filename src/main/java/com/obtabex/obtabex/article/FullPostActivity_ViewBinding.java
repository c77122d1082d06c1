/*
 * Binds `FullPostActivity`'s three view fields, and a debounced click on the back button, to views
 * found under a root view; the one-argument constructor uses the window's decor view. `unbind`
 * clears all of these again.
 */
package com.obtabex.obtabex.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtabex.obtabex.R;

public class FullPostActivity_ViewBinding implements Unbinder {
  private FullPostActivity target;

  private View ivBackView;

  @UiThread
  public FullPostActivity_ViewBinding(FullPostActivity target) {
    // The decor view contains everything set by `setContentView`, so the required views are found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullPostActivity_ViewBinding(final FullPostActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised if the view is missing or has another
    // type.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'goBack'");
    ivBackView = view;
    // `DebouncingOnClickListener` ignores clicks that follow in quick succession, so a fast double
    // tap calls `goBack` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullPostActivity target = this.target;
    // Taking and clearing `target` first makes a second `unbind` throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.webView = null;
    target.noInternet = null;

    // Removing the listener drops the binding's reference to the activity through the click
    // handler.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
