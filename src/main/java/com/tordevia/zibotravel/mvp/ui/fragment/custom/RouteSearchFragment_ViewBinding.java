/*
 * Butter Knife binding for RouteSearchFragment. The constructor looks up each bound view by id and
 * assigns it to the fragment field. It also routes both the search button and the all-routes
 * layout to onViewClicked through debouncing listeners. unbind clears those fields and listeners,
 * and may be called only once.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.LocationExchangeView;

public class RouteSearchFragment_ViewBinding implements Unbinder {
  private RouteSearchFragment target;

  private View viewBtnRouteSearch;

  private View viewLayoutAllRoute;

  @UiThread
  public RouteSearchFragment_ViewBinding(final RouteSearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.srlRouteSearch = Utils.findRequiredViewAsType(source, R.id.srl_route_search, "field 'srlRouteSearch'", SwipeRefreshLayout.class);
    target.locationExchangeView = Utils.findRequiredViewAsType(source, R.id.location_exchange_view, "field 'locationExchangeView'", LocationExchangeView.class);
    target.layoutCommon = Utils.findRequiredViewAsType(source, R.id.layout_common, "field 'layoutCommon'", LinearLayout.class);
    target.rvCommonRoute = Utils.findRequiredViewAsType(source, R.id.rv_common_route, "field 'rvCommonRoute'", RecyclerView.class);
    target.layoutRecommend = Utils.findRequiredViewAsType(source, R.id.layout_recommend, "field 'layoutRecommend'", LinearLayout.class);
    target.rvRecommendRoute = Utils.findRequiredViewAsType(source, R.id.rv_recommend_route, "field 'rvRecommendRoute'", RecyclerView.class);
    target.layoutRecruit = Utils.findRequiredViewAsType(source, R.id.layout_recruit, "field 'layoutRecruit'", LinearLayout.class);
    target.rvRecruitRoute = Utils.findRequiredViewAsType(source, R.id.rv_recruit_route, "field 'rvRecruitRoute'", RecyclerView.class);
    // The view is kept so that unbind can later remove its click listener.
    view = Utils.findRequiredView(source, R.id.btn_route_search, "method 'onViewClicked'");
    viewBtnRouteSearch = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one call of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_all_route, "method 'onViewClicked'");
    viewLayoutAllRoute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteSearchFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRouteSearch = null;
    target.locationExchangeView = null;
    target.layoutCommon = null;
    target.rvCommonRoute = null;
    target.layoutRecommend = null;
    target.rvRecommendRoute = null;
    target.layoutRecruit = null;
    target.rvRecruitRoute = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the fragment.
    viewBtnRouteSearch.setOnClickListener(null);
    viewBtnRouteSearch = null;
    viewLayoutAllRoute.setOnClickListener(null);
    viewLayoutAllRoute = null;
  }
}
