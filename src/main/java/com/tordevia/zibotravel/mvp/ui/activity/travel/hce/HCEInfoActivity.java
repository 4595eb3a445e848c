/*
 * Card-detail screen for the HCE transit card: it shows the balance and card number, a
 * pull-to-refresh list of transactions, and links to recharge and to supported cities. First
 * values come from intent extras. The presenter then refreshes them through getHCEStatus on every
 * onResume and on each "event_tag_hce" event, and the results arrive in getHCEInfoViewSuccess. On
 * start the screen also checks NFC and whether MyHostService is the default payment service,
 * opening the system chooser if it is not. mAccountBalance is shared between the display and the
 * recharge button, which hands the last known balance to the recharge screen.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import android.content.ComponentName;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.service.nfc.MyHostService;
import com.tordevia.zibotravel.app.utils.APPUtils;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.di.component.DaggerHCEComponent;
import com.tordevia.zibotravel.di.module.HCEModule;
import com.tordevia.zibotravel.mvp.bean.entity.ProductModel;
import com.tordevia.zibotravel.mvp.contract.travel.HCEContract;
import com.tordevia.zibotravel.mvp.presenter.travel.hce.HCEPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.HCEInfoTransactionRecordsAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;

import org.simple.eventbus.Subscriber;

public class HCEInfoActivity extends BaseActivity<HCEPresenter>
    implements HCEContract.HCEInfoView {

  @BindView(R.id.tv_title_back)
  TextView mTvTitleBack;
  @BindView(R.id.tv_title_more)
  public TextView tvTitleMore;
  @BindView(R.id.title)
  TextView mTvTitle;

  @BindView(R.id.swipe_refresh_layout_hce_tr)
  SwipeRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.rv_hce_transaction_records)
  RecyclerView mRv;

  @BindView(R.id.tv_hce_info_balance)
  TextView mTvHceInfoBalance;

  @BindView(R.id.tv_hce_info_card_num)
  TextView mTvHceInfoCardNum;

  @BindView(R.id.ll_hce_info_go_recharge)
  LinearLayout mLlHceInfoGoRecharge;

  private HCEInfoTransactionRecordsAdapter mHCETransRecordsAdapter;

  /**
   * The value -1 means unknown; if the intent has no extras it stays 0 until the presenter
   * reports.
   */
  private int mAccountBalance;
  /**
   * Extra key and values that mark where this screen was opened from; HCEApplyingActivity sets the
   * key to TAG_HCE_INFO_FROM_ORDER after a successful open.
   */
  public static final String TAG_HCE_INFO_FROM = "tag_hce_info_from";
  public static final int TAG_HCE_INFO_FROM_HOME = 1;
  public static final int TAG_HCE_INFO_FROM_ORDER = 2;

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mTvTitle.setText(getString(R.string.title_hce_traffic));
    mHCETransRecordsAdapter = new HCEInfoTransactionRecordsAdapter(null);

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      // A missing extra gives -1, so the balance text keeps its layout default instead of showing
      // a made-up amount.
      mAccountBalance = bundle.getInt("hce_apply_pay_account_balance", -1);
      if (mAccountBalance != -1) {
        // parseAmount formats the stored integer balance, and the currency unit 元 is appended.
        mTvHceInfoBalance.setText(MoneyToTxt.parseAmount(mAccountBalance) + "元");
      }
      String cardNum = bundle.getString("hce_apply_pay_card_num", null);
      if (!TextUtils.isEmpty(cardNum)) {
        mTvHceInfoCardNum.setText(cardNum);
      }
    }
    // The presenter takes over the list and the swipe-refresh layout, including loading the
    // transaction records.
    mPresenter.initRecyclerView(mRv, mSwipeRefreshLayout);

    // The NFC dialog is shown first; checkIsDefaultApp may then start the system chooser on top of
    // this screen.
    isOpenNFC();
    checkIsDefaultApp();
    tvTitleMore.setText(getString(R.string.title_button_detail));
    tvTitleMore.setOnClickListener(v -> {});
  }

  /** 打开应用程序检查是否应用处于默认的nfc支付程序状态*/
  private void checkIsDefaultApp() {
    // Any exception while querying card emulation, for example on a device with no NFC adapter, is
    // only logged as "NFC not supported" and the screen stays open.
    try {
      NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
      CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
      // The component is built from MyHostService's canonical name within this app, and it is the
      // service checked against the payment category.
      ComponentName componentName = new ComponentName(getApplicationContext(),
          MyHostService.class.getCanonicalName());
      if (!cardEmulation.isDefaultServiceForCategory(componentName,
          CardEmulation.CATEGORY_PAYMENT)) {
        // ACTION_CHANGE_DEFAULT asks the user to make MyHostService the default payment service;
        // the request is started with request code 0.
        Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
        intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
        intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, componentName);
        startActivityForResult(intent, 0);
        Logger.i("TAG", "当前应用不是默认支付，需手动设置");
      } else {
        Logger.i("TAG", "当前应用是系统默认支付程序");
      }
    } catch (Exception e) {
      Logger.i("TAG", "当前手机不支持nfc");
    }
  }

  /**
   * Unlike HCEApplyingActivity, the no-NFC alert here has no callback, so the screen stays open
   * after it is shown.
   */
  private void isOpenNFC() {
    //查看NFC是否打开
    if (!APPUtils.isNFCAble(this)) {
      DialogUtils.showAlertDialog(this,
          getString(R.string.notice_nfc_nosupport));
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
    return R.layout.activity_hce_info;
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mPresenter != null) {
      // Refreshing on every resume picks up changes made while the user was in recharge or in the
      // NFC settings.
      mPresenter.getHCEStatus();
    }
  }

  @Override
  public void getHCEInfoViewSuccess(String cardNum, int accountBalance) {
    // The field is updated even when the balance is -1. For example, a report of -1 leaves the old
    // text on screen, but a following recharge tap passes -1 on.
    mAccountBalance = accountBalance;
    if (mAccountBalance != -1) {
      mTvHceInfoBalance.setText(MoneyToTxt.parseAmount(mAccountBalance) + "元");
    }
    if (!TextUtils.isEmpty(cardNum)) {
      mTvHceInfoCardNum.setText(cardNum);
    }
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

  /**
   * One handler serves three ids, and the view id selects the branch.
   */
  @OnClick({R.id.ll_hce_info_go_recharge, R.id.tv_title_back, R.id.tv_support_city})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_hce_info_go_recharge:
        Intent intent = new Intent(this, AccountRechargeActivity.class);
        Bundle bundle = new Bundle();
        ProductModel productModel = new ProductModel();
        // The recharge screen receives the current mAccountBalance in a ProductModel under the key
        // "pay_commodity_info", with setSmall(false) and recharge title and notes.
        productModel.setAccountBalance(mAccountBalance);
        productModel.setSmall(false);
        productModel.setProductTitle(getString(R.string.title_cloud_recharge));
        productModel.setProductNote(getResources().getString(R.string.txt_recharge_explain));
        bundle.putSerializable("pay_commodity_info", productModel);
        intent.putExtras(bundle);
        startActivity(intent);
        break;

      case R.id.tv_support_city:
        startActivity(new Intent(this, HCESupportCityActivity.class));
        break;

      case R.id.tv_title_back:
        finish();
        break;

      default:
        break;
    }
  }

  /**
   * Any event posted with tag "event_tag_hce" triggers a refetch; the Message content is ignored.
   */
  @Subscriber(tag = "event_tag_hce")
  public void refreshBalance(Message message) {
    if (mPresenter != null) {
      mPresenter.getHCEStatus();
    }
  }
}
