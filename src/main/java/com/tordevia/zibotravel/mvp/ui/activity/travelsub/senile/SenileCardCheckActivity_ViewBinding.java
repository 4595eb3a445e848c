/*
 * Connects SenileCardCheckActivity's view fields to the views in its layout, and routes clicks
 * from six views to the activity's single onViewClicked method. The constructor looks up each view
 * by id in the source view and stores it on the activity. For clickable views it also keeps its
 * own reference, so that unbind can later remove the listener. Each lookup fails at once, with the
 * given description, if the id is missing or the view has the wrong type. unbind clears every
 * activity field and every listener, and throws if called a second time.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.senile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class SenileCardCheckActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SenileCardCheckActivity target;

  /**
   * Held only so unbind can detach the click listener; the same view is also stored in the
   * activity field btnInsuranceBuy.
   */
  private View btnInsuranceBuyView;

  private View btnPersonAuthView;

  private View layoutAgeInsuranceView;

  private View tvOfflineStationView;

  /**
   * The back view and the agreement view have no field on the activity, so these are the only
   * references this class keeps to them.
   */
  private View tvTitleBackView;

  private View tvInsuranceAgreementView;

  @UiThread
  public SenileCardCheckActivity_ViewBinding(SenileCardCheckActivity target) {
    // Binds against the window's decor view, so lookups cover the whole activity layout; the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SenileCardCheckActivity_ViewBinding(final SenileCardCheckActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the named class, so
    // the layout and the activity's field types must agree.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvAgeNumber = Utils.findRequiredViewAsType(source, R.id.tv_age_number, "field 'tvAgeNumber'", TextView.class);
    target.tvAgeName = Utils.findRequiredViewAsType(source, R.id.tv_age_name, "field 'tvAgeName'", TextView.class);
    target.tvAgeId = Utils.findRequiredViewAsType(source, R.id.tv_age_id, "field 'tvAgeId'", TextView.class);
    target.tvAgeValidate = Utils.findRequiredViewAsType(source, R.id.tv_age_validate, "field 'tvAgeValidate'", TextView.class);
    target.layoutAgeValidate = Utils.findRequiredViewAsType(source, R.id.layout_age_validate, "field 'layoutAgeValidate'", LinearLayout.class);
    target.ivBusQueryStep1 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step1, "field 'ivBusQueryStep1'", ImageView.class);
    target.ivBusQueryStep1Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step1_right, "field 'ivBusQueryStep1Right'", ImageView.class);
    target.ivBusQueryStep2Left = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2_left, "field 'ivBusQueryStep2Left'", ImageView.class);
    target.ivBusQueryStep2 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2, "field 'ivBusQueryStep2'", ImageView.class);
    target.ivBusQueryStep2Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2_right, "field 'ivBusQueryStep2Right'", ImageView.class);
    target.ivBusQueryStep3Left = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3_left, "field 'ivBusQueryStep3Left'", ImageView.class);
    target.ivBusQueryStep3 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3, "field 'ivBusQueryStep3'", ImageView.class);
    target.ivBusQueryStep3Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3_right, "field 'ivBusQueryStep3Right'", ImageView.class);
    target.layoutPersonAuth = Utils.findRequiredViewAsType(source, R.id.layout_person_auth, "field 'layoutPersonAuth'", LinearLayout.class);
    // Views that are both fields and click targets are first fetched untyped, so the same View
    // instance gets the listener and is then cast for the activity field.
    view = Utils.findRequiredView(source, R.id.btn_insurance_buy, "field 'btnInsuranceBuy' and method 'onViewClicked'");
    target.btnInsuranceBuy = Utils.castView(view, R.id.btn_insurance_buy, "field 'btnInsuranceBuy'", Button.class);
    btnInsuranceBuyView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on the buy
    // button reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so the activity must
        // switch on the view's id to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_personal_auth, "field 'btnPersonAuth' and method 'onViewClicked'");
    target.btnPersonAuth = Utils.castView(view, R.id.btn_personal_auth, "field 'btnPersonAuth'", Button.class);
    btnPersonAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_price, "field 'tvInsurancePrice'", TextView.class);
    target.cbAgeInsurance = Utils.findRequiredViewAsType(source, R.id.cb_age_insurance, "field 'cbAgeInsurance'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_age_insurance, "field 'layoutAgeInsurance' and method 'onViewClicked'");
    target.layoutAgeInsurance = Utils.castView(view, R.id.layout_age_insurance, "field 'layoutAgeInsurance'", LinearLayout.class);
    layoutAgeInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutInsurance = Utils.findRequiredViewAsType(source, R.id.layout_insurance, "field 'layoutInsurance'", RelativeLayout.class);
    target.layoutAuthFailure = Utils.findRequiredViewAsType(source, R.id.layout_auth_failure, "field 'layoutAuthFailure'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_offline_station, "field 'tvOfflineStation' and method 'onViewClicked'");
    target.tvOfflineStation = Utils.castView(view, R.id.tv_offline_station, "field 'tvOfflineStation'", TextView.class);
    tvOfflineStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutInsuranceSuccess = Utils.findRequiredViewAsType(source, R.id.layout_insurance_success, "field 'layoutInsuranceSuccess'", RelativeLayout.class);
    // The description names only the method because no activity field receives this view; it is
    // wired for clicks alone.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance_agreement, "method 'onViewClicked'");
    tvInsuranceAgreementView = view;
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
    // Copying the target and nulling the field before any other work means a second call throws,
    // rather than touching views again.
    SenileCardCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the activity drop its layout after it is destroyed; from
    // here on these fields read as null.
    target.title = null;
    target.tvAgeNumber = null;
    target.tvAgeName = null;
    target.tvAgeId = null;
    target.tvAgeValidate = null;
    target.layoutAgeValidate = null;
    target.ivBusQueryStep1 = null;
    target.ivBusQueryStep1Right = null;
    target.ivBusQueryStep2Left = null;
    target.ivBusQueryStep2 = null;
    target.ivBusQueryStep2Right = null;
    target.ivBusQueryStep3Left = null;
    target.ivBusQueryStep3 = null;
    target.ivBusQueryStep3Right = null;
    target.layoutPersonAuth = null;
    target.btnInsuranceBuy = null;
    target.btnPersonAuth = null;
    target.tvInsurancePrice = null;
    target.cbAgeInsurance = null;
    target.layoutAgeInsurance = null;
    target.layoutInsurance = null;
    target.layoutAuthFailure = null;
    target.tvOfflineStation = null;
    target.layoutInsuranceSuccess = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity as target.
    btnInsuranceBuyView.setOnClickListener(null);
    btnInsuranceBuyView = null;
    btnPersonAuthView.setOnClickListener(null);
    btnPersonAuthView = null;
    layoutAgeInsuranceView.setOnClickListener(null);
    layoutAgeInsuranceView = null;
    tvOfflineStationView.setOnClickListener(null);
    tvOfflineStationView = null;
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    tvInsuranceAgreementView.setOnClickListener(null);
    tvInsuranceAgreementView = null;
  }
}
