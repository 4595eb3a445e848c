/*
 * Connects RoutePlanningMainFragment's bound fields to views in an inflated layout and routes
 * their clicks to its onViewClicked. The constructor looks up each required id and casts it to the
 * field's type. For the five clickable views it also installs a debouncing listener that forwards
 * the clicked view, and it keeps those views so unbind can detach the listeners. unbind works
 * once: it clears the fragment's view fields and listeners and drops the target, and a second call
 * throws.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.busquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.LocationExchangeView;

public class RoutePlanningMainFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private RoutePlanningMainFragment target;

  /**
   * Held only so unbind can remove the click listeners installed in the constructor.
   */
  private View routePlanningClickView;
  private View homeLayoutClickView;
  private View companyLayoutClickView;
  private View homeSettingClickView;
  private View companySettingClickView;

  /**
   * The Utils lookups throw, naming the field, when an id is missing or has the wrong type, so
   * layout changes must keep these ids and view types.
   */
  @UiThread
  public RoutePlanningMainFragment_ViewBinding(RoutePlanningMainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_bus_query_main_go_route_planning, "field 'mLlRoutePlanning' and method 'onViewClicked'");
    target.mLlRoutePlanning = Utils.castView(view, R.id.ll_bus_query_main_go_route_planning, "field 'mLlRoutePlanning'", LinearLayout.class);
    routePlanningClickView = view;
    // Each listener passes the clicked view on, so onViewClicked tells the five sources apart by
    // view id; DebouncingOnClickListener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The text views and the exchange view are bound as fields only, with no listeners.
    target.homeLocationTxt = Utils.findRequiredViewAsType(source, R.id.home_location_txt, "field 'homeLocationTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_location_layout, "field 'homeLocationLayout' and method 'onViewClicked'");
    target.homeLocationLayout = Utils.castView(view, R.id.home_location_layout, "field 'homeLocationLayout'", LinearLayout.class);
    homeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.companyLocationTxt = Utils.findRequiredViewAsType(source, R.id.company_location_txt, "field 'companyLocationTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_location_layout, "field 'companyLocationLayout' and method 'onViewClicked'");
    target.companyLocationLayout = Utils.castView(view, R.id.company_location_layout, "field 'companyLocationLayout'", LinearLayout.class);
    companyLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.locationExchangeView = Utils.findRequiredViewAsType(source, R.id.location_exchange_view, "field 'locationExchangeView'", LocationExchangeView.class);
    view = Utils.findRequiredView(source, R.id.home_location_setting_img, "field 'homeLocationSettingImg' and method 'onViewClicked'");
    target.homeLocationSettingImg = Utils.castView(view, R.id.home_location_setting_img, "field 'homeLocationSettingImg'", ImageView.class);
    homeSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_location_setting_img, "field 'companyLocationSettingImg' and method 'onViewClicked'");
    target.companyLocationSettingImg = Utils.castView(view, R.id.company_location_setting_img, "field 'companyLocationSettingImg'", ImageView.class);
    companySettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutePlanningMainFragment target = this.target;
    // Guarding on target makes a second unbind throw instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRoutePlanning = null;
    target.homeLocationTxt = null;
    target.homeLocationLayout = null;
    target.companyLocationTxt = null;
    target.companyLocationLayout = null;
    target.locationExchangeView = null;
    target.homeLocationSettingImg = null;
    target.companyLocationSettingImg = null;

    // The anonymous listeners captured the fragment, so removing them stops the views from holding
    // it after unbinding.
    routePlanningClickView.setOnClickListener(null);
    routePlanningClickView = null;
    homeLayoutClickView.setOnClickListener(null);
    homeLayoutClickView = null;
    companyLayoutClickView.setOnClickListener(null);
    companyLayoutClickView = null;
    homeSettingClickView.setOnClickListener(null);
    homeSettingClickView = null;
    companySettingClickView.setOnClickListener(null);
    companySettingClickView = null;
  }
}
