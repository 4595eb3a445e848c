/*
 * Connects the driver route screen's layout to the activity. The constructor looks up each
 * required view by id, stores it in the activity's fields, and routes three clickable views to the
 * activity's single onViewClicked handler. It keeps its own references to those clickable views so
 * that unbind can detach their listeners. unbind then clears every field and may run only once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class DriverRouteActivity_ViewBinding implements Unbinder {
  private DriverRouteActivity target;

  private View btnSureView;

  private View tvTitleBackView;

  private View layoutDriverRouteView;

  @UiThread
  public DriverRouteActivity_ViewBinding(DriverRouteActivity target) {
    // Binds against the window's decor view, so setContentView must already have run or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverRouteActivity_ViewBinding(final DriverRouteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCustomNumber = Utils.findRequiredViewAsType(source, R.id.tv_custom_number, "field 'tvCustomNumber'", TextView.class);
    target.layoutRoute = Utils.findRequiredViewAsType(source, R.id.layout_route, "field 'layoutRoute'", LinearLayout.class);
    target.tvCustomStart = Utils.findRequiredViewAsType(source, R.id.tv_custom_start, "field 'tvCustomStart'", TextView.class);
    target.tvCustomEnd = Utils.findRequiredViewAsType(source, R.id.tv_custom_end, "field 'tvCustomEnd'", TextView.class);
    target.ivDriverCode = Utils.findRequiredViewAsType(source, R.id.iv_driver_code, "field 'ivDriverCode'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvSelfNumber = Utils.findRequiredViewAsType(source, R.id.tv_self_number, "field 'tvSelfNumber'", TextView.class);
    target.tvDriverLine = Utils.findRequiredViewAsType(source, R.id.tv_driver_line, "field 'tvDriverLine'", TextView.class);
    target.layoutPersonAuth = Utils.findRequiredViewAsType(source, R.id.layout_person_auth, "field 'layoutPersonAuth'", LinearLayout.class);
    // The confirm button is both stored as btnUpdateCode and wired as a click source, so one
    // lookup serves both, and its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnUpdateCode' and method 'onViewClicked'");
    target.btnUpdateCode = Utils.castView(view, R.id.btn_sure, "field 'btnUpdateCode'", Button.class);
    btnSureView = view;
    // The debouncing listener drops a repeat click that arrives before its posted reset has run,
    // so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view and the route layout are wired for clicks only and get no field on the
    // activity; the shared handler receives each with its own view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_driver_route, "method 'onViewClicked'");
    layoutDriverRouteView = view;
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
    DriverRouteActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvCustomNumber = null;
    target.layoutRoute = null;
    target.tvCustomStart = null;
    target.tvCustomEnd = null;
    target.ivDriverCode = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.tvCarNumber = null;
    target.tvSelfNumber = null;
    target.tvDriverLine = null;
    target.layoutPersonAuth = null;
    target.btnUpdateCode = null;

    // Listeners are removed from the kept views so that they stop holding the anonymous classes
    // that reference the activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    layoutDriverRouteView.setOnClickListener(null);
    layoutDriverRouteView = null;
  }
}
