/*
 * Connects a bus query main fragment to its inflated layout. The constructor looks up each
 * required view in source and stores twelve of them in the fragment's fields. It also attaches
 * debounced click listeners to five views, all of which call clickSwitchFragment with the clicked
 * view. Those five views are kept here as well so that unbind can detach them. Construction needs
 * the layout to exist already, and unbind may run only once: it clears the fragment's fields and
 * removes each listener.
 */
package com.tordevia.zibotravel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;
import com.youth.banner.Banner;

public class BusQueryMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null as proof that it already
   * ran.
   */
  private BusQueryMainFragment target;

  /**
   * This field and the next four keep the views that got listeners, so unbind can reach them even
   * when the fragment has no field for them.
   */
  private View searchAllView;

  private View titleRightView;

  private View nearByStationView;

  private View routePlanningView;

  private View favoriteLineView;

  @UiThread
  public BusQueryMainFragment_ViewBinding(final BusQueryMainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_bus_query_search_all, "field 'mLlSearchAll' and method 'clickSwitchFragment'");
    target.mLlSearchAll = Utils.castView(view, R.id.ll_bus_query_search_all, "field 'mLlSearchAll'", LinearLayout.class);
    searchAllView = view;
    // The debouncing listener drops a click that arrives before the main thread has reset it after
    // the previous one, so rapid repeat taps reach clickSwitchFragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSwitchFragment(v);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_bus_query_main, "field 'mBanner'", Banner.class);
    target.mTvNearByStationIndicator = Utils.findRequiredViewAsType(source, R.id.tv_bus_query_main_near_by_station_indicator, "field 'mTvNearByStationIndicator'", TextView.class);
    // These indicator views are stored as plain View, so no class check is made on them.
    target.mViewNearByStationIndicator = Utils.findRequiredView(source, R.id.view_bus_query_main_near_by_station_indicator, "field 'mViewNearByStationIndicator'");
    target.mTvRoutePlanningIndicator = Utils.findRequiredViewAsType(source, R.id.tv_bus_query_main_route_planning_indicator, "field 'mTvRoutePlanningIndicator'", TextView.class);
    target.mViewRoutePlanningIndicator = Utils.findRequiredView(source, R.id.view_bus_query_main_route_planning_indicator, "field 'mViewRoutePlanningIndicator'");
    target.mTvFavoriteLineIndicator = Utils.findRequiredViewAsType(source, R.id.tv_bus_query_main_favorite_line_indicator, "field 'mTvFavoriteLineIndicator'", TextView.class);
    target.mViewFavoriteLineIndicator = Utils.findRequiredView(source, R.id.view_bus_query_main_favorite_line_indicator, "field 'mViewFavoriteLineIndicator'");
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'mIvRight' and method 'clickSwitchFragment'");
    target.mIvRight = Utils.castView(view, R.id.iv_title_right, "field 'mIvRight'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSwitchFragment(v);
      }
    });
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_bus_query_main, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_tl_tab, "field 'tabLayout'", TabLayout.class);
    // This view and the next two are bound only for clicks. The fragment holds no field for them,
    // so the local fields here are their only references.
    view = Utils.findRequiredView(source, R.id.ll_bus_query_main_near_by_station, "method 'clickSwitchFragment'");
    nearByStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSwitchFragment(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bus_query_main_route_planning, "method 'clickSwitchFragment'");
    routePlanningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSwitchFragment(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bus_query_main_favorite_line, "method 'clickSwitchFragment'");
    favoriteLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSwitchFragment(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before anything else, so a second call throws
    // rather than clearing twice.
    BusQueryMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views after unbinding.
    target.mLlSearchAll = null;
    target.mBanner = null;
    target.mTvNearByStationIndicator = null;
    target.mViewNearByStationIndicator = null;
    target.mTvRoutePlanningIndicator = null;
    target.mViewRoutePlanningIndicator = null;
    target.mTvFavoriteLineIndicator = null;
    target.mViewFavoriteLineIndicator = null;
    target.mIvRight = null;
    target.mFakeStatusBar = null;
    target.viewPager = null;
    target.tabLayout = null;

    // Each listener captures target, so removing them stops later clicks from reaching the
    // fragment after unbinding.
    searchAllView.setOnClickListener(null);
    searchAllView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    nearByStationView.setOnClickListener(null);
    nearByStationView = null;
    routePlanningView.setOnClickListener(null);
    routePlanningView = null;
    favoriteLineView.setOnClickListener(null);
    favoriteLineView = null;
  }
}
