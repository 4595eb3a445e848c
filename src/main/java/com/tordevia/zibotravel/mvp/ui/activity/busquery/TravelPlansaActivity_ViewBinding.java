/*
 * Connects TravelPlansaActivity's annotated fields to views in its layout and routes clicks from
 * three of those views to its click method. The constructor looks up each view by id, failing at
 * once if one is absent or of the wrong type, and wraps the click handlers so rapid repeat taps
 * are filtered. It keeps the clickable views so that unbind can detach their listeners and null
 * every field, after which the binding cannot be used again.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class TravelPlansaActivity_ViewBinding implements Unbinder {
  private TravelPlansaActivity target;

  private View tvTitleBackView;

  private View tvTitleMoreView;

  private View btPromptlyAddView;

  @UiThread
  public TravelPlansaActivity_ViewBinding(TravelPlansaActivity target) {
    // The window's decor view serves as the search root, so the layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelPlansaActivity_ViewBinding(final TravelPlansaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the expected class;
    // the quoted text names the field in that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_near_by_station_main, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvTravelPlans = Utils.findRequiredViewAsType(source, R.id.rv_travel_plans, "field 'rvTravelPlans'", RecyclerView.class);
    target.llTemporary = Utils.findRequiredViewAsType(source, R.id.ll_temporary_unplanned, "field 'llTemporary'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'click'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    // Kept so that unbind can remove this listener later.
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same click method, which tells them apart by view id.
        target.click(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'click'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    tvTitleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_promptly_add, "field 'btPromptlyAdd' and method 'click'");
    target.btPromptlyAdd = Utils.castView(view, R.id.bt_promptly_add, "field 'btPromptlyAdd'", Button.class);
    btPromptlyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelPlansaActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rvTravelPlans = null;
    target.llTemporary = null;
    target.tvTitleBack = null;
    target.title = null;
    target.tvTitleMore = null;
    target.btPromptlyAdd = null;

    // Listeners are removed as well as fields nulled, so the views no longer hold the activity
    // through their handlers.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    tvTitleMoreView.setOnClickListener(null);
    tvTitleMoreView = null;
    btPromptlyAddView.setOnClickListener(null);
    btPromptlyAddView = null;
  }
}
