/*
 * Binds RoutingDetailActivity. It stores the back, title and more TextViews in the activity.
 * Clicks on the back text and on the phone row both go to the activity's single onViewClicked,
 * which tells them apart by view id. Both clicked views are kept so that unbind can clear their
 * listeners; unbind nulls the activity fields and may run only once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class RoutingDetailActivity_ViewBinding implements Unbinder {
  private RoutingDetailActivity target;

  private View view7f0904ce;

  private View view7f0902d1;

  @UiThread
  public RoutingDetailActivity_ViewBinding(RoutingDetailActivity target) {
    // Searches from the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoutingDetailActivity_ViewBinding(final RoutingDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    // The phone row is looked up only for its click listener and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    view7f0902d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutingDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the already
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvTitleMore = null;

    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
  }
}
