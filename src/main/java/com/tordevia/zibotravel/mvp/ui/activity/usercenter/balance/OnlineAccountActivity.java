/*
 * Shows the user's online account balance and reports the shown figure to other screens when the
 * user leaves. On start it asks the presenter for the balance. The answer comes back through
 * getAccountBalanceSuccess, which stores the amount, saves it and shows it, or through
 * getAccountBalanceFail, which shows a toast. Leaving by the title back view or the back key posts
 * tvAccount's text on the event bus. The more view opens AccountListActivity. A returned payment
 * result opens a transaction-details web page and asks for the balance again.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.SPManager;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerOnlineAccountComponent;
import com.tordevia.zibotravel.di.module.OnlineAccountModule;
import com.tordevia.zibotravel.mvp.bean.entity.ProductModel;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.contract.accountquery.OnlineAccountContract;
import com.tordevia.zibotravel.mvp.presenter.accountquery.OnlineAccountPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import org.simple.eventbus.EventBus;

public class OnlineAccountActivity extends BaseActivity<OnlineAccountPresenter> implements OnlineAccountContract.View {

    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_title_more)
    public TextView tvTitleMore;
    @BindView(R.id.ll_account_balance)
    public LinearLayout llAccountBalance;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.btn_commit)
    public Button btnCommit;
    boolean isRealName;
    CommonProgressDialog mProgressDialog;

    /**
     * Last balance received from the presenter. It stays 0 until a query succeeds.
     */
    private int account;
    boolean isSetPay;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The component's inject call sets mPresenter, and the module is given this activity as
        // the contract view. The later null checks on mPresenter cover the case where no presenter
        // was set.
        DaggerOnlineAccountComponent
                .builder()
                .appComponent(appComponent)
                .onlineAccountModule(new OnlineAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_online_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(getString(R.string.title_online_account));
        tvTitleMore.setText(getString(R.string.title_button_detail));
        // Starts the balance query. The result arrives later through getAccountBalanceSuccess or
        // getAccountBalanceFail, not here.
        if (mPresenter != null) {
            mPresenter.getAccountBalance();
        }
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_title_back, R.id.tv_title_more, R.id.btn_commit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                // Posts the label text as displayed, including the "¥" prefix, or the layout's own
                // text if no balance has arrived yet. Subscribers pick it up by this tag.
                EventBus.getDefault().post(tvAccount.getText().toString(), "personal_center_account_balance");
                killMyself();
                break;
            case R.id.tv_title_more:
                // The repeat check is keyed on this view's id. A tap that it reports as too soon
                // opens no second list screen.
                if (!ButtonRepeatUtils.isFastDoubleClick(R.id.tv_title_more)) {
                    Intent intent = new Intent(this, AccountListActivity.class);
                    intent.putExtra("INTENT_BOOLEAN_FLAG", true);
                    startActivity(intent);
                }
                break;
            case R.id.btn_commit:
                if (!ButtonRepeatUtils.isFastDoubleClick(R.id.btn_commit)) {
                    // This button only shows the pay message toast; it starts nothing.
                    ToastUtil.showShort(getString(R.string.pay_message));
                }
                break;
        }

    }

    private void toRechargeActivity() {
        Intent intent = new Intent(this, AccountRechargeActivity.class);
        Bundle bundle = new Bundle();
        ProductModel payCommodityInfo = new ProductModel();
        payCommodityInfo.setAccountBalance(account);
        payCommodityInfo.setSmall(false);
        payCommodityInfo.setProductTitle(getResources().getString(R.string.title_cloud_recharge));
        payCommodityInfo.setProductNote(getResources().getString(R.string.txt_recharge_explain));
        bundle.putSerializable("pay_commodity_info", payCommodityInfo);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode, so any activity that returns result 1 is
        // read as a payment result stored under "xy_pay_result".
        if (1 == resultCode) {
            Bundle bundle = data.getExtras();
            QueryPayResultResp res = (QueryPayResultResp) bundle.getSerializable("xy_pay_result");
            // Status 1 is the success path. The order id is stored through ContextUtils, the
            // transaction-details page opens, and the balance is queried again so the label shows
            // the new amount.
            if (res != null && res.getPayStatus() == 1) {
                ContextUtils.setOrderId(res.getOrderId());
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/tradingdetails?type=Android");
                intent.putExtra("TITLE", "交易详情");
                OnlineAccountActivity.this.startActivity(intent);

                if (mPresenter != null) {
                    mPresenter.getAccountBalance();
                }
            } else {
                // Status 3 gives the message asking the user to refresh later. A null result, or
                // any other status such as 2, gives the failure message.
                String msg = res == null ? "支付失败" : res.getPayStatus() == 3 ? "订单支付中，请稍后刷新" : "支付失败";
                showMessage(msg);
            }

        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void showLoading() {
        // The dialog is built on the first call and reused after that, so repeated calls show the
        // same instance.
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The dialog is still null if showLoading never ran, and then nothing is dismissed.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void getAccountBalanceSuccess(int accountBalance) {
        this.account = accountBalance;
        // Saves the raw number before formatting. For example, 1234 is stored as 1234, while the
        // label shows "¥" followed by parseAmount's text for 1234.
        SPManager.getInstance().saveAccountBalance(this, accountBalance);
        tvAccount.setText("¥" + MoneyToTxt.parseAmount(accountBalance));
    }

    @Override
    public void getAccountBalanceFail(String resultDescribe) {
        ToastUtil.showShort(resultDescribe);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN posts, so one press posts once. super.onKeyDown still receives the key
        // afterwards, so normal back handling stays in place.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            EventBus.getDefault().post(tvAccount.getText().toString(), "personal_center_account_balance");
        }
        return super.onKeyDown(keyCode, event);
    }


}
