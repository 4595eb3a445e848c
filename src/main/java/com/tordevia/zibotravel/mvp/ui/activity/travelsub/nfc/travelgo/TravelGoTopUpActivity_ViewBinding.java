/*
 * Binds the views of the top-up screen's layout to fields of TravelGoTopUpActivity and routes
 * clicks on three of them to the activity's onClick. The two-argument constructor looks up each
 * view by resource id in a source view. The one-argument constructor uses the window's decor view
 * as that source. The three clickable views are also kept here so that unbind can detach their
 * listeners. unbind clears every field and listener and may run only once per binding.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class TravelGoTopUpActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; set to null by unbind, which marks the bindings
   * as cleared.
   */
  private TravelGoTopUpActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next two
   * fields.
   */
  private View view2131297486;

  private View view2131297197;

  private View view2131296335;

  @UiThread
  public TravelGoTopUpActivity_ViewBinding(TravelGoTopUpActivity target) {
    // The decor view is the window's root, so ids in the activity's content view can be found, but
    // only after the content view has been set; otherwise the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelGoTopUpActivity_ViewBinding(final TravelGoTopUpActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or the view is not a LinearLayout, with the
    // quoted text naming the field in the message.
    target.llTopUpPay = Utils.findRequiredViewAsType(source, R.id.ll_top_up_pay, "field 'llTopUpPay'", LinearLayout.class);
    // Looked up as a plain View first because the same object is needed for the field, the saved
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    view2131297486 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick, so that method must tell them apart,
        // for example by view id.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvOwe = Utils.findRequiredViewAsType(source, R.id.tv_owe, "field 'tvOwe'", TextView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_login_new_login, "field 'btLoginNewLogin' and method 'onClick'");
    target.btLoginNewLogin = Utils.castView(view, R.id.bt_login_new_login, "field 'btLoginNewLogin'", Button.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    target.tvNoRenewalTime = Utils.findRequiredViewAsType(source, R.id.tv_no_renewal_time, "field 'tvNoRenewalTime'", TextView.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    target.rlReportbg = Utils.findRequiredViewAsType(source, R.id.rl_reportbg, "field 'rlReportbg'", RelativeLayout.class);
    target.tvReportState = Utils.findRequiredViewAsType(source, R.id.tv_report_state, "field 'tvReportState'", TextView.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    target.tvStepOne = Utils.findRequiredViewAsType(source, R.id.tv_step_one, "field 'tvStepOne'", TextView.class);
    target.tvStepThree = Utils.findRequiredViewAsType(source, R.id.tv_step_three, "field 'tvStepThree'", TextView.class);
    // The field name and the id differ; the id decides which view is bound.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_recharge_month, "field 'tvMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelGoTopUpActivity target = this.target;
    // A second unbind throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopUpPay = null;
    target.tvTitleBack = null;
    target.title = null;
    target.tvOwe = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.tvCardNumber = null;
    target.tvValidity = null;
    target.btLoginNewLogin = null;
    target.tvInsurance = null;
    target.tvNoRenewalTime = null;
    target.llAmount = null;
    target.rlReportbg = null;
    target.tvReportState = null;
    target.tvYuan = null;
    target.tvStepOne = null;
    target.tvStepThree = null;
    target.tvMonth = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
