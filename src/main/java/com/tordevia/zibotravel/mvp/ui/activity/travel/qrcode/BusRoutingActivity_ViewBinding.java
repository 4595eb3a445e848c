/*
 * Binds BusRoutingActivity's title bar and list views to their layout ids. The back button is
 * bound with a debounced listener that calls onclick, and the title, refresh layout and recycler
 * view fields are assigned directly. unbind clears those fields and removes the back button
 * listener, and it may run only once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class BusRoutingActivity_ViewBinding implements Unbinder {
  private BusRoutingActivity target;

  private View tvTitleBackView;

  @UiThread
  public BusRoutingActivity_ViewBinding(BusRoutingActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusRoutingActivity_ViewBinding(final BusRoutingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description; the view is kept uncast so that the listener can
    // be attached.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    tvTitleBackView = view;
    // Repeat taps that arrive while a click is still being handled are dropped before they reach
    // onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.srlRouteList = Utils.findRequiredViewAsType(source, R.id.srl_route_list, "field 'srlRouteList'", SwipeRefreshLayout.class);
    target.rvRouteList = Utils.findRequiredViewAsType(source, R.id.rv_route_list, "field 'rvRouteList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusRoutingActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvTitleMore = null;
    target.srlRouteList = null;
    target.rvRouteList = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}
