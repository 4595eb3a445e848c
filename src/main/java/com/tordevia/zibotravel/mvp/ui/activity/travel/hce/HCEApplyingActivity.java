/*
 * Waiting screen shown while an HCE card is opened after an order has been paid. initData reads
 * the order and trade ids from the launching intent, shows a loading dialog, runs the NFC checks
 * and asks the injected presenter to open the card. The presenter reports back through
 * openHCEResult, which closes the dialog, stores the order id, opens a WebViewActivity on the
 * trading-details page and finishes this screen. The presenter is supplied through
 * setupActivityComponent, and the click wiring comes from the matching view binding class.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.APPUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.di.component.DaggerHCEComponent;
import com.tordevia.zibotravel.di.module.HCEModule;
import com.tordevia.zibotravel.mvp.contract.travel.HCEContract;
import com.tordevia.zibotravel.mvp.presenter.travel.hce.HCEPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.LoadingDialog;

public class HCEApplyingActivity extends BaseActivity<HCEPresenter>
    implements HCEContract.HCEApplyingView {

  @BindView(R.id.tv_title_back)
  TextView tvTitleBack;

  @BindView(R.id.title)
  TextView title;

  LoadingDialog mLoadingDialog;

  /**
   * mOrderId and mTransId stay null when the intent has no extras, and are passed to hceOpen
   * unchanged in that case.
   */
  private String mOrderId;

  private String mTransId;

  @Override
  public void openHCEResult(boolean success) {
    // mLoadingDialog is created in initData, so this callback depends on initData having run
    // first.
    mLoadingDialog.dismiss();
    Logger.d("====>>" + "orderId:" + mOrderId);
    // The order id is stored through ContextUtils before the web screen is started, so it is
    // already set when WebViewActivity runs.
    ContextUtils.setOrderId(mOrderId);
    Intent intent = new Intent(HCEApplyingActivity.this, WebViewActivity.class);
    String url = "https://app.transit.example:17056/zbhtml/tradingdetails?type=Android";
    intent.putExtra("URL", url);
    // Only a successful open adds the origin tag (TAG_HCE_INFO_FROM_ORDER, value 2); on failure
    // WebViewActivity receives just the URL.
    if (success) {
      intent.putExtra(HCEInfoActivity.TAG_HCE_INFO_FROM, HCEInfoActivity.TAG_HCE_INFO_FROM_ORDER);
    }
    startActivity(intent);
    // Finishing removes this screen from the back stack, so pressing back in the web page does not
    // return to the waiting screen.
    finish();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    title.setText(getString(R.string.title_hce_traffic));
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      mOrderId = bundle.getString("hce_apply_pay_order_id");
      mTransId = bundle.getString("hce_apply_pay_trade_id");
    }
    mLoadingDialog = new LoadingDialog(HCEApplyingActivity.this,
        getString(R.string.hce_applying_prompt));
    // The dialog is shown before the NFC checks, so any NFC dialog opens on top of it.
    mLoadingDialog.show();

    // 初始化即查看NFC是否打开
    checkHceStatus();
    // hceOpen runs even when an NFC dialog is showing, because checkHceStatus only displays
    // dialogs and returns nothing; the null check skips the request if no presenter was injected.
    if (mPresenter != null) {
      mPresenter.hceOpen(mOrderId, mTransId);
    }
  }

  /**
   * Two cases. Without NFC hardware, an alert closes the screen once confirmed. With NFC switched
   * off, a two-button dialog offers the system NFC settings, and neither button closes the screen.
   * With NFC present and enabled, nothing is shown.
   */
  private void checkHceStatus() {
    if (!APPUtils.isNFCAble(this)) {
      DialogUtils.showAlertDialog(this,
          getString(R.string.notice_nfc_nosupport), (builder, positiveButton) -> {
              builder.dismiss();
              finish();
          });
    } else if (!APPUtils.isNFCOpen(this)) {
      DialogUtils.showTwoDialog(
          this, getString(R.string.need_nfc_function_to_open_hce),
          getString(R.string.go_setting), getString(R.string.cancle),
          (builder, positiveButton) -> {
            if (positiveButton) {
              startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
            }
            builder.dismiss();
          });
    }

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_hce_applying;
  }

  @Override
  public void showMessage(@NonNull String message) {
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerHCEComponent
        .builder()
        .appComponent(appComponent)
        .hCEModule(new HCEModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected void onDestroy() {
    // The dialog is dismissed before super.onDestroy so it is not left attached to a window that
    // is being destroyed.
    if (mLoadingDialog != null) {
      mLoadingDialog.dismiss();
    }
    super.onDestroy();
  }

  @OnClick(R.id.tv_title_back)
  public void onViewClicked() {
    finish();
  }
}
