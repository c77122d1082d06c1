/*
 * ButterKnife binding for AppFeedbackActivity. The constructor finds each annotated view under the
 * given root and assigns it to the activity's fields. It wires btNext to goNext and ivBack to
 * goBack through debouncing click listeners. unbind reverses this by clearing the fields and
 * detaching the listeners, and it works only once.
 */
package com.obtabex.obtabex.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtabex.obtabex.R;

public class AppFeedbackActivity_ViewBinding implements Unbinder {
  private AppFeedbackActivity target;

  /**
   * Kept so that unbind can detach the click listeners. ivBack has no field on the activity, so
   * this is its only reference.
   */
  private View btNextView;

  private View ivBackView;

  @UiThread
  public AppFeedbackActivity_ViewBinding(AppFeedbackActivity target) {
    // The decor view is the root of the whole window, so lookups reach any view in the layout.
    // setContentView has to have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppFeedbackActivity_ViewBinding(final AppFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into the message.
    target.tvEasy = Utils.findRequiredViewAsType(source, R.id.tvEasy, "field 'tvEasy'", TextView.class);
    target.tvFast = Utils.findRequiredViewAsType(source, R.id.tvFast, "field 'tvFast'", TextView.class);
    target.tvWorking = Utils.findRequiredViewAsType(source, R.id.tvWorking, "field 'tvWorking'", TextView.class);
    target.rbEasy = Utils.findRequiredViewAsType(source, R.id.rbEasy, "field 'rbEasy'", RatingBar.class);
    target.rbFast = Utils.findRequiredViewAsType(source, R.id.rbFast, "field 'rbFast'", RatingBar.class);
    target.rbWorking = Utils.findRequiredViewAsType(source, R.id.rbWorking, "field 'rbWorking'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.btNext, "field 'btNext' and method 'goNext'");
    target.btNext = Utils.castView(view, R.id.btNext, "field 'btNext'", Button.class);
    btNextView = view;
    // The debouncing listener ignores further clicks until the main thread has handled this one,
    // so a quick double tap cannot call goNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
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
    AppFeedbackActivity target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEasy = null;
    target.tvFast = null;
    target.tvWorking = null;
    target.rbEasy = null;
    target.rbFast = null;
    target.rbWorking = null;
    target.btNext = null;

    btNextView.setOnClickListener(null);
    btNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
