/*
 * Butter Knife binding that assigns the fragment's RecyclerView and SwipeRefreshLayout by id, and
 * nulls them again on unbind.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class RoutesOpenedFragment_ViewBinding implements Unbinder {
  private RoutesOpenedFragment target;

  @UiThread
  public RoutesOpenedFragment_ViewBinding(RoutesOpenedFragment target, View source) {
    this.target = target;

    target.rvOpenedRoute = Utils.findRequiredViewAsType(source, R.id.rv_opened_route, "field 'rvOpenedRoute'", RecyclerView.class);
    target.srlOpenRoutes = Utils.findRequiredViewAsType(source, R.id.srl_open_routes, "field 'srlOpenRoutes'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutesOpenedFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOpenedRoute = null;
    target.srlOpenRoutes = null;
  }
}
