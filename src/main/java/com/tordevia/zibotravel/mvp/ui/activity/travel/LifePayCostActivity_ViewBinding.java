/*
 * Connects LifePayCostActivity's annotated recyclerView and title fields and its back-button click
 * to views found under a source view, and undoes all of it in unbind. Every lookup is required and
 * throws if the id is absent, so the constructor must run after the activity's content view is
 * set. unbind may be called only once per binding.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class LifePayCostActivity_ViewBinding implements Unbinder {
  private LifePayCostActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View viewTvTitleBack;

  @UiThread
  public LifePayCostActivity_ViewBinding(LifePayCostActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifePayCostActivity_ViewBinding(final LifePayCostActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pay_cost, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onCliclk'");
    viewTvTitleBack = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the click to onCliclk.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCliclk(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifePayCostActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;

    viewTvTitleBack.setOnClickListener(null);
    viewTvTitleBack = null;
  }
}
