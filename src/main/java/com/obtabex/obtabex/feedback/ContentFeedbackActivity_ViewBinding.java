/*
 * ButterKnife binding for ContentFeedbackActivity. The constructor finds the toolbar, hint texts,
 * rating bars and next button under the given root and assigns them to the activity's fields. It
 * sends btNext clicks to goNext and ivBack clicks to goBack through debouncing listeners. unbind
 * clears the fields and detaches the listeners, and it may run only once.
 */
package com.obtabex.obtabex.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtabex.obtabex.R;

public class ContentFeedbackActivity_ViewBinding implements Unbinder {
  private ContentFeedbackActivity target;

  /**
   * Held only so that unbind can remove the click listeners later. ivBack is not a field on the
   * activity.
   */
  private View btNextView;

  private View ivBackView;

  @UiThread
  public ContentFeedbackActivity_ViewBinding(ContentFeedbackActivity target) {
    // Lookups start from the window's decor view, so the layout has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentFeedbackActivity_ViewBinding(final ContentFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or has the wrong view type. The quoted text
    // names the field for the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
    target.tvAccurate = Utils.findRequiredViewAsType(source, R.id.tvAccurate, "field 'tvAccurate'", TextView.class);
    target.tvRelevant = Utils.findRequiredViewAsType(source, R.id.tvRelevant, "field 'tvRelevant'", TextView.class);
    target.rbNew = Utils.findRequiredViewAsType(source, R.id.rbNew, "field 'rbNew'", RatingBar.class);
    target.rbAccurate = Utils.findRequiredViewAsType(source, R.id.rbAccurate, "field 'rbAccurate'", RatingBar.class);
    target.rbRelevant = Utils.findRequiredViewAsType(source, R.id.rbRelevant, "field 'rbRelevant'", RatingBar.class);
    // btNext is both a field and a click target, so it is found once, cast to Button for the
    // field, and kept as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.btNext, "field 'btNext' and method 'goNext'");
    target.btNext = Utils.castView(view, R.id.btNext, "field 'btNext'", Button.class);
    btNextView = view;
    // The debouncing listener drops extra taps until the main thread has handled this one, so a
    // double tap cannot call goNext twice.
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
    ContentFeedbackActivity target = this.target;
    // A second unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvNew = null;
    target.tvAccurate = null;
    target.tvRelevant = null;
    target.rbNew = null;
    target.rbAccurate = null;
    target.rbRelevant = null;
    target.btNext = null;

    // Detaching the listeners stops further clicks from calling into the activity after its fields
    // have been cleared.
    btNextView.setOnClickListener(null);
    btNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
