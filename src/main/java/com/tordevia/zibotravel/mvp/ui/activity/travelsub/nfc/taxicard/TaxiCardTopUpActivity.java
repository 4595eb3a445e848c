/*
 * Screen for topping up a taxi card. It shows card details from the intent, or looks the card up
 * by NFC card number and uid, then checks the amount typed and leads the user through two bottom
 * dialogs to choose how to pay. An account payment consumes from the balance after a password;
 * other choices apply for an order whose response opens Alipay or WeChat, and a successful SDK
 * result starts a timed pay-result query. The shared fields object, info and orderApplyResp carry
 * state between these steps, so the payload is filled before paying and an order is applied before
 * its status is queried.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard;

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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.alipay.PayResult;
import com.tordevia.zibotravel.app.utils.data.StringUtils;
import com.tordevia.zibotravel.app.utils.rx.RxTimerUtil;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.XYUtils;
import com.tordevia.zibotravel.di.component.DaggerTaxiCardTopUpComponent;
import com.tordevia.zibotravel.di.module.TaxiCardTopUpModule;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardTopUpPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 出租车卡圈存
 */
public class TaxiCardTopUpActivity extends BaseActivity<TaxiCardTopUpPresenter> implements TaxiCardTopUpContract.View {

    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.bt_query_card_top_up)
    public Button btQueryCardTopUp;
    @BindView(R.id.et_top_up_amount)
    public EditText etTopUpAmount;
    @BindView(R.id.tv_owe)
    public TextView tvOwe;
    @BindView(R.id.tv_taxi_card_number)
    public TextView tvTaxiCardNumber;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_time)
    public TextView tvTime;

    private CommonProgressDialog mProgressDialog;
    Disposable mDisposable;

    /**
     * Taken from the launching intent; a non-empty uid together with a non-empty cardNum selects
     * the NFC lookup path, otherwise the later re-query goes by card number and phone.
     */
    private String phone, uid, cardNum, rechargeType;

    /**
     * Card record currently shown, replaced by each successful search callback; the top-up click
     * dereferences it inside a try, so a null record ends in the generic toast.
     */
    private TaxiCardQueryInfo info;

    /**
     * Whole yuan parsed from the input field; it is multiplied by 100 before sending, so 50
     * becomes 5000 fen.
     */
    private int amount;

    /**
     * 出租车卡
     */
    public final String TAXI_CARD_PAYTYPE = "8";

    /**
     * Order payload shared by setObjectTaxi, which fills it, and payForTaxiCard, which serialises
     * it into the request.
     */
    private JSONObject object;
    /**
     * Set in orderApplySuccess and read by the pay-status query for its channel id, channel number
     * and order id; it stays null until an order has been applied.
     */
    private OrderApplyResp orderApplyResp = null;
    private IWXAPI iwxapi;

    /**
     * Created on the activity's thread, so handleMessage runs there even though startAliPay posts
     * the result map from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            // Only result status 9000 goes on to query the server for the pay result; any other
            // status just shows a message.
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("");

                toTsmQueryPayStatus();
            } else {
                showMessage("");
            }
        }
    };


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaxiCardTopUpComponent
                .builder()
                .appComponent(appComponent)
                .taxiCardTopUpModule(new TaxiCardTopUpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_taxi_card_top_up;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UserModelUtils.setButtonClickBG(etTopUpAmount, btQueryCardTopUp);

        title.setText(R.string.txt_taxi_card);
        object = new JSONObject();

        // The record passed in is shown at once; when it is absent the views are filled later by
        // taxiSearchByNfcSuccess.
        info = (TaxiCardQueryInfo) getIntent().getSerializableExtra("TaxiCardQueryInfo");
        phone = getIntent().getStringExtra("phone");

        uid = getIntent().getStringExtra("nfc_uid");
        cardNum = getIntent().getStringExtra("nfc_bus_card_card_num");
        Logger.e("" + uid);
        // Both values must be non-empty to query by NFC; the answer arrives in
        // taxiSearchByNfcSuccess or taxiSearchByNfcFail.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(cardNum)) {
            mPresenter.taxiSearchByNfc(cardNum, uid);
        }

        if (info != null) {
            tvOwe.setText(MoneyToTxt.parseAmount(info.getBalance()));
            tvTaxiCardNumber.setText(info.getShowCardNo());
            tvDriverName.setText(info.getName());
            tvTime.setText("" + info.getDeadlineDate() + "");
        }
    }

    @Override
    public void showLoading() {
        // Each call builds a new dialog and the field keeps only the latest, so hideLoading
        // dismisses that one.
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
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }


    @OnClick({R.id.tv_title_back, R.id.bt_query_card_top_up})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.bt_query_card_top_up:

                // Without a login the user is sent to the login screen and no amount is read.
                if (LoginJudjeUtils.isLogin(this)) {
                    try {

                        // Empty or decimal input such as 12.5 makes parseInt throw
                        // NumberFormatException, which the catch below turns into a short toast.
                        amount = Integer.parseInt(etTopUpAmount.getText().toString());

                        if (amount != 0) {
                            // A non-zero amount must also be at most 5000; for example 6000 is
                            // refused with a toast before any dialog opens.
                            if (amount <= 5000) {
                                // The first dialog confirms holder, amount and card number; its
                                // callback opens a second dialog showing the user's account
                                // balance, whose commit callback receives the chosen payType.
                                BottomDialog.getInitialization().showTaxiCardDialog(TaxiCardTopUpActivity.this, StringUtils.replaceName(info.getName()), amount, info.getCardNo(), new BottomDialog.PayForSelectionLinsten() {
                                    @Override
                                    public void setPayFor() {
                                        User user = UserCacheImpl.getInstance().getUser(TaxiCardTopUpActivity.this);

                                        BottomDialog.getInitialization().showPayWithXYAccountDialog(TaxiCardTopUpActivity.this, "出租车结算卡", amount + "", user.getBalance(), new BottomDialog.PaySelectionLinsten() {
                                            @Override
                                            public void setCommit(int payType) {
                                                // Converts yuan to fen: 200 yuan gives 20000.
                                                long amountFen = (long) (Double.valueOf(amount) * 100);
                                                if (!TextUtils.isEmpty(uid)) {
                                                    rechargeType = "";
                                                } else {
                                                    rechargeType = "";
                                                }

                                                // The payload must be written before payForTaxiCard,
                                                // which sends object.toString() with the request.
                                                setObjectTaxi(info, phone, uid, amountFen, rechargeType);
                                                payForTaxiCard(payType, amount);
                                            }
                                        });
                                    }
                                });

                            } else {
                                ToastUtil.showShort("单笔充值金额不能超过5000元");

                            }
                        } else {
                            XYUtils.showErrorMessage(TaxiCardTopUpActivity.this, "充值金额不能为0");
                        }

                    } catch (Exception e) {
                        ToastUtil.showShort("");
                    }


                } else {
                    startActivity(new Intent(TaxiCardTopUpActivity.this, LoginActivity.class));
                }
                break;

        }
    }

    @Override
    public void taxiSearchByNfcSuccess(TaxiCardQueryInfo info) {
        // Unlike the phone path, this path masks the holder name with StringUtils.replaceName
        // before showing it.
        tvOwe.setText(MoneyToTxt.parseAmount(info.getBalance()));
        tvTaxiCardNumber.setText(info.getShowCardNo());
        tvDriverName.setText(StringUtils.replaceName(info.getName()));
        tvTime.setText("" + info.getDeadlineDate() + "");
        // The account balance is only requested when logged in; its result goes to
        // getBalanceSuccess or getBalanceFail.
        if (LoginJudjeUtils.isLogin(this)) {
            mPresenter.getAccountBalance();
        }
        // Stored so later top-ups and the re-query after payment use this card.
        this.info = info;
    }

    @Override
    public void taxiSearchByNfcFail() {
        // With no card found, both the amount field and the button are disabled so no top-up can
        // start.
        etTopUpAmount.setEnabled(false);
        btQueryCardTopUp.setEnabled(false);
    }

    @Override
    public void taxiSearchByPhoneQuerySuccess(final TaxiCardQueryInfo info) {
        tvOwe.setText(MoneyToTxt.parseAmount(info.getBalance()));
        tvTaxiCardNumber.setText(info.getShowCardNo());
        tvDriverName.setText(info.getName());
        tvTime.setText("" + info.getDeadlineDate() + "");
        if (LoginJudjeUtils.isLogin(this)) {
            mPresenter.getAccountBalance();
        }
        this.info = info;
    }


    @Override
    public void taxiSearchByPhoneQueryFail() {

    }

    @Override
    public void getBalanceSuccess(int balance) {
    }

    @Override
    public void getBalanceFail(String message) {
    }

    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo) {
        // Account payment completes here: close the password keypad, record the order id through
        // ContextUtils and open the detail page with request code 0, so onActivityResult refreshes
        // the card on return.
        BottomCustomKeyDialog.getInitialization().dismiss();
        ContextUtils.setOrderId(resultConsumeInfo.getOrderId());
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/tradingdetails?type=Android");
        intent.putExtra("TITLE", "");
        startActivityForResult(intent, 0);
    }

    @Override
    public void onFailure(int code, String message) {
        // Closes the password keypad and shows the server message for any failed presenter call.
        BottomCustomKeyDialog.getInitialization().dismiss();
        ToastUtil.showShort(message);
    }

    /**
     * 下单成功后调起支付宝或微信支付
     */
    @Override
    public void orderApplySuccess(OrderApplyResp response) {
        // Kept for toTsmQueryPayStatus, which needs the channel and order ids after the SDK
        // returns.
        this.orderApplyResp = response;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (response != null) {
            // Channel id 1 launches Alipay, 2 launches WeChat and other values do nothing; a
            // non-numeric channel id throws NumberFormatException here.
            int payType = Integer.parseInt(response.getChannelId());
            switch (payType) {
                case 1:
                    startAliPay(response.getAliPayData());
                    break;
                case 2:
                    startWeChatPay(response.getAppid(),
                            response.getPartnerid(),
                            response.getPrepayid(),
                            response.getNoncestr(),
                            response.getTimestamp(),
                            response.getSign());
                    break;
                default:
                    break;
            }
        } else {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void queryPayResultSuccess(QueryPayResultResp response) {

        // Statuses 1 and 2 fall through to startWebView, 3 and 4 call it directly, and any other
        // status returns without action; a null response also reaches startWebView, which does
        // nothing with it. startWebView decides by payStatus alone, not by flag.
        int flag = 2;
        if (response != null) {
            int Status = response.getPayStatus();
            switch (Status) {
                case 1:
                    flag = 1;
                    break;
                case 2:
                    flag = 2;
                    break;
                case 3:
                case 4:
                    flag = 4;
                    startWebView(flag, response);
                    return;
                default:
                    return;
            }
        }
        startWebView(flag, response);
    }


    /**
     * Writes card fields and the amount, in fen as passed by setCommit, into the shared payload;
     * phone and uppercased NFC uid are added only when non-empty. A JSONException is only printed,
     * which leaves the payload partly filled.
     */
    private void setObjectTaxi(TaxiCardQueryInfo info, String cardPhone, String cardNFC, long amountYuan, String type) {
        try {
            object.put("balance", info.getBalance());
            object.put("cardNo", info.getCardNo());
            object.put("idCard", info.getIdCard());
            object.put("name", info.getName());
            object.put("amount", amountYuan);
            if (!TextUtils.isEmpty(cardPhone)) {
                object.put("cardPhone", cardPhone);
            }
            if (!TextUtils.isEmpty(cardNFC)) {
                object.put("cardUid", cardNFC.toUpperCase());
            }
            object.put("rechargeType", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 为出租车卡特定支付
     *
     * @param payType 支付类型
     */
    private void payForTaxiCard(int payType, int mAmountYuan) {
        // A zero amount sends nothing; payType 0 asks for the account password on a keypad and
        // consumes from the account, 1, 2 and 4 apply for an order answered in orderApplySuccess,
        // and any other value does nothing.
        if (mAmountYuan != 0) {
            // Same yuan-to-fen conversion as in setCommit, e.g. 30 yuan gives 3000.
            long mAmountFen = (long) (Double.valueOf(mAmountYuan) * 100);
            switch (payType) {
                case 0:// XY支付
                    BottomCustomKeyDialog.getInitialization().showPayDialog(TaxiCardTopUpActivity.this, password -> {
                        if (mPresenter != null) {
                            mPresenter.onlineAccountConsume(mAmountFen,
                                    password, TAXI_CARD_PAYTYPE, object.toString(), info.getCardNo());
                        }
                    });
                    break;
                case 1:
                case 2:
                case 4:
                    if (mPresenter != null) {
                        mPresenter.payOrderApply(mAmountFen, payType,
                                TAXI_CARD_PAYTYPE, object.toString(), info.getCardNo());
                    }
                    break;
            }
        }

    }


    /**
     * 启动支付宝支付
     */
    private void startAliPay(String content) {
        // payV2 blocks until the user finishes in Alipay, so it runs on a worker thread and hands
        // its result map back through aLiPayHandler.
        new Thread(() -> {
            PayTask alipay = new PayTask(TaxiCardTopUpActivity.this);
            Map<String, String> result = alipay.payV2(content, true);
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        }).start();
    }

    /**
     * 启动微信支付
     */
    private void startWeChatPay(String appId,
                                String partnerId,
                                String prepayId,
                                String nonceStr,
                                String timestamp,
                                String sign) {

        iwxapi = WXAPIFactory.createWXAPI(this, "");
        // The app id from the order response is registered before the request is sent.
        iwxapi.registerApp(appId);
        // The request is built and sent on a worker thread; wxPaySuccess and wxPayFail below react
        // to the tagged events that follow.
        new Thread(() -> {
            PayReq req = new PayReq();
            /* 微信支付appId */
            req.appId = appId;
            /* 商家Id */
            req.partnerId = partnerId;
            /* 预支付交易会话Id */
            req.prepayId = prepayId;
            /* 扩展字段, 暂填"Sign=WXPay" */
            req.packageValue = "Sign=WXPay";
            /* 随机字符串 */
            req.nonceStr = nonceStr;
            /* 时间戳 */
            req.timeStamp = timestamp;
            /* 签名 */
            req.sign = sign;
            iwxapi.sendReq(req);
        }).start();
    }

    /**
     * 定时查询支付状态
     */
    private void toTsmQueryPayStatus() {
        // After a one-second timer, with the loading dialog shown meanwhile, the pay result is
        // queried using orderApplyResp, so this must only run after orderApplySuccess.
        RxTimerUtil.timerSeconds(1, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                // Kept so the running timer can be reached; cleared again in onComplete.
                mDisposable = d;
            }

            @Override
            public void onNext(Object aLong) {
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

    /**
     * 开启WebView
     */
    private void startWebView(int flag, QueryPayResultResp response) {
        if (response != null) {
            int status = response.getPayStatus();
            // Only payStatus 1 or 3 counts as paid: the account balance is refreshed, the order id
            // recorded and the detail page opened with request code 0; other statuses show a
            // message.
            if (status == 1 || status == 3) {
                if (mPresenter != null) {
                    mPresenter.getAccountBalance();
                }
                ContextUtils.setOrderId(response.getOrderId());
                Intent intent = new Intent(TaxiCardTopUpActivity.this, WebViewActivity.class);
                intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/tradingdetails?type=Android");
                intent.putExtra("TITLE", "");
                startActivityForResult(intent, 0);
            } else {
                showMessage("");
            }
        }
    }

    /**
     * Starts the same pay-status query that an Alipay 9000 result starts.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String message) {
        toTsmQueryPayStatus();
    }

    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String message) {
        showMessage(message);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // On return from the detail page (request code 0) the card is fetched again: by
                // NFC when both uid and cardNum were given, else by card number and phone if a
                // card is known.
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(cardNum)) {
                    mPresenter.taxiSearchByNfc(cardNum, uid);
                } else {
                    if (info != null) {
                        mPresenter.taxiSearchByPhone(info.getCardNo(), phone);
                    }
                }
                break;
        }
    }
}
