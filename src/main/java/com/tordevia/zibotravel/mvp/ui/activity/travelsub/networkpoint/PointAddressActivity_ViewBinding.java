/*
 * Connects the activity's annotated fields and its click handler to views in the inflated layout,
 * and undoes that connection in unbind. The constructor looks up each required view by id, failing
 * with a message that names the field or method if a view is missing. It attaches debounced
 * listeners to the three clickable views, all routed to onViewClicked, and keeps those views in
 * fields so unbind can detach them later.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.networkpoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tordevia.zibotravel.R;

public class PointAddressActivity_ViewBinding implements Unbinder {
  private PointAddressActivity target;

  private View view2131296371;

  private View view2131297486;

  private View view2131296647;

  @UiThread
  public PointAddressActivity_ViewBinding(PointAddressActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointAddressActivity_ViewBinding(final PointAddressActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mapNetworkPoint = Utils.findRequiredViewAsType(source, R.id.map_network_point, "field 'mapNetworkPoint'", MapView.class);
    target.tvPointName = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tvPointName'", TextView.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    target.tvBusinessContent = Utils.findRequiredViewAsType(source, R.id.tv_business_content, "field 'tvBusinessContent'", TextView.class);
    target.tvBusinessPhone = Utils.findRequiredViewAsType(source, R.id.tv_business_phone, "field 'tvBusinessPhone'", TextView.class);
    target.tvBusinessAddress = Utils.findRequiredViewAsType(source, R.id.tv_business_address, "field 'tvBusinessAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    view2131297486 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_point_route, "method 'onViewClicked'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_call, "method 'onViewClicked'");
    view2131296647 = view;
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
    PointAddressActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before the fields are nulled.
    this.target = null;

    target.title = null;
    target.mapNetworkPoint = null;
    target.tvPointName = null;
    target.tvBusinessHours = null;
    target.tvBusinessContent = null;
    target.tvBusinessPhone = null;
    target.tvBusinessAddress = null;

    // Removing the listeners drops their references to the activity.
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
  }
}
