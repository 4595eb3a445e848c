/*
 * Screen where the user pays the fee to open a bus QR code and then has the code activated. On
 * start it disables the pay button and asks the presenter for the account balance and the fee; the
 * fee callback stores the order id and fee and re-enables the button. A tap then activates an
 * existing order, applies a zero-fee order, or shows a payment-method dialog leading to an account
 * payment with password or an order apply for Alipay, WeChat or a web-page channel. Alipay and the
 * event-bus subscribers poll the payment status after one second; a paid status, a successful
 * account payment or a zero fee calls activateQR, whose success opens ByBusQrCodeActivity and
 * closes this screen and the guide screen.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.constants.StatisticalID;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.alipay.PayResult;
import com.tordevia.zibotravel.app.utils.rx.RxTimerUtil;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.zibotravel.di.component.DaggerOpenQrCodeFeeComponent;
import com.tordevia.zibotravel.di.module.OpenQrCodeFeeModule;
import com.tordevia.zibotravel.mvp.bean.entity.OpenQrcodeFeeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QSPayDetailsData;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.contract.travel.OpenQrCodeFeeContract;
import com.tordevia.zibotravel.mvp.presenter.travel.OpenQrCodeFeePresenter;
import com.tordevia.zibotravel.mvp.ui.activity.QiShangPayWebView;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.UpdateLoginPwdActivity;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.simple.eventbus.Subscriber;

public class OpenQrCodeFeeActivity extends BaseActivity<OpenQrCodeFeePresenter>
        implements OpenQrCodeFeeContract.View {

    @BindView(R.id.btn_paytype)
    public Button btnPaytype;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_fee)
    public TextView tvFee;
    @BindView(R.id.tv_feereal)
    public TextView tvFeeReal;
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    /**
     * Fee from the server as the decimal string of an integer; Integer.parseInt is applied to it
     * in several places, so a non-numeric value throws NumberFormatException, and "0" selects the
     * free path.
     */
    private String fee;
    /**
     * Order id from the fee info; when it is non-empty, a tap skips payment and activates this
     * order directly.
     */
    private String orderId;
    /**
     * Balance from getBalanceSuccess, shown in the payment dialog; it stays 0 until the first
     * balance reply.
     */
    private int account;
    private IWXAPI iwxapi;
    /**
     * Formatted fee text from MoneyToTxt, shown in both fee views and in the payment dialog.
     */
    private String parseAmount;
    /**
     * Set by orderApplySuccess for non-zero fees; toTsmQueryPayStatus reads its channel id,
     * channel number and order id, so a poll depends on this being set first.
     */
    private OrderApplyResp orderApplyResp = null;
    /**
     * Subscription of the pending one-second poll; it is cleared when the timer completes.
     */
    Disposable mDisposable;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Created on the activity's thread with that thread's looper, so Alipay results sent from the
     * background pay thread are handled on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by PayTask.payV2, from which PayResult reads the status.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);

            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("");
                // Success here does not activate anything: the server status is polled first, and
                // only a paid status there leads to activateQR.
                toTsmQueryPayStatus();
            } else {
                showMessage("");
            }
        }

    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app-wide dependencies and a module holding this
        // view, then injects mPresenter.
        DaggerOpenQrCodeFeeComponent
                .builder()
                .appComponent(appComponent)
                .openQrCodeFeeModule(new OpenQrCodeFeeModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // White status bar with dark text, then returns this screen's layout id.
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_open_qr_code_fee;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The button stays disabled until the fee arrives, so onclick does not read a null fee or
        // parseAmount; both presenter calls answer through the getBalance and getOpenQrcodeFee
        // callbacks.
        btnPaytype.setEnabled(false);
        if (mPresenter != null) {
            mPresenter.getAccountBalance();
            mPresenter.getOpenQrcodeFee();
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reached when the web payment screen returns with request code 0; the result code and
        // data are not examined, and fee and balance are reloaded from the server instead.
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.getOpenQrcodeFee();
        mPresenter.getAccountBalance();
    }

    @Override
    public void hideLoading() {
        if (mCommonProgressDialog != null) {
            mCommonProgressDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // A fresh dialog is created on each call; the field tracks only the most recent one, which
        // is the one hideLoading dismisses.
        mCommonProgressDialog = new CommonProgressDialog(OpenQrCodeFeeActivity.this);
        mCommonProgressDialog.show();
    }

    @Override
    public void getOpenQrcodeFeeSuccess(OpenQrcodeFeeInfo info) {
        orderId = info.getOrderId();
        fee = info.getOpenQrcodeFee();
        btnPaytype.setEnabled(true);
        // The fee string is parsed to an integer before formatting, so a fee of "200" is handed to
        // MoneyToTxt.parseAmount as 200, and the result fills both fee text views.
        parseAmount = MoneyToTxt.parseAmount(Integer.parseInt(fee));
        tvFee.setText(parseAmount + "");
        title.setText("");
        tvFeeReal.setText(parseAmount + "");
    }

    @Override
    public void getOpenQrcodeFeeFail(String msg) {
        ToastUtil.showShort("");
        // Keeps payment blocked while no fee is known.
        btnPaytype.setEnabled(false);
    }


    @Override
    public void getBalanceSuccess(int accountTotal) {
        account = accountTotal;
    }

    @Override
    public void getBalanceFail(String msg) {

    }

    @Override
    public void orderApplySuccess(final OrderApplyResp resp) {
        // A zero fee needs no payment, so the applied order is activated at once and the key
        // dialog and payment channels are skipped.
        if (fee.equals("0")) {
            mPresenter.activateQR(resp.getOrderId());
            return;
        }
        // Stored before any payment starts so that the later status poll can read its ids.
        orderApplyResp = resp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (resp != null) {
            // channelId arrives as a string; an id other than 1, 2 or 4 matches no case and
            // nothing happens.
            switch (Integer.parseInt(resp.getChannelId())) {
                case 1://支付宝
                    startAliPay(resp.getAliPayData());
                    break;
                case 2://微信
                    startWeChatPay(resp.getAppid(),
                            resp.getPartnerid(),
                            resp.getPrepayid(),
                            resp.getNoncestr(),
                            resp.getTimestamp(),
                            resp.getSign());
                    break;

                case 4://旗商支付
                    Intent intent = new Intent(OpenQrCodeFeeActivity.this, QiShangPayWebView.class);
                    intent.putExtra("URL", resp.getEurl());
                    intent.putExtra("TITLE", "");
                    intent.putExtra("TYPE", "QISHANG");
                    LogUtils.d("", resp.getAliPayData());
                    // The Java literal "\\\\" is the regex for one backslash, so every backslash
                    // is removed from the form data before it goes to the web view.
                    intent.putExtra("FROMDATA", resp.getAliPayData().replaceAll("\\\\", ""));
                    LogUtils.d("", resp.getAliPayData().replaceAll("\\\\", ""));
                    // Request code 0; the return from this screen arrives in onActivityResult.
                    startActivityForResult(intent, 0);
                    break;


            }

        } else {
            Toast.makeText(OpenQrCodeFeeActivity.this, "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void queryPayResultSuccess(QueryPayResultResp queryPayResultResp) {

        // Balance is refreshed before the status is examined, whatever the outcome.
        mPresenter.getAccountBalance();
        String msg = "";
        if (queryPayResultResp != null) {
            // Only status 1 proceeds to activation; statuses 2 and 4 only show a toast, and any
            // other value does nothing.
            switch (queryPayResultResp.getPayStatus()) {
                case 1://已支付
                    ToastUtil.showShort("");
                    mPresenter.activateQR(queryPayResultResp.getOrderId());
                    break;
                case 2:
                    msg = "";
                    ToastUtil.showShort(msg);
                    break;
                case 4:
                    msg = "";
                    ToastUtil.showShort(msg);
                    break;
            }
        }
    }



    @Override
    public void openQrCodeSuccess() {
        StatisticalID.setStatistical(OpenQrCodeFeeActivity.this,"");
        Intent intent1 = new Intent(OpenQrCodeFeeActivity.this, ByBusQrCodeActivity.class);
        // After the QR screen starts, the guide activity is closed through AppManager and this one
        // finishes, so back does not return into the payment flow.
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.putExtra("isInitToolbar", true);
        startActivity(intent1);
        AppManager.getAppManager().killActivity(BusQRcodeGuideActivity.class);
        finish();
    }

    @Override
    public void openQrCodeFail(String msg) {
        ToastUtil.showShort("二维码开通失败，请退出重试");
        finish();
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        // The password dialog is dismissed on every failure so it does not stay open over the
        // error message.
        BottomCustomKeyDialog.getInitialization().dismiss();
        ToastUtil.showShort(msg);
    }

    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo info) {

        ToastUtil.showShort("账户支付成功");
        BottomCustomKeyDialog.getInitialization().dismiss();
        mPresenter.getAccountBalance();
        // Unlike the external channels, no status poll follows; activation uses the order id in
        // the consume info directly.
        mPresenter.activateQR(info.getOrderId());
    }


    //选择支付方式后调用对应支付
    private void payQrCode(int channelId) {
        // Cases 1, 2 and 4 fall through to one order apply carrying the chosen channel, answered
        // in orderApplySuccess; any value other than 0, 1, 2 or 4 is ignored.
        switch (channelId) {
            case 1:  //支付宝
            case 2: //微信
            case 4: //旗商支付
                if (mPresenter != null) {
                    mPresenter.payOrderApply(Integer.parseInt(fee), channelId, "14");
                }
                break;
            case 0: //帐户
                // Channel 0 pays from the account: the password typed in the key dialog is sent
                // with the fee to onlineAccountConsume, answered by onlineAccountConsumeSuccess or
                // onFailure.
                BottomCustomKeyDialog.getInitialization().showPayDialog(OpenQrCodeFeeActivity.this,
                        password -> {
                            if (mPresenter != null) {
                                mPresenter.onlineAccountConsume(Integer.parseInt(fee), password, "14");
                            }
                        });

                break;
        }
    }


    /**
     * Event-bus subscriber matched by this tag; the payload is ignored and only the status poll is
     * started.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String payorder) {
        toTsmQueryPayStatus();

    }

    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String msg) {
        showMessage(msg);
    }

    @Subscriber(tag = "qs_pay_results")
    private void qsPaySuccess(QSPayDetailsData mQSPayDetailsData) {
        Log.e("齐银易付回调成功", "二维码开码付费成功" + mQSPayDetailsData.toString());
        toTsmQueryPayStatus();
    }

    /**
     * 调支付包支付的方法
     */
    private void startAliPay(final String orderinfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands the result
        // map back to the main thread through aLiPayHandler.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(OpenQrCodeFeeActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderinfo, true);

            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);

        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }

    /**
     * 调微信支付的方法
     */
    private void startWeChatPay(final String appId, final String partnerId, final String prePayId, final String nonceStr, final String timeStamp, final String sign) {
        // The API object is kept in a field for the runnable; registerApp uses the app id from the
        // order reply before the request is sent.
        iwxapi = WXAPIFactory.createWXAPI(this, "");
        iwxapi.registerApp(appId); //注册
        Runnable weChatPayRunnable = () -> {
            PayReq request = new PayReq();

            request.appId = appId;
            request.partnerId = partnerId;
            request.prepayId = prePayId;
            // Fixed package value the WeChat SDK expects for app payments; the other fields are
            // copied unchanged from the server's signed order.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.sign = sign;
            iwxapi.sendReq(request);
        };
        Thread payThread = new Thread(weChatPayRunnable);
        payThread.start();

    }

    private void toTsmQueryPayStatus() {
        // Waits one second with the progress dialog shown, then asks the presenter for the payment
        // status using the ids in orderApplyResp; the answer arrives in queryPayResultSuccess.
        RxTimerUtil.timerSeconds(1, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                mDisposable = d;
            }

            @Override
            public void onNext(Object aLong) {
                hideLoading();
                if (mPresenter != null) {
                    mPresenter.queryPayResult(orderApplyResp.getChannelId(), orderApplyResp.getChannelNo(), orderApplyResp.getOrderId());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the dialog is hidden and no status query is made.
                hideLoading();
            }

            @Override
            public void onComplete() {
                mDisposable = null;
            }
        });
    }


    @OnClick({R.id.tv_title_back, R.id.btn_paytype})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_paytype:
                // The payment password is checked first on every tap, even for a zero fee or an
                // existing order; without one, the user is offered the screen to set it.
                if (!UserCacheImpl.getInstance().getUser(OpenQrCodeFeeActivity.this).isSetPayPwd()) {
                    notSetPayPwd();
                } else if (TextUtils.isEmpty(orderId)) {
                    if (fee.equals("0")) {
                        // A zero fee is applied with channel 0, and orderApplySuccess then
                        // activates it directly.
                        mPresenter.payOrderApply(Integer.parseInt(fee), 0, "14");
                    }else {
                        // The dialog shows the formatted fee and the current balance, and the
                        // chosen type goes to payQrCode.
                        BottomDialog.getInitialization().showNetcarPayDialog(OpenQrCodeFeeActivity.this, "", parseAmount, account, new BottomDialog.PaySelectionLinsten() {
                            @Override
                            public void setCommit(int payType) {
                                payQrCode(payType);
                            }
                        });
                    }
                } else {
                    mPresenter.activateQR(orderId);
                }
                break;
        }

    }

    /**
     * 未设置支付密码
     */
    public void notSetPayPwd() {
        RegisteredDialog.getRegisterDialog(OpenQrCodeFeeActivity.this,
                getResources().getString(R.string.notice_user_not_setpaypwd),
                getResources().getString(R.string.txt_set_immediately),
                getResources().getString(R.string.cancle),
                new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void leftButton() {
                        // The left button opens the password screen with a "pay" extra and
                        // finishes this activity; the right button has no action here.
                        Intent intent = new Intent(OpenQrCodeFeeActivity.this, UpdateLoginPwdActivity.class);
                        intent.putExtra("pay", "pay");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void rightButton() {

                    }
                });
    }

}
