/*
 * Shows the query result for a tourism year card and handles paying for its renewal. initData
 * reads the card identifiers from the launching Intent and asks the presenter to query the card.
 * The success callback fills the views and applies the card status and renewal status. The pay
 * button checks login, card status and renewal status, then opens a pay dialog. The chosen way
 * either spends the account balance after a PIN or applies for an order that starts Alipay or
 * WeChat Pay. A payment success waits one second, queries the pay result, and a paid order opens
 * the NFC swipe screen to write the card.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.alipay.PayResult;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxTimerUtil;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.XYUtils;
import com.tordevia.zibotravel.di.component.DaggerTravelGoTopUpComponent;
import com.tordevia.zibotravel.di.module.TravelGoTopUpModule;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoTopUpPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.NFCSwipeActivity;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Also listens to the agreement checkbox, so the shown total adds or drops the insurance amount as
 * the box changes.
 */
public class TravelGoTopUpActivity extends BaseActivity<TravelGoTopUpPresenter> implements TravelGoTopUpContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.tv_step_one)
    public TextView tvStepOne;
    @BindView(R.id.tv_step_three)
    public TextView tvStepThree;
    @BindView(R.id.tv_card_number)
    public TextView tvCardNumber;
    @BindView(R.id.tv_validity)
    public TextView tvValidity;
    @BindView(R.id.tv_recharge_month)
    public TextView tvMonth;
    @BindView(R.id.rl_reportbg)
    public RelativeLayout rlReportbg;
    @BindView(R.id.tv_report_state)
    public TextView tvReportState;
    @BindView(R.id.tv_owe)
    public TextView tvOwe;
    @BindView(R.id.tv_insurance)
    public TextView tvInsurance;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;
    @BindView(R.id.cb_agreement)
    public CheckBox cbAgreement;
    @BindView(R.id.bt_login_new_login)
    public Button btLoginNewLogin;
    @BindView(R.id.ll_top_up_pay)
    public LinearLayout llTopUpPay;
    @BindView(R.id.tv_no_renewal_time)
    public TextView tvNoRenewalTime;
    @BindView(R.id.ll_amount)
    public LinearLayout llAmount;
    @BindView(R.id.tv_yuan)
    public TextView tvYuan;
    /**
     * A new dialog is created on each showLoading call, and hideLoading dismisses only the one
     * held here.
     */
    private CommonProgressDialog mProgressDialog;
    /**
     * Holds the pay-result timer subscription from onSubscribe until onComplete clears it.
     */
    Disposable mDisposable;
    /**
     * Last non-null query result. It stays null until tourTicketQuerySuccess gets data, and the
     * checkbox listener, order validation and youCanPay all read it.
     */
    public TourismYearCardQueryInfo info;
    /**
     * Set by orderApplySuccess and read by the timer in toTsmQueryPayStatus, so a pay-result query
     * needs an order apply to have run first.
     */
    private OrderApplyResp orderApplyResp = null;
    private IWXAPI iwxapi;
    /**
     * Identifiers from the launching Intent, passed unchanged to every card query.
     */
    private String uid, cardNum, fileInfo15, fileInfo17;
    /**
     * Total chosen by youCanPay, including the insurance amount when the agreement is checked.
     */
    private int amount;
    /**
     * Renewal status codes compared against info.getRenewStatus().
     */
    private final String ALLOWARENEWAL = "0";//允许可续费
    private final String NORENEWALISALLOWED = "1";//不允许续费
    private final String OUTSTANDING_ORDER = "2";//有未结订单
    private final String NO_SETTLEMENT = "3";//有充值未完成
    private final String OTHER_RECHARGE_NOT_COMPLETED = "4";//有充值未完成
    /**
     * Set by the first successful query, so onResume re-queries only after data has been shown
     * once, for example on return from payment or card writing.
     */
    private boolean isFirst = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view. Injection sets mPresenter, which
        // initData and every callback rely on.
        DaggerTravelGoTopUpComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .travelGoTopUpModule(new TravelGoTopUpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_travel_go_top_up;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        uid = getIntent().getStringExtra("nfc_uid");
        cardNum = getIntent().getStringExtra("nfc_bus_card_card_num");

        fileInfo15 = getIntent().getStringExtra("CARD_INFO_15");
        fileInfo17 = getIntent().getStringExtra("CARD_INFO_17");
        // Defaults to true when the launcher passes no value.
        boolean numberQuery = getIntent().getBooleanExtra("NFC_QUERY_NUMBER", true);
        title.setText("");
        // With no NFC card number it falls back to a manually entered one and leaves the pay area
        // as laid out. An NFC number makes the pay area visible.
        if (TextUtils.isEmpty(cardNum)) {
            cardNum = getIntent().getStringExtra("manual_card_num");
        } else {
            llTopUpPay.setVisibility(View.VISIBLE);
        }
        // This runs after the check above, so a false NFC_QUERY_NUMBER hides the pay area even
        // when an NFC number showed it.
        if (!numberQuery) {
            tvStepOne.setText(getResources().getString(R.string.query_card));
            tvStepThree.setText(getResources().getString(R.string.write_up_card));
            llTopUpPay.setVisibility(View.GONE);
        }
        // The card is queried, and the checkbox listener attached, only when some card number
        // exists. Otherwise a toast is shown instead.
        if (!TextUtils.isEmpty(cardNum)) {
            mPresenter.tourTicketQuery(uid, cardNum, fileInfo15, fileInfo17);
            cbAgreement.setOnCheckedChangeListener(this);
        } else {
            ToastUtil.showShort("");
        }
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void tourTicketQuerySuccess(TourismYearCardQueryInfo info) {
        title.setText("旅游年票查询");
        // Set even when info is null, so later resumes still re-query.
        isFirst = true;
        if (info != null) {
            this.info = info;
            tvCardNumber.setText(info.getCardNumber());
            tvValidity.setText(info.getEndDate());
            String unit = String.format(getResources().getString(R.string.travel_go_Hint1), info.getMonth());
            tvMonth.setText(unit);
            // Card status runs first: codes 02 and 03 already hide the renewal amount through
            // noRenewalTime.
            cardStateControl(info.getCardStatus());
            String safeAmount = info.getSafeAmount();
            // A null or non-numeric safe amount makes parseInt throw, and the insurance text is
            // cleared. For example "1000" is shown as MoneyToTxt.parseAmount(1000).
            try {
                int Amount = Integer.parseInt(safeAmount);
                tvInsurance.setText("" + MoneyToTxt.parseAmount(Amount) + "");
            } catch (Exception e) {
                tvInsurance.setText("");
            }
            String renewStatus = info.getRenewStatus();//renewStatus:0允许续费 1：不允许续费
            // Status "1" hides the amount and disables the pay button. Any other value, empty
            // included, shows the amount due.
            if (!TextUtils.isEmpty(renewStatus) && renewStatus.equals(NORENEWALISALLOWED)) {
                noRenewalTime();
                btLoginNewLogin.setEnabled(false);
            } else {
                setAmount(info.getAmount());
            }
        }
        // The balance is requested after every query result, even a null one.
        mPresenter.getAccountBalance();
    }

    @Override
    public void tourTicketQueryFail() {
        // On failure it shows the Intent's card number and a default month count of 3, then hides
        // the renewal amount.
        tvCardNumber.setText(cardNum);
        String unit = String.format(getResources().getString(R.string.travel_go_Hint1), "3");
        tvMonth.setText(unit);
        noRenewalTime();
    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void getBalanceSuccess(int amount) {

    }

    @Override
    public void getBalanceFail(String error) {

    }

    /**
     * Code 01 hides the status overlay. Codes 02 and 03 show it with different backgrounds and
     * block renewal. Any other non-empty code leaves the overlay as it was.
     */
    private void cardStateControl(String cardStatus) {
        if (!TextUtils.isEmpty(cardStatus)) {
            switch (cardStatus) {
                case "01":
                    rlReportbg.setVisibility(View.GONE);
                    break;
                case "02":
                    rlReportbg.setVisibility(View.VISIBLE);
                    rlReportbg.setBackgroundResource(R.mipmap.tourism_pic_bg_loss);
                    tvReportState.setText("");
                    noRenewalTime();
                    break;
                case "03":
                    rlReportbg.setVisibility(View.VISIBLE);
                    rlReportbg.setBackgroundResource(R.mipmap.tourism_pic_bg_disable);
                    tvReportState.setText("");
                    noRenewalTime();
                    break;
            }
        } else {
            rlReportbg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(int type, String message) {
        ToastUtil.showShort(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            // The query is skipped only when all four identifiers are empty.
            if (!(TextUtils.isEmpty(uid) && TextUtils.isEmpty(cardNum) && TextUtils.isEmpty(fileInfo15) && TextUtils.isEmpty(fileInfo17))) {
                mPresenter.tourTicketQuery(uid, cardNum, fileInfo15, fileInfo17);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the result map posted by the worker thread in startAliPay. The handler
            // belongs to the main thread, so the views can be touched here.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            // Only result status "9000" goes on to the pay-status query.
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("");
                toTsmQueryPayStatus();
            } else {
                //其他状态值则为支付失败
                showMessage("");
            }
        }
    };

    private void setAmount(String amount) {
        // A null or non-numeric amount clears the shown amount instead of failing.
        try {
            int price = Integer.parseInt(amount);
            String pamount = MoneyToTxt.parseAmount(price);
            tvOwe.setText(pamount);
        } catch (Exception e) {
            tvOwe.setText("");
        }
    }

    /**
     * Hides the amount rows and shows the no-renewal notice. It also disables the checkbox, so the
     * total can no longer change.
     */
    private void noRenewalTime() {
        llAmount.setVisibility(View.GONE);
        tvNoRenewalTime.setVisibility(View.VISIBLE);
        cbAgreement.setEnabled(false);
        tvOwe.setVisibility(View.GONE);
        tvYuan.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Recomputes the shown total. With amount "5000" and safe amount "1000", checked shows
        // parseAmount(6000) and unchecked shows parseAmount(5000). Any exception, including info
        // still being null, switches to the no-renewal view.
        try {
            int amount = Integer.parseInt(info.getAmount());
            int safeAmount = Integer.parseInt(info.getSafeAmount());
            if (isChecked) {
                tvOwe.setText(MoneyToTxt.parseAmount(amount + safeAmount));
            } else {
                tvOwe.setText(MoneyToTxt.parseAmount(amount));
            }
        } catch (Exception e) {
            noRenewalTime();
        }
    }

    private void startAliPay(String data) {
        // payV2 blocks, so it runs off the main thread, and the result map is handed to
        // aLiPayHandler.
        new Thread(() -> {
            PayTask aliPay = new PayTask(TravelGoTopUpActivity.this);
            Map<String, String> aLiPayMap = aliPay.payV2(data, true);
            Message msg = new Message();
            msg.obj = aLiPayMap;
            aLiPayHandler.sendMessage(msg);
        }).start();
    }

    private void startWeChatPay(String appid, String partnerid, String prepayid, String noncestr, String timestamp, String sign) {
        iwxapi = WXAPIFactory.createWXAPI(this, "");
        // Registers the app id taken from the order response. The outcome arrives through the
        // WeChat_pays_* event bus subscribers below.
        iwxapi.registerApp(appid);
        new Thread(() -> {
            com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
            request.appId = appid;
            request.partnerId = partnerid;
            request.prepayId = prepayid;
            // Fixed package value that WeChat app payment expects.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = noncestr;
            request.timeStamp = timestamp;
            request.sign = sign;
            iwxapi.sendReq(request);
        }).start();
    }

    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo) {
        // The account-balance path needs no third-party payment. It closes the PIN dialog and goes
        // straight to card writing with the returned order id.
        BottomCustomKeyDialog.getInitialization().dismiss();
        Intent intent = new Intent(this, NFCSwipeActivity.class);
        intent.putExtra("key_nfc_card_type", "key_nfc_card_type_tourism_card_recharge");
        intent.putExtra("key_write_card", "key_write_card");
        intent.putExtra("order_id", resultConsumeInfo.getOrderId());
        startActivityForResult(intent, 0);
    }

    @Override
    public void orderApplySuccess(OrderApplyResp orderApplyResp) {
        // Stored before the null check, because the later pay-result query reads it.
        this.orderApplyResp = orderApplyResp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (orderApplyResp != null) {
            // Channel 1 starts Alipay and channel 2 starts WeChat Pay. Any other channel starts
            // nothing.
            switch (Integer.parseInt(orderApplyResp.getChannelId())) {
                case 1:
                    startAliPay(orderApplyResp.getAliPayData());
                    break;
                case 2:
                    startWeChatPay(orderApplyResp.getAppid(),
                            orderApplyResp.getPartnerid(),
                            orderApplyResp.getPrepayid(),
                            orderApplyResp.getNoncestr(),
                            orderApplyResp.getTimestamp(),
                            orderApplyResp.getSign());
                    break;
            }
        } else {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }

    //微信支付失败
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String orderId) {
        // Shows whatever string the failure event carries.
        showMessage(orderId);
    }

    //微信支付成功
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String orderId) {
        // WeChat success joins the Alipay path at the pay-status query.
        toTsmQueryPayStatus();
    }

    /**
     * 查询支付结果
     */
    private void toTsmQueryPayStatus() {
        // Waits one second before querying and shows loading while it waits. onNext hides the
        // loading and queries with the stored order's channel id, channel number and order id.
        RxTimerUtil.timerSeconds(1L, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                mDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                hideLoading();
                if (mPresenter != null) {
                    mPresenter.queryPayResult(orderApplyResp.getChannelId(),
                            orderApplyResp.getChannelNo(),
                            orderApplyResp.getOrderId());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onComplete() {
                mDisposable = null;
            }
        });
    }

    //充值成功待结算
    private void successPendingSettlement() {
        // Used when renewStatus is "3".
        XYUtils.showErrorMessage(this, getString(R.string.top_up_success));
    }

    //有未结订单
    private void forbiddenToPay(String orderId) {
        // The left button opens the trade-detail web page for this order. The right button only
        // closes the dialog.
        RegisteredDialog.getRegisterDialog(this, "您有已支付未完成充值的订单请先完成该笔订单写卡。", "", "", new RegisteredDialog.OnDialogLinster() {
            @Override
            public void leftButton() {
                IntentUtils.goWebViewActivityForOrder(TravelGoTopUpActivity.this, "https://h5.transit.example:17056/zbhtml/tradingdetails?type=Android", orderId);
            }

            @Override
            public void rightButton() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void queryPayResultSuccess(QueryPayResultResp queryPayResultResp) {
        // The balance is refreshed before the status is handled. Pay status 1 opens card writing
        // for the order, 2 and 4 show a toast, and other values do nothing.
        mPresenter.getAccountBalance();
        if (queryPayResultResp != null) {
            switch (queryPayResultResp.getPayStatus()) {
                case 1:
                    Intent intent = new Intent(this, NFCSwipeActivity.class);
                    intent.putExtra("key_nfc_card_type", "key_nfc_card_type_tourism_card_recharge");
                    intent.putExtra("order_id", queryPayResultResp.getOrderId());
                    intent.putExtra("key_write_card", "key_write_card");
                    startActivity(intent);
                    break;
                case 2:
                    ToastUtil.showShort("");
                    break;
                case 4:
                    ToastUtil.showShort("");
                    break;
            }
        }
    }

    @Override
    public void orderValidateFial() {
    }

    @Override
    public void orderValidateFialPay(QueryAbnormalOrderInfo queryAbnormalOrderInfo) {
        // The server found an unfinished order, so payment is blocked with the unfinished-order
        // dialog.
        forbiddenToPay(queryAbnormalOrderInfo.getOrderId());
    }

    @Override
    public void orderValidateSuccess(QueryAbnormalOrderInfo queryAbnormalOrderInfo) {
        // Validation passed, so the pay dialog opens using the current card status.
        youCanPay(info.getCardStatus());
    }

    @OnClick({R.id.tv_title_back, R.id.bt_login_new_login, R.id.tv_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                //返回
                finish();
                break;
            case R.id.bt_login_new_login:
                if (LoginJudjeUtils.isLogin(this)) {
                    // Before any successful query the button does nothing.
                    if(info != null && info.getCardStatus() != null) {
                        String cardStatus;
                        String renewStatus = "";
                        switch (info.getCardStatus()) {           //01：正常 02：挂失 03：注销
                            case "01":
                                renewStatus = info.getRenewStatus();//renewStatus:0允许续费 1：不允许续费 2：订单有未结金额  3：订单有未结充值   4：其他订单未完成充值
                                // Status 2 shows the unfinished-order dialog and status 3 shows
                                // the success message, and the break leaves the switch for both.
                                // Any other value, including 4, 0 or empty, falls through to
                                // youCanPay.
                                if (!TextUtils.isEmpty(renewStatus) && renewStatus.equals(OUTSTANDING_ORDER)) {
                                    forbiddenToPay(info.getOrderId());
                                    break;
                                } else if (!TextUtils.isEmpty(renewStatus) && renewStatus.equals(NO_SETTLEMENT)) {
                                    successPendingSettlement();
                                    break;
                                } else if (!TextUtils.isEmpty(renewStatus) && renewStatus.equals(OTHER_RECHARGE_NOT_COMPLETED)) {
                                } else if (TextUtils.isEmpty(renewStatus) || renewStatus.equals(ALLOWARENEWAL)) {
                                }
                                youCanPay(info.getCardStatus());
                                break;
                            // Lost or cancelled cards show an error and never reach payment.
                            case "02":
                                cardStatus = "";
                                XYUtils.showErrorMessage(this, cardStatus);
                                break;
                            case "03":
                                cardStatus = "";
                                XYUtils.showErrorMessage(this, cardStatus);
                                break;
                        }
                    }
                } else {
                    IntentUtils.go2LoginGuid();
                }
                break;
            case R.id.tv_agreement:
                // Opens the insurance agreement page in the in-app web view.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("URL", "https://h5.transit.example:17056/zbhtml/#/insurance?type=Android");
                intent.putExtra("TITLE", "");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Way 0 pays from the account after a PIN dialog. Ways 1, 2 and 4 apply for an order whose
     * response starts a third-party payment. A zero amount or any other way does nothing.
     */
    private void payForTaxiCard(int payWay, int amount, String cardNum, String safeAmount) {
        switch (payWay) {
            case 0:
                if (amount != 0) {
                    BottomCustomKeyDialog.getInitialization().showPayDialog(this, pin -> {
                        if (mPresenter != null) {
                            // The PIN from the dialog is sent together with the amount, the fixed
                            // "9", the card number and the safe amount.
                            mPresenter.onlineAccountConsume(amount, pin, "9", "", cardNum, safeAmount);
                        }
                    });
                }
                break;
            case 1:
            case 2:
            case 4:
                if (amount != 0 && mPresenter != null) {
                    mPresenter.payOrderApply(amount,
                            payWay, "9",
                            "",
                            cardNum, safeAmount);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only status "01" opens the dialog. With amount "5000", safe amount "1000" and the box
     * checked, the total is 6000. Any exception, such as a null status, a non-numeric amount or no
     * cached user, ends the method without a dialog.
     */
    private void youCanPay(String cardStatus) {
        try {
            if (cardStatus.equals("01")) {
                amount = Integer.parseInt(info.getAmount());
                if (cbAgreement.isChecked()) {
                    int safeAmount = Integer.parseInt(info.getSafeAmount());
                    amount = amount + safeAmount;
                } else {
                    amount = Integer.parseInt(info.getAmount());
                }
                User user = UserCacheImpl.getInstance().getUser(this);
                // The dialog shows the cached user's balance. The callback passes the safe amount
                // only when the box is checked, and "0" otherwise.
                BottomDialog.getInitialization().showNetcarPayDialog(this, "旅游年卡充值", MoneyToTxt.parseAmount(amount), user.getBalance(), payType -> payForTaxiCard(payType, amount, cbAgreement.isChecked() ? info.getCardNumber() : info.getCardNumber(), cbAgreement.isChecked() ? info.getSafeAmount() : "0"));
            }
        } catch (Exception e) {
        }
    }

}
