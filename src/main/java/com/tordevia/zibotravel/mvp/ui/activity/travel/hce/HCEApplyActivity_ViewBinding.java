/*
 * Attaches an HCEApplyActivity's widgets to its fields and routes four click targets to its
 * methods, then reverses all of it in unbind. The constructor looks up each required view by id
 * under the source view and casts it to the expected widget type. Views that get a click listener
 * are also kept in this class's own fields, so unbind can detach their listeners after the
 * activity's fields are cleared. unbind works once: it uses the null target as its marker, so a
 * second call throws.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class HCEApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects that
   * bindings were already cleared.
   */
  private HCEApplyActivity target;

  /**
   * This and the next three fields keep the clickable views only so unbind can remove their
   * listeners; they are not read anywhere else.
   */
  private View viewTvTitleBack;

  private View viewTvHceApplyAgreement;

  private View viewBtnHceApply;

  private View viewLlXieyi;

  @UiThread
  public HCEApplyActivity_ViewBinding(HCEApplyActivity target) {
    // The default source is the window's decor view, so the id lookups search the whole window,
    // including the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HCEApplyActivity_ViewBinding(final HCEApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    // For a view bound to both a field and a method, the view is found once and then cast
    // separately, so the field and the listener share one View object.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitleBack' and method 'clickTitleBack'");
    target.mTvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
    viewTvTitleBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // clickTitleBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTitleBack();
      }
    });
    target.mTvHceApplyBlance = Utils.findRequiredViewAsType(source, R.id.tv_hce_apply_blance, "field 'mTvHceApplyBlance'", TextView.class);
    target.mTvHceApplyCardNum = Utils.findRequiredViewAsType(source, R.id.tv_hce_apply_card_num, "field 'mTvHceApplyCardNum'", TextView.class);
    target.mTvHceApplyCardNumAlert = Utils.findRequiredViewAsType(source, R.id.tv_hce_apply_card_num_alert, "field 'mTvHceApplyCardNumAlert'", TextView.class);
    target.mTvHceApplyAgreementDesc = Utils.findRequiredViewAsType(source, R.id.tv_hce_apply_agreement_desc, "field 'mTvHceApplyAgreementDesc'", TextView.class);
    target.mTvHceApplyFee = Utils.findRequiredViewAsType(source, R.id.tv_hce_apply_fee, "field 'mTvHceApplyFee'", TextView.class);
    target.mCbHceAppleIsAgree = Utils.findRequiredViewAsType(source, R.id.cb_hce_apple_is_agree, "field 'mCbHceAppleIsAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_hce_apply_agreement, "field 'mTvHceApplyAgreement' and method 'showAgreement'");
    target.mTvHceApplyAgreement = Utils.castView(view, R.id.tv_hce_apply_agreement, "field 'mTvHceApplyAgreement'", TextView.class);
    viewTvHceApplyAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hce_apply, "field 'mBtnHceApply' and method 'onViewClicked'");
    target.mBtnHceApply = Utils.castView(view, R.id.btn_hce_apply, "field 'mBtnHceApply'", Button.class);
    viewBtnHceApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // ll_xieyi is bound only to a method, so no activity field is set and the view reference lives
    // only in viewLlXieyi.
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'agreementEasyClick'");
    viewLlXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.agreementEasyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HCEApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, so a call that fails partway still blocks a
    // repeated unbind.
    this.target = null;

    target.mTvTitle = null;
    target.mTvTitleBack = null;
    target.mTvHceApplyBlance = null;
    target.mTvHceApplyCardNum = null;
    target.mTvHceApplyCardNumAlert = null;
    target.mTvHceApplyAgreementDesc = null;
    target.mTvHceApplyFee = null;
    target.mCbHceAppleIsAgree = null;
    target.mTvHceApplyAgreement = null;
    target.mBtnHceApply = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    viewTvTitleBack.setOnClickListener(null);
    viewTvTitleBack = null;
    viewTvHceApplyAgreement.setOnClickListener(null);
    viewTvHceApplyAgreement = null;
    viewBtnHceApply.setOnClickListener(null);
    viewBtnHceApply = null;
    viewLlXieyi.setOnClickListener(null);
    viewLlXieyi = null;
  }
}
