/*
 * Wires the rating dialog's two buttons to its rateOnPlayStore and cancel methods without setting
 * any fields on the dialog, and removes both listeners on unbind. The constructor throws if either
 * button id is missing from the given view.
 */
package com.obtabex.obtabex.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtabex.obtabex.R;

public class PlayStoreRatingDialog_ViewBinding implements Unbinder {
  private PlayStoreRatingDialog target;

  private View btRateItView;

  private View btLaterView;

  @UiThread
  public PlayStoreRatingDialog_ViewBinding(final PlayStoreRatingDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btRateIt, "method 'rateOnPlayStore'");
    btRateItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateOnPlayStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.btLater, "method 'cancel'");
    btLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first so a repeated unbind fails at once. Both listeners are then detached
    // so the views no longer call into the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btRateItView.setOnClickListener(null);
    btRateItView = null;
    btLaterView.setOnClickListener(null);
    btLaterView = null;
  }
}
