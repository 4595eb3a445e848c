/*
 * Connects TicketSelectActivity's view fields and click handlers to a view tree, and later undoes
 * that. The constructor looks up each required view by id, casts it and assigns the matching
 * activity field. Clicks on the station bar, the buy button and the back title are routed to
 * onViewClicked. Those three views are kept so that unbind can detach their listeners after
 * clearing every field.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tordevia.zibotravel.R;

public class TicketSelectActivity_ViewBinding implements Unbinder {
  private TicketSelectActivity target;

  private View viewStationInfo;

  private View viewTicketBuy;

  private View viewTitleBack;

  @UiThread
  public TicketSelectActivity_ViewBinding(TicketSelectActivity target) {
    // The one-argument form binds against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketSelectActivity_ViewBinding(final TicketSelectActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the tree or the view has the wrong type, rather than
    // leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCustomNumber = Utils.findRequiredViewAsType(source, R.id.tv_custom_number, "field 'tvCustomNumber'", TextView.class);
    target.tvCustomStart = Utils.findRequiredViewAsType(source, R.id.tv_custom_start, "field 'tvCustomStart'", TextView.class);
    target.tvCustomEnd = Utils.findRequiredViewAsType(source, R.id.tv_custom_end, "field 'tvCustomEnd'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_station_info, "field 'rlStationInfo' and method 'onViewClicked'");
    target.rlStationInfo = Utils.castView(view, R.id.rl_station_info, "field 'rlStationInfo'", RelativeLayout.class);
    viewStationInfo = view;
    // A debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRouteDescription = Utils.findRequiredViewAsType(source, R.id.tv_route_description, "field 'tvRouteDescription'", TextView.class);
    target.ivStationIndicator = Utils.findRequiredViewAsType(source, R.id.iv_station_indicator, "field 'ivStationIndicator'", ImageView.class);
    target.mvCustomRoute = Utils.findRequiredViewAsType(source, R.id.mv_custom_route, "field 'mvCustomRoute'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_ticket_buy, "field 'btnToBuy' and method 'onViewClicked'");
    target.btnToBuy = Utils.castView(view, R.id.btn_ticket_buy, "field 'btnToBuy'", Button.class);
    viewTicketBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back title has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketSelectActivity target = this.target;
    // A second unbind call throws IllegalStateException, because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvCustomNumber = null;
    target.tvCustomStart = null;
    target.tvCustomEnd = null;
    target.tvTicketPrice = null;
    target.rlStationInfo = null;
    target.tvRouteDescription = null;
    target.ivStationIndicator = null;
    target.mvCustomRoute = null;
    target.btnToBuy = null;

    viewStationInfo.setOnClickListener(null);
    viewStationInfo = null;
    viewTicketBuy.setOnClickListener(null);
    viewTicketBuy = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
