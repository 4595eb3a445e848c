/*
 * Lets a user pay, from their account balance, the fee that opens the HCE bus card. Balance and
 * fee first arrive as intent extras and are later replaced through refreshHCEStatus after an event
 * asks the presenter to reload them. Tapping apply goes through checks in order: agreement ticked,
 * real name verified, pay password set, balance covering the fee, and NFC present and switched on.
 * The first check that fails shows a dialog and stops. Only when all pass do a bottom pay sheet
 * and a password pad call the presenter, whose success callback moves on to HCEApplyingActivity.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.APPUtils;
import com.tordevia.zibotravel.app.utils.BToastUtils;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.di.component.DaggerHCEComponent;
import com.tordevia.zibotravel.di.module.HCEModule;
import com.tordevia.zibotravel.mvp.bean.entity.ProductModel;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.contract.travel.HCEContract;
import com.tordevia.zibotravel.mvp.presenter.travel.hce.HCEPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.IdentityValidationActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HCEApplyActivity extends BaseActivity<HCEPresenter> implements HCEContract.HCEApplyView {
  @BindView(R.id.tv_title_back)
  TextView mTvTitleBack;
  @BindView(R.id.title)
  TextView mTvTitle;
  @BindView(R.id.btn_hce_apply)
  Button mBtnHceApply;
  @BindView(R.id.tv_hce_apply_card_num)
  TextView mTvHceApplyCardNum;
  @BindView(R.id.tv_hce_apply_card_num_alert)
  TextView mTvHceApplyCardNumAlert;
  @BindView(R.id.tv_hce_apply_blance)
  TextView mTvHceApplyBlance;
  @BindView(R.id.tv_hce_apply_fee)
  TextView mTvHceApplyFee;
  @BindView(R.id.tv_hce_apply_agreement)
  TextView mTvHceApplyAgreement;
  @BindView(R.id.tv_hce_apply_agreement_desc)
  TextView mTvHceApplyAgreementDesc;
  @BindView(R.id.cb_hce_apple_is_agree)
  CheckBox mCbHceAppleIsAgree;

  /**
   * A new dialog is created on each showLoading call, and hideLoading dismisses only the most
   * recent one, so the two calls are expected in pairs.
   */
  CommonProgressDialog mCommonProgressDialog;
  //确定开通HCE时（线上支付）的余额
  private int mAccountBalance;
  //开通HCE公交功能的费用
  private int mOpenCardFee;
  /**
   * Holds the bottom pay sheet shown by the most recent apply tap.
   */
  Dialog mChooseDialog;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Passes this activity to HCEModule and injects mPresenter from the built component.
    DaggerHCEComponent.builder()
        .appComponent(appComponent)
        .hCEModule(new HCEModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_hce_apply;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mTvTitle.setText(R.string.title_hce_traffic);
    final Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // -1 marks a missing extra, and a missing value leaves its text view unchanged. Both amounts
      // are ints formatted by MoneyToTxt.parseAmount; only the balance gets the yuan suffix.
      mAccountBalance = extras.getInt("hce_apply_pay_account_balance", -1);
      mOpenCardFee = extras.getInt("hce_apply_pay_fee", -1);
      if (mAccountBalance != -1) {
        mTvHceApplyBlance.setText(MoneyToTxt.parseAmount(mAccountBalance) + "元");
      }
      if (mOpenCardFee != -1) {
        mTvHceApplyFee.setText(MoneyToTxt.parseAmount(mOpenCardFee));
      }
    }

    // The apply button's enabled state follows the checkbox, and the click handler still checks
    // the box again itself.
    mCbHceAppleIsAgree.setOnCheckedChangeListener((buttonView, isChecked) -> mBtnHceApply.setEnabled(isChecked));
  }

  @OnClick(R.id.btn_hce_apply)
  public void onViewClicked() {
    // Each failing check shows its dialog and returns, so later checks run only when all earlier
    // ones have passed.
    if (!mCbHceAppleIsAgree.isChecked()) {
      BToastUtils.showText(this, getString(R.string.hce_apply_please_agree_agreement));
      return;
    }
    // The real-name check comes before the pay-password check, and each dialog's positive button
    // opens the screen that resolves that check.
    User user = UserCacheImpl.getInstance().getUser(this);
    if (!user.isRealName()) {//未实名认证
      DialogUtils.showTwoDialog(this, getString(R.string.please_completed_real_name), getString(R.string.authenticate_real_name), getString(R.string.cancle), (dialog, whichButton) -> {
        if (whichButton) {
          startActivity(new Intent(getBaseContext(), RealNameActivity.class));
        }
        dialog.dismiss();
      });
      return;
    }
    if (!user.isSetPayPwd()) {//未设置支付密码
      DialogUtils.showTwoDialog(this, getString(R.string.please_set_pay_pwd), getString(R.string.go_set_pwd_right_now), getString(R.string.cancle), (dialog, whichButton) -> {
        if (whichButton) {
          Intent intent = new Intent(HCEApplyActivity.this, IdentityValidationActivity.class);
          intent.putExtra("NOSETPAYPWD", "NOSETPAYPWD");
          startActivity(intent);
        }
        dialog.dismiss();
      });
      return;
    }
    // Both amounts are compared as raw ints. With a balance of 500 and a fee of 1000 the flow
    // stops here and offers a recharge; an equal balance and fee pass on to the NFC check.
    if (mAccountBalance < mOpenCardFee) {//余额不足
      DialogUtils.showTwoDialog(this, getString(R.string.insufficient_balance), getString(R.string.go_recharge_right_now), getString(R.string.cancle), (dialog, whichButton) -> {
        if (whichButton) {
          Intent intent = new Intent(getBaseContext(), AccountRechargeActivity.class);
          Bundle bundle = new Bundle();
          // The recharge screen receives the current balance and its texts in a serializable
          // ProductModel stored under pay_commodity_info.
          ProductModel accountRechargeProductModel = new ProductModel();
          accountRechargeProductModel.setAccountBalance(mAccountBalance);
          accountRechargeProductModel.setSmall(false);
          accountRechargeProductModel.setProductTitle(getString(R.string.title_cloud_recharge));
          accountRechargeProductModel.setProductNote(getResources().getString(R.string.txt_recharge_explain));
          bundle.putSerializable("pay_commodity_info", accountRechargeProductModel);
          intent.putExtras(bundle);
          startActivity(intent);
        }
        dialog.dismiss();
      });
      return;
    }
    //NFC是否支持
    if (APPUtils.isNFCAble(this)) {
      //NFC是否开启
      if (APPUtils.isNFCOpen(this)) {
        // Only choice 0 of the pay sheet opens the password pad. The entered password and the fee
        // then go to accountConsumeForOpenHCE, and success arrives in accountConsumeSuccess.
        mChooseDialog = BottomDialog.getInitialization().showBottomPayDialogOnlyXYPay(this, mAccountBalance, getString(R.string.hce_apply_fee), MoneyToTxt.parseAmount(mOpenCardFee), which -> {
          if (which == 0) {
            BottomCustomKeyDialog.getInitialization().showPayDialog(this, password -> mPresenter.accountConsumeForOpenHCE(mOpenCardFee, password));
          }
        });
      } else {
        // NFC hardware is present but switched off, so the positive button opens the system NFC
        // settings.
        DialogUtils.showTwoDialog(this, getString(R.string.need_nfc_function_to_open_hce), getString(R.string.go_setting), getString(R.string.cancle), (dialog, whichButton) -> {
          if (whichButton) {
            startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
          }
          dialog.dismiss();
        });
      }
    } else {
      // Without NFC hardware only an alert is shown, and the flow offers no way forward.
      DialogUtils.showAlertDialog(this, getString(R.string.notice_nfc_nosupport));
    }

  }

  @OnClick(R.id.tv_title_back)
  public void clickTitleBack() {
    finish();
  }

  @Override
  public void showLoading() {
    mCommonProgressDialog = new CommonProgressDialog(this);
    mCommonProgressDialog.show();
  }

  @Override
  public void hideLoading() {
    mCommonProgressDialog.dismiss();
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Messages from the presenter appear as modal alerts, not toasts.
    DialogUtils.showAlertDialog(this, message);
  }

  @Override
  public void refreshHCEStatus(int accountBalance, int openCardFee) {
    // Same -1 rule as in initData. The fields are stored even when they are -1, so the next apply
    // tap compares against these new values.
    this.mAccountBalance = accountBalance;
    this.mOpenCardFee = openCardFee;
    if (this.mAccountBalance != -1) {
      mTvHceApplyBlance.setText(MoneyToTxt.parseAmount(this.mAccountBalance) + "元");
    }
    if (this.mOpenCardFee != -1) {
      mTvHceApplyFee.setText(MoneyToTxt.parseAmount(this.mOpenCardFee));

    }
  }

  @Override
  public void accountConsumeSuccess(String PrePayment, String ResidualValue) {
    // Closes the password pad first, then opens the applying screen with the order and leaves this one.
    BottomCustomKeyDialog.getInitialization().dismiss();
    Intent intent = new Intent(this, HCEApplyingActivity.class);
    // The callback's argument order is kept: PrePayment becomes the order id extra and
    // ResidualValue becomes the trade id extra.
    intent.putExtra("hce_apply_pay_order_id", PrePayment);
    intent.putExtra("hce_apply_pay_trade_id", ResidualValue);
    startActivity(intent);
    finish();
  }

  @OnClick(R.id.tv_hce_apply_agreement_desc)
  public void showAgreement() {
    Intent intent = new Intent(this, WebViewActivity.class);
    // The agreement is a remote page shown in WebViewActivity, passed through the URL and TITLE
    // extras.
    intent.putExtra("URL", "https://app.citycard.example:17056/h5/#/cloudcard?type=Android");
    intent.putExtra("TITLE", getString(R.string.hce_apply_agreement_title));
    startActivity(intent);
  }

  @OnClick(R.id.tv_hce_apply_agreement)
  public void agreementEasyClick() {
    // Tapping the agreement label toggles the box. The checkbox listener from initData already
    // updates the button, and the lines below set the same state again.
    mCbHceAppleIsAgree.setChecked(!mCbHceAppleIsAgree.isChecked());
    if (mCbHceAppleIsAgree.isChecked()) {
      mBtnHceApply.setEnabled(true);
    } else {
      mBtnHceApply.setEnabled(false);
    }

  }

  /**
   * Moves the alert text to the centre with a small top padding, sets the card number to 17sp and
   * fills it with a fixed number.
   */
  public void setCardNumTextViewSize() {
    mTvHceApplyCardNumAlert.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.qb_px_5), 0, 0);
    mTvHceApplyCardNumAlert.setGravity(Gravity.CENTER);
    mTvHceApplyCardNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
    mTvHceApplyCardNum.setText("03104930100001000013");
  }

  @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_hce")
  public void refreshBalance(Message msg) {
    // Only messages with this what value trigger a reload; any other message is logged and
    // dropped.
    if (msg.what != 400001) {
      Logger.e("====>> tag error or tag is redundancy");
      return;
    }
    // The null check skips the status reload when no presenter is set.
    if (mPresenter != null) {
      mPresenter.getHCEStatus();
    }

  }

}
