/*
 * Shows a senior card's details, lets the user tick an insurance box and pay the card's safe
 * amount, then switches the page to its success state. initData reads a SenileCardInfo from the
 * launching intent and fills the views. The buy button opens a bottom pay dialog, and the chosen
 * channel goes to selectPayType, which asks the presenter either to consume from the account or to
 * apply for an order. orderApplySuccess stores the order in orderApplyResp and starts Alipay or
 * WeChat; success from either SDK leads to toTsmQueryPayStatus, which waits one second, queries
 * the order status and shows success on status 1. cardInfo and orderApplyResp are shared by these
 * callbacks, so the status query needs an order to have been applied first.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.senile;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.alipay.PayResult;
import com.tordevia.zibotravel.app.utils.rx.RxTimerUtil;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.di.component.DaggerSenileCardComponent;
import com.tordevia.zibotravel.di.module.SenileCardModule;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile.SenileAuthInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.senile.CardQueryParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.senile.SenileQueryContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.senile.SenileQueryPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 老年卡页面
 */
public class SenileCardCheckActivity extends BaseActivity<SenileQueryPresenter> implements SenileQueryContract.View {

    @BindView(R.id.btn_personal_auth)
    Button btnPersonAuth;
    /**
     * Auth section; stepOne and stepThreeInsuranceSuccess toggle it together with layoutInsurance,
     * layoutAuthFailure and layoutInsuranceSuccess so that only one of the four is visible.
     */
    @BindView(R.id.layout_person_auth)
    LinearLayout layoutPersonAuth;
    /**
     * Progress-bar images; stepThreeInsuranceSuccess swaps the step 2 and step 3 images, and the
     * lines beside them, to their completed artwork.
     */
    @BindView(R.id.iv_bus_query_step2)
    ImageView ivBusQueryStep2;
    @BindView(R.id.iv_bus_query_step2_left)
    ImageView ivBusQueryStep2Left;
    @BindView(R.id.iv_bus_query_step2_right)
    ImageView ivBusQueryStep2Right;
    @BindView(R.id.layout_insurance)
    RelativeLayout layoutInsurance;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_offline_station)
    TextView tvOfflineStation;
    @BindView(R.id.iv_bus_query_step1)
    ImageView ivBusQueryStep1;
    @BindView(R.id.iv_bus_query_step1_right)
    ImageView ivBusQueryStep1Right;
    @BindView(R.id.iv_bus_query_step3_left)
    ImageView ivBusQueryStep3Left;
    @BindView(R.id.iv_bus_query_step3)
    ImageView ivBusQueryStep3;
    @BindView(R.id.iv_bus_query_step3_right)
    ImageView ivBusQueryStep3Right;
    @BindView(R.id.layout_insurance_success)
    RelativeLayout layoutInsuranceSuccess;
    /**
     * Only a checked box enables btnInsuranceBuy, through both the listener set in initData and
     * the row tap handled in onViewClicked.
     */
    @BindView(R.id.cb_age_insurance)
    CheckBox cbAgeInsurance;
    @BindView(R.id.btn_insurance_buy)
    Button btnInsuranceBuy;
    @BindView(R.id.layout_age_insurance)
    LinearLayout layoutAgeInsurance;
    @BindView(R.id.layout_age_validate)
    LinearLayout layoutAgeValidate;
    @BindView(R.id.tv_age_name)
    TextView tvAgeName;
    @BindView(R.id.tv_age_id)
    TextView tvAgeId;
    @BindView(R.id.tv_age_number)
    TextView tvAgeNumber;
    @BindView(R.id.tv_age_validate)
    TextView tvAgeValidate;
    @BindView(R.id.layout_auth_failure)
    RelativeLayout layoutAuthFailure;
    /**
     * Shows the formatted safe amount; the raw int from cardInfo is the value actually sent with
     * the payment.
     */
    @BindView(R.id.tv_insurance_price)
    TextView tvInsurancePrice;

    /**
     * Order from payOrderApply, kept so that toTsmQueryPayStatus can query its channel id, channel
     * number and order id; it stays null until an Alipay or WeChat order has been applied.
     */
    private OrderApplyResp orderApplyResp=null;
    /**
     * Subscription of the one-second timer in toTsmQueryPayStatus; set in onSubscribe and cleared
     * in onComplete.
     */
    Disposable mDisposable;

    /**
     * Card on display; taken from the launching intent and replaced when onSenileQuerySuccess
     * delivers a new one.
     */
    SenileCardInfo cardInfo;
    /**
     * Real-name token, copied from cardInfo each time cardInfo is set.
     */
    String token;
    private CommonProgressDialog mProgressDialog;
    /**
     * WeChat API handle, created anew in startWeChatPay and used by its send thread.
     */
    private IWXAPI iwxapi;

    /**
     * Created on the main thread, so handleMessage runs there; it receives the map that payV2
     * returned on the worker thread in startAliPay.
     */
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("支付宝sdk返回支付成功");
                // Success reported by the SDK is not shown directly; the server's pay status
                // decides whether the success view appears.
                toTsmQueryPayStatus();
            }else {
                showMessage("支付宝支付失败");
            }
        }
    };

    /**
     * Builds the Dagger graph with this activity as the view given to SenileCardModule and injects
     * mPresenter, which the click and payment paths below rely on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSenileCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .senileCardModule(new SenileCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_age_card_info;
    }

    /**
     * Expects the extra INTENT_SERIALIZABLE_ONE to hold a SenileCardInfo; if it is missing, the
     * getRealNameToken call throws a NullPointerException.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(getString(R.string.title_age_card_review));
        cardInfo= (SenileCardInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        token=cardInfo.getRealNameToken();
        initCardView();
        btnPersonAuth.setEnabled(true);
        // Keeps the buy button's enabled state equal to the checkbox, so a purchase needs the box
        // ticked.
        cbAgeInsurance.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btnInsuranceBuy.setEnabled(isChecked);
        });
        tvInsurancePrice.setText(MoneyToTxt.parseAmount(cardInfo.getSafeAmount()));

    }

    private void aliAuth() {
    }

    /**
     * Copies the ID, name and card number into their views, and hides the validity row when the
     * end date is null or empty.
     */
    private void initCardView() {
        tvAgeId.setText(cardInfo.getIdCard());
        tvAgeName.setText(cardInfo.getCardName());
        tvAgeNumber.setText(cardInfo.getCardNumber());
        if (TextUtils.isEmpty(cardInfo.getEndDate())) {
            layoutAgeValidate.setVisibility(View.GONE);
        } else {
            layoutAgeValidate.setVisibility(View.VISIBLE);
            tvAgeValidate.setText(cardInfo.getEndDate());
        }

        // renewStatus "0" to "3" maps to flag 0 to 3 and any other string leaves -1; only 3
        // changes the view, jumping straight to the success state. A null renewStatus makes the
        // string switch throw.
        int flag=-1;
        String renewStatus = cardInfo.getRenewStatus();
        switch (renewStatus){
            case "0":flag=0;break;
            case "1":flag=1;break;
            case "2":flag=2;break;
            case "3":flag=3;break;
        }
        switch (flag){
            case 3:stepThreeInsuranceSuccess();break;
        }
    }

    /**
     * Sends the card fields plus the given result to getAttestationResult; nothing is sent when
     * the presenter is null.
     */
    private void sendAuthResult(String result) {
        if (mPresenter != null) {
            CardQueryParam param = new CardQueryParam();
            param.setCardName(cardInfo.getCardName());
            param.setCardNo(cardInfo.getCardNumber());
            param.setEndDate(cardInfo.getEndDate());
            param.setIdCard(cardInfo.getIdCard());
            param.setRealNameTicketId(cardInfo.getRealNameTicketId());
            param.setRealNameesult(result);
            mPresenter.getAttestationResult(param);
        }
    }

    /**
     * Each call creates a new dialog and overwrites mProgressDialog, so hideLoading dismisses only
     * the latest one.
     */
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
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Replaces the shared card and its token before continuing to aliAuth.
     */
    @Override
    public void onSenileQuerySuccess(SenileCardInfo cardInfo) {
        this.cardInfo = cardInfo;
        token = cardInfo.getRealNameToken();
        aliAuth();
    }

    @Override
    public void onFaceAuthSuccess(SenileAuthInfo cardInfo) {

    }

    @Override
    public void onFailure(String errMsg) {
        ToastUtil.showShort(errMsg);
    }

    @Override
    public void getBalanceSuccess(int balance) {

    }

    /**
     * One handler for all six bound views; the auth and buy actions first check login, and when
     * the user is logged out they show a dialog whose confirm opens LoginActivity.
     */
    @OnClick({R.id.btn_personal_auth,R.id.btn_insurance_buy, R.id.layout_age_insurance,R.id.tv_title_back,R.id.tv_offline_station,R.id.tv_insurance_agreement})
    public void onViewClicked(View view) {
        String message;
        String confirmText;
        String cancelText;
        OnCloseListener listener;
        switch (view.getId()) {
            // Logged-in users get a confirm dialog that runs aliAuth on confirm; the dialog is
            // dismissed whichever button is chosen.
            case R.id.btn_personal_auth:
                if(LoginJudjeUtils.isLogin(this)){
                    message = getString(R.string.txt_senile_recog);
                    confirmText = getString(R.string.txt_go_auth);
                    cancelText = getString(R.string.txt_cancel);
                    listener = new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                aliAuth();
                            }
                            dialog.dismiss();
                        }
                    };
                }else {
                    message = getString(R.string.txt_not_login);
                    confirmText = getString(R.string.txt_sure);
                    cancelText = getString(R.string.txt_cancel);
                    listener = new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm){
                                Intent intent=new Intent(SenileCardCheckActivity.this,LoginActivity.class);
                                SenileCardCheckActivity.this.startActivity(intent);
                            }
                            dialog.dismiss();
                        }
                    };
                }

                DialogUtils.showTwoDialog(this, message, confirmText, cancelText, listener);
                break;
            // Tapping the row flips the checkbox, which also fires the initData listener; the
            // explicit enable below sets the same state.
            case R.id.layout_age_insurance:
                cbAgeInsurance.setChecked(!cbAgeInsurance.isChecked());
                if (cbAgeInsurance.isChecked()){
                    btnInsuranceBuy.setEnabled(true);
                }else {
                    btnInsuranceBuy.setEnabled(false);
                }
                break;
            // Logged-in users go straight to the pay dialog; otherwise they get the login prompt.
            case R.id.btn_insurance_buy:
                if(LoginJudjeUtils.isLogin(this)){
                    tuneUpPay();
                }else {
                    message = getString(R.string.txt_not_login);
                    confirmText = getString(R.string.txt_sure);
                    cancelText = getString(R.string.txt_cancel);
                    listener = new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm){
                                Intent intent=new Intent(SenileCardCheckActivity.this,LoginActivity.class);
                                SenileCardCheckActivity.this.startActivity(intent);
                            }
                            dialog.dismiss();
                        }
                    };
                    DialogUtils.showTwoDialog(this, message, confirmText, cancelText, listener);
                }
                break;

            case R.id.tv_title_back:
                finish();
                break;

            case R.id.tv_offline_station:
                Intent intent = new Intent(this, NetworkPointActivity.class);
                intent.putExtra("INTENT_INT_FLAG",1);
                startActivity(intent);
                // this page closes after opening the station list
                finish();
                break;
            // Opens the insurance agreement page in WebViewActivity under the agreement title.
            case R.id.tv_insurance_agreement:
                Intent mIntent = new Intent(this, WebViewActivity.class);
                mIntent.putExtra("URL","https://app.transit.example:17056/H5/loveCard.html");
                mIntent.putExtra("TITLE",getString(R.string.agreement_age_card_insurance));
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Serializes the card name, number, end date and ID to JSON, which is passed along with either
     * payment path. The pay dialog shows the formatted amount and the cached user's balance, and
     * the confirmed channel is forwarded with the raw amount.
     */
    private void tuneUpPay() {

        CardQueryParam param = new CardQueryParam();
        param.setCardName(cardInfo.getCardName());
        param.setCardNo(cardInfo.getCardNumber());
        param.setEndDate(cardInfo.getEndDate());
        param.setIdCard(cardInfo.getIdCard());
        String senileCardInfo = new Gson().toJson(param);
        User user = UserCacheImpl.getInstance().getUser(this);
        BottomDialog.getInitialization()
                .showNetcarPayDialog(
                        this,
                        "爱心卡认证",
                        MoneyToTxt.parseAmount(cardInfo.getSafeAmount()),
                        user.getBalance(),
                        new BottomDialog.PaySelectionLinsten(){
                            @Override
                            public void setCommit(int payChannel) {
                                selectPayType(payChannel,cardInfo.getSafeAmount(),cardInfo.getCardNumber(),senileCardInfo);
                            }
                        });
    }

    /**
     * Channel 0 opens the key dialog and passes its input to onlineAccountConsume; channels 1, 2
     * and 4 apply for an order through payOrderApply and continue in orderApplySuccess; other
     * values do nothing. A zero amount stops both paths, so a safe amount of 0 opens no dialog and
     * sends no request.
     */
    private void selectPayType(int payChannel, int resultTopupAmount, String cardNumber,String senileCardInfo) {
        switch (payChannel){
            case 0:
                if (resultTopupAmount==0)
                    return;
                BottomCustomKeyDialog.getInitialization().showPayDialog(this, data -> {
                    if (mPresenter!=null){
                        mPresenter.onlineAccountConsume(resultTopupAmount,data,"12","",cardNumber,senileCardInfo);
                    }
                });
                break;
            case 1:
            case 2:
            case 4:
                if (resultTopupAmount!=0){
                    if (mPresenter!=null){
                        mPresenter.payOrderApply(resultTopupAmount,payChannel,"12","",cardNumber,senileCardInfo);
                    }
                }
                break;
        }
    }

    /**
     * Account payment needs no status query: the key dialog closes, the balance is refreshed, and
     * the success state is shown at once.
     */
    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo result) {
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (mPresenter!=null){
            mPresenter.getAccountBalance();
        }
        stepThreeInsuranceSuccess();
    }

    /**
     * channelId is parsed as an int: 1 starts Alipay with the order string, 2 starts WeChat with
     * the prepay fields, and other ids such as 4 start nothing. A non-numeric channelId throws
     * NumberFormatException.
     */
    @Override
    public void orderApplySuccess(OrderApplyResp result) {
        orderApplyResp=result;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (orderApplyResp!=null){
            switch (Integer.parseInt(orderApplyResp.getChannelId())){
                case 1:startAliPay(orderApplyResp.getAliPayData());break;
                case 2:startWeChatPay(
                        orderApplyResp.getAppid(),
                        orderApplyResp.getPartnerid(),
                        orderApplyResp.getPrepayid(),
                        orderApplyResp.getNoncestr(),
                        orderApplyResp.getTimestamp(),
                        orderApplyResp.getSign());break;
            }
        }else {
            ToastUtil.showShort("数据错误");
        }
    }

    /**
     * Status 1 shows the success state, 2 and 4 show failure and timeout toasts, and any other
     * status changes nothing.
     */
    @Override
    public void queryPayResultSuccess(QueryPayResultResp result) {
        if (result!=null){
            switch (result.getPayStatus()){
                case 1:stepThreeInsuranceSuccess();break;
                case 2:ToastUtil.showShort("支付失败");break;
                case 4:ToastUtil.showShort("支付超时");break;
            }
        }
    }

    /**
     * payV2 blocks until the user leaves the Alipay screen, so it runs on a new thread, and its
     * result map reaches the main thread through aLiPayHandler.
     */
    private void startAliPay(String aliPayData) {
        Runnable runnable=()->{
            PayTask alipay = new PayTask(SenileCardCheckActivity.this);
            Map<String, String> result = alipay.payV2(aliPayData, true);
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(runnable);
        payThread.start();
    }

    /**
     * Registers the order's appid, then builds a PayReq with the fixed package value "Sign=WXPay"
     * and sends it off the main thread; the outcome comes back through the event-bus subscribers
     * at the end of the class.
     */
    private void startWeChatPay(String appid,String partnerid,String prepayid,String noncestr,String timestamp,
                                String sign) {
        iwxapi= WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp(appid);
        Runnable runnable=()->{
            com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
            req.appId =appid;
            req.partnerId=partnerid;
            req.prepayId=prepayid;
            req.packageValue="Sign=WXPay";
            req.nonceStr=noncestr;
            req.timeStamp=timestamp;
            req.sign=sign;
            iwxapi.sendReq(req);

        };
        new Thread(runnable).start();
    }

    /**
     * Shows only the auth section and hides the other three.
     */
    private void stepOne() {
        layoutPersonAuth.setVisibility(View.VISIBLE);

        layoutInsurance.setVisibility(View.GONE);
        layoutAuthFailure.setVisibility(View.GONE);
        layoutInsuranceSuccess.setVisibility(View.GONE);
    }


    /**
     * Besides switching sections, paints steps 2 and 3 and their connecting lines with the
     * completed images.
     */
    private void stepThreeInsuranceSuccess() {

        //隐藏下一步操作，显示成功信息
        layoutPersonAuth.setVisibility(View.GONE);
        layoutInsurance.setVisibility(View.GONE);
        layoutAuthFailure.setVisibility(View.GONE);
        layoutInsuranceSuccess.setVisibility(View.VISIBLE);

        ivBusQueryStep2Left.setImageResource(R.mipmap.process_pic_line_blue);
        ivBusQueryStep2.setImageResource(R.mipmap.process_pic_face_s);
        ivBusQueryStep2Right.setImageResource(R.mipmap.process_pic_line_blue);
        ivBusQueryStep3Left.setImageResource(R.mipmap.process_pic_line_blue);
        ivBusQueryStep3.setImageResource(R.mipmap.process_pic_insurance_s);
        ivBusQueryStep3Right.setImageResource(R.mipmap.process_pic_line_blue);

    }

    /**
     * Waits one second through RxTimerUtil with the progress dialog shown, then queries the
     * order's status with the channel id, channel number and order id from orderApplyResp. It must
     * run only after orderApplySuccess has stored an order.
     */
    private void toTsmQueryPayStatus() {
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
                    mPresenter.queryPayResult(orderApplyResp.getChannelId(), orderApplyResp.getChannelNo(),
                            orderApplyResp.getOrderId());
                }

            }

            // On a timer error, only the progress dialog is closed and no status query is made.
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
     * Received from the event bus under this tag; handled the same way as Alipay success, by
     * querying the server status.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String message) {
        toTsmQueryPayStatus();
    }

    /**
     * Shows the failure text exactly as it was posted.
     */
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String message) {
        showMessage(message);
    }
}
