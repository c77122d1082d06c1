/*
 * Binds TermNPolicyDialog's progress bar, web view and no-internet panel from the given view into
 * the dialog's fields, and routes taps on the close icon to its goBack method. unbind nulls those
 * fields and detaches the close listener; a second call throws because target is already null.
 */
package com.obtabex.obtabex.settings;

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

public class TermNPolicyDialog_ViewBinding implements Unbinder {
  private TermNPolicyDialog target;

  private View view2131296389;

  @UiThread
  public TermNPolicyDialog_ViewBinding(final TermNPolicyDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from source or if the view is not of the expected
    // type.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'goBack'");
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TermNPolicyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.webView = null;
    target.noInternet = null;

    // Detaching the listener removes the anonymous listener's reference to the dialog.
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}
