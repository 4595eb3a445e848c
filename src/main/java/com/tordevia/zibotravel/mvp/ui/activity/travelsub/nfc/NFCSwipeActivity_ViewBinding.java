/*
 * Connects NFCSwipeActivity's thirteen annotated fields to views found by id under a root view. It
 * routes clicks on the back title to onViewClicked through a debouncing listener. unbind nulls
 * every field, detaches that listener, and refuses a second call.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class NFCSwipeActivity_ViewBinding implements Unbinder {
  private NFCSwipeActivity target;

  private View viewTitleBack;

  @UiThread
  public NFCSwipeActivity_ViewBinding(NFCSwipeActivity target) {
    // Uses the window's decor view as the root, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFCSwipeActivity_ViewBinding(final NFCSwipeActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up untyped first because the same instance also needs a click
    // listener, and is then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitleBack' and method 'onViewClicked'");
    target.mTvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
    // The back view is kept so that unbind can detach its click listener.
    viewTitleBack = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Each lookup throws, naming the field, if the id is absent or of another type, so
    // activity_nfc_swipe must contain all thirteen ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.ivBusQuerySwipePrompt = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_swipe_prompt, "field 'ivBusQuerySwipePrompt'", ImageView.class);
    target.ivBusQueryStep2 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2, "field 'ivBusQueryStep2'", ImageView.class);
    target.ivBusQueryStep2Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2_right, "field 'ivBusQueryStep2Right'", ImageView.class);
    target.ivBusQueryStep1Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step1_right, "field 'ivBusQueryStep1Right'", ImageView.class);
    target.ivBusQueryStep3 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3, "field 'ivBusQueryStep3'", ImageView.class);
    target.ivBusQueryStep3Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3_right, "field 'ivBusQueryStep3Right'", ImageView.class);
    target.ivBusQueryStep4 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step4, "field 'ivBusQueryStep4'", ImageView.class);
    // No listener is bound here; initData attaches one only for the tourism and driver businesses.
    target.mTvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'mTvTitleMore'", TextView.class);
    target.tvStepWrite = Utils.findRequiredViewAsType(source, R.id.tv_step_write, "field 'tvStepWrite'", TextView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFCSwipeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that is no longer
    // used.
    target.mTvTitleBack = null;
    target.mTvTitle = null;
    target.ivBusQuerySwipePrompt = null;
    target.ivBusQueryStep2 = null;
    target.ivBusQueryStep2Right = null;
    target.ivBusQueryStep1Right = null;
    target.ivBusQueryStep3 = null;
    target.ivBusQueryStep3Right = null;
    target.ivBusQueryStep4 = null;
    target.mTvTitleMore = null;
    target.tvStepWrite = null;
    target.relTitle = null;
    target.tvPrompt = null;

    // Removing the listener breaks the back view's reference to the target activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
