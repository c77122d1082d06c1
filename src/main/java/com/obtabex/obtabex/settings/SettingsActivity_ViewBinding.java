/*
 * Connects SettingsActivity to its layout. The constructor looks up the switch and the two mode
 * buttons into the activity's fields, then attaches a click listener to each of seven views, and
 * each listener forwards to one activity method. The one-argument constructor searches from the
 * activity window's decor view, so it must run after setContentView. unbind reverses all of this
 * by nulling the activity's fields and detaching every listener, and it may be called only once.
 */
package com.obtabex.obtabex.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtabex.obtabex.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as cleared.
   */
  private SettingsActivity target;

  /**
   * Each view that receives a listener is kept so that unbind can detach that listener.
   */
  private View view2131296306;

  private View view2131296307;

  private View view2131296547;

  private View view2131296553;

  private View view2131296559;

  private View view2131296313;

  private View view2131296387;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is required: a missing id or a view of the wrong type fails here, with the field
    // name in the message.
    target.switchNotifications = Utils.findRequiredViewAsType(source, R.id.switchNotifications, "field 'switchNotifications'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.btAllStories, "field 'btAllStories' and method 'showAllStories'");
    target.btAllStories = Utils.castView(view, R.id.btAllStories, "field 'btAllStories'", Button.class);
    view2131296306 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap does not run showAllStories twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllStories();
      }
    });
    view = Utils.findRequiredView(source, R.id.btBookmarks, "field 'btBookmarks' and method 'showBookmarks'");
    target.btBookmarks = Utils.castView(view, R.id.btBookmarks, "field 'btBookmarks'", Button.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBookmarks();
      }
    });
    // Views bound only for a method have no matching field, so the message names just the method.
    view = Utils.findRequiredView(source, R.id.tvFeedback, "method 'showFeedback'");
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "method 'showPrivacyPolicy'");
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTermsOfServices, "method 'showTermOfServices'");
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTermOfServices();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSQ, "method 'showSQApp'");
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSQApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'goBack'");
    view2131296387 = view;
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
    SettingsActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields and the listeners below means neither the views nor this object keep a
    // reference to the activity.
    target.switchNotifications = null;
    target.btAllStories = null;
    target.btBookmarks = null;

    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
