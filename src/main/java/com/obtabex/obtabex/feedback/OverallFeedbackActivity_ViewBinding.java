/*
 * Connects OverallFeedbackActivity's annotated fields and click methods to views in a layout, and
 * undoes that on unbind. The constructor finds each view by id and fails with the quoted field or
 * method name if a required view is absent or has the wrong type. submit and goBack are wired
 * through debouncing listeners. unbind works once: it clears the target's view fields and removes
 * both listeners.
 */
package com.obtabex.obtabex.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtabex.obtabex.R;

public class OverallFeedbackActivity_ViewBinding implements Unbinder {
  private OverallFeedbackActivity target;

  private View btSubmitView;

  /**
   * The back button has no field on the activity, so this reference is unbind's only handle on it.
   */
  private View ivBackView;

  @UiThread
  public OverallFeedbackActivity_ViewBinding(OverallFeedbackActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverallFeedbackActivity_ViewBinding(final OverallFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvUseful = Utils.findRequiredViewAsType(source, R.id.tvUseful, "field 'tvUseful'", TextView.class);
    target.tvSatisfied = Utils.findRequiredViewAsType(source, R.id.tvSatisfied, "field 'tvSatisfied'", TextView.class);
    target.rbUseful = Utils.findRequiredViewAsType(source, R.id.rbUseful, "field 'rbUseful'", RatingBar.class);
    target.rbSatisfied = Utils.findRequiredViewAsType(source, R.id.rbSatisfied, "field 'rbSatisfied'", RatingBar.class);
    target.etSuggestions = Utils.findRequiredViewAsType(source, R.id.etSuggestions, "field 'etSuggestions'", EditText.class);
    // btSubmit is both a field and a click target, so it is found once as a plain view, cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'submit'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    // The debouncing listener ignores clicks that arrive too soon after one it has just handled,
    // so a double tap calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.vFeedback = Utils.findRequiredViewAsType(source, R.id.vFeedback, "field 'vFeedback'", CoordinatorLayout.class);
    target.flProgressBar = Utils.findRequiredViewAsType(source, R.id.flProgressBar, "field 'flProgressBar'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'goBack'");
    ivBackView = view;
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
    OverallFeedbackActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvUseful = null;
    target.tvSatisfied = null;
    target.rbUseful = null;
    target.rbSatisfied = null;
    target.etSuggestions = null;
    target.btSubmit = null;
    target.vFeedback = null;
    target.flProgressBar = null;

    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
