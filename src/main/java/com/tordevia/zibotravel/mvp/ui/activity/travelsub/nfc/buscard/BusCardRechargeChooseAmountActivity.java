/*
 * Lets the user pick or type a bus-card top-up amount, checks it, opens a payment-method sheet,
 * and runs the payment through one of four channels. onViewClicked checks mAmount, which is in
 * hundredths of a yuan, and shows BottomDialog. The sheet's setCommit callback asks the presenter
 * to create an order, and orderApplySuccess then starts Alipay, WeChat, a web page or the cmbapi
 * SDK depending on the returned channel id. The Alipay handler, the CMB onResp callback and the
 * event-bus tags all lead into toTsmQueryPayStatus, which asks the presenter for the pay result.
 * queryPayResultSuccess then either opens the card-writing swipe screen or, when the no_card extra
 * is set, credits the account.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cmbapi.CMBApi;
import cmbapi.CMBConstants;
import cmbapi.CMBEventHandler;
import cmbapi.CMBRequest;
import cmbapi.CMBResponse;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.StatisticalID;
import com.tordevia.zibotravel.app.utils.BToastUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.alipay.PayResult;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxTimerUtil;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerNFCComponent;
import com.tordevia.zibotravel.di.module.NFCModule;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QSPayDetailsData;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.zibotravel.mvp.ui.view.KeyRadioGroupV1;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 公交卡充值金额选择
 */
public class BusCardRechargeChooseAmountActivity extends BaseNFCActivity<NFCPresenter> implements CMBEventHandler, NFCConstract.BusCardRechargeView, KeyRadioGroupV1.OnCheckedChangeListener, BottomDialog.PaySelectionLinsten {

    private static final String APPID = "YOUR_CMB_APP_ID";
    /**
     * Same unit as mAmount, so 100000 is 1000 yuan. The check below uses >, which means a card
     * ending at exactly 1000 yuan is allowed: 90000 + 10000 passes.
     */
    public static final int CARD_BALANCE_LIMIT = 100000;
    @BindView(R.id.tv_title_back)
    TextView mTvTitleBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rb_ten)
    RadioButton mRbTen;
    @BindView(R.id.rb_twenty)
    RadioButton mRbTwenty;
    @BindView(R.id.rb_fifty)
    RadioButton mRbFifty;
    @BindView(R.id.rb_one_hundred)
    RadioButton mRbOneHundred;
    @BindView(R.id.rb_two_hundred)
    RadioButton mRbTwoHundred;
    @BindView(R.id.rb_five_hundred)
    RadioButton mRbFiveHundred;
    @BindView(R.id.krg)
    KeyRadioGroupV1 mKrg;
    @BindView(R.id.et_recharge_amount_new)
    EditText mEtRechargeAmountNew;
    @BindView(R.id.btn_nfc_bus_card_recharge)
    Button mBtnNfcBusCardRecharge;
    @BindView(R.id.tv_nfc_bus_card_recharge_card_num)
    TextView mTvBusCardNum;

    private String mCardNum;
    /**
     * Chosen amount in hundredths of a yuan. Presets give 1000 to 20000, and a typed amount is its
     * digits times 100, so 35 becomes 3500. The value 0 means the custom field was touched and no
     * preset is checked.
     */
    private int mAmount = -1;
    private int mAccountBalance;
    /**
     * Card balance from the previous screen, in the same unit as mAmount, or -1 when the extra is
     * absent. onViewClicked adds it to mAmount for the ceiling check.
     */
    private int mCardBalance;
    private CommonProgressDialog mProgressDialog;
    private CMBApi cmbApi;
    /**
     * Set by orderApplySuccess and read later by toTsmQueryPayStatus, which takes the channel id,
     * channel number and order id for the pay-result query from it.
     */
    private OrderApplyResp orderApplyResp = null;
    /**
     * Recharge bounds from the extras, -1 when absent. Of the two, only maximum is read, and only
     * to format the over-cap message.
     */
    private int minimum;
    private int maximum;
    /**
     * Holds the timer subscription from toTsmQueryPayStatus while it is pending; onComplete sets
     * it back to null.
     */
    Disposable mDisposable;
    /**
     * Non-empty when the previous screen passed no_card. It switches the layout to the account
     * panel, makes setCommit send order type "4", and makes queryPayResultSuccess credit the
     * account instead of writing the card.
     */
    private String noCard;
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;
    @BindView(R.id.ll_nocard)
    RelativeLayout llNocard;
    @BindView(R.id.tv_nfc_nocard_balance)
    TextView tvNocarBalance;
    @BindView(R.id.rg)
    LinearLayout rg;
    @BindView(R.id.rl_process)
    RelativeLayout rlProcess;
    Dialog mDialog;

    /**
     * Payment method chosen in the bottom sheet. It is kept so queryPayResultSuccess can pass it
     * to rechargeCardAccount on the no-card path.
     */
    private int payment;

    /**
     * Receives the result map that startAliPay posts from its worker thread. The no-argument
     * Handler binds to the looper of the thread that builds the activity, so handleMessage runs on
     * the main thread, where toasts and the query timer can start.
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
                toTsmQueryPayStatus();
            } else {
                showMessage("支付宝支付失败");
            }
        }
    };
    private IWXAPI iwxapi;
    private final String cemH5Url = "http://121.15.180.66:801/netpayment/BaseHttp.dll?H5PayJsonSDK";
    private final String cemCmbJumpUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";
    /**
     * startZhaoShangPay puts this H5 URL and cmbJumpUrl into every CMBRequest it sends.
     */
    private final String h5Url = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK";
    private final String cmbJumpUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerNFCComponent
                .builder()
                .appComponent(appComponent)
                .nFCModule(new NFCModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_bus_card_recharge_choose_amount;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText(R.string.title_nfc_title_bus_card_recharge);

        mEtRechargeAmountNew.setVisibility(View.VISIBLE);
        mRbFiveHundred.setVisibility(View.GONE);

        mKrg.setOnCheckedChangeListener(this);
        // Preselects the 20-yuan button so an amount is already in place before the user touches
        // anything.
        mKrg.check(R.id.rb_twenty);

        // Touching the custom field clears every preset and sets mAmount to 0, which later code
        // reads as custom entry in progress. Returning false leaves the touch to the EditText
        // itself, so the cursor and keyboard still work.
        mEtRechargeAmountNew.setOnTouchListener((v, event) -> {
            mKrg.clearCheck();
            mAmount = 0;
            // updateEtRechargeView makes the field unfocusable, so focus has to be restored on
            // every touch before requesting it.
            mEtRechargeAmountNew.setFocusable(true);
            mEtRechargeAmountNew.setFocusableInTouchMode(true);
            mEtRechargeAmountNew.requestFocus();
            mEtRechargeAmountNew.findFocus();
            // A new keyboard listener is registered on every touch; that listener unregisters
            // itself once the keyboard is reported closed.
            registerSoftInputChangedListener();// 输入法开关监听
            return false;
        });

        // 从上一个界面获取一些需要的信息，比如卡号，余额，等
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            mCardNum = extras.getString("nfc_bus_card_card_num");
            String normal_nfc_bus_card_card_num = extras.getString("normal_nfc_bus_card_card_num");
            noCard = extras.getString("no_card");
            mCardBalance = extras.getInt("nfc_bus_card_card_balance", -1);

            minimum = extras.getInt("nfc_bus_card_minimum_recharge_amount", -1);
            maximum = extras.getInt("nfc_bus_card_maximum_recharge_amount", -1);

            if (!TextUtils.isEmpty(normal_nfc_bus_card_card_num)) {
                mTvBusCardNum.setText(normal_nfc_bus_card_card_num);
            }

            // With no_card set, the process strip is hidden, the account panel is shown, the card
            // helper's dialog is turned off, and the balance is formatted by MoneyToTxt.
            if (!TextUtils.isEmpty(noCard)) {
                rlProcess.setVisibility(View.GONE);
                llNocard.setVisibility(View.VISIBLE);
                mXyCardHelper.isShowDialog =  false;
                tvNocarBalance.setText("¥" + MoneyToTxt.parseAmount(mCardBalance) + "元");
                tvInstructions.setText("充值说明:\n" +
                        "充值金额必须为10的倍数\n" +
                        "单笔充值上限为200元\n" +
                        "充值金额上限为1000元");
            }
        }

        // The CMB API has to exist before handleIntent runs, because handleIntent forwards to it.
        // onDestroy releases it.
        cmbApi = cmbapi.CMBApiFactory.createCMBAPI(this, APPID);
        // The launch intent is passed to the CMB SDK too, as are later intents from onNewIntent
        // and onActivityResult.
        handleIntent(getIntent());
    }

    private void registerSoftInputChangedListener() {
        BusCardRechargeChooseAmountActivity activity = this;
        KeyboardUtils.registerSoftInputChangedListener(activity, height -> {
            // A reported height over 200 is taken as the keyboard being open. Any other height is
            // taken as closed, and closing commits the field's content.
            if (height > 200) {
                mEtRechargeAmountNew.setTextSize(14.0F);
            } else {
                KeyboardUtils.unregisterSoftInputChangedListener(BusCardRechargeChooseAmountActivity.this);
                String money = mEtRechargeAmountNew.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    // Empty field on close: the 20-yuan preset is checked again only when mAmount
                    // is 0 or already 2000.
                    if (mAmount == 0 || mAmount == 2000) {
                        mKrg.check(R.id.rb_twenty);
                    }
                    updateEtRechargeView(false, "");
                } else {
                    // Non-empty field on close: presets are cleared and the typed yuan value
                    // becomes the amount, so "50" gives 5000.
                    mKrg.clearCheck();
                    mAmount = 0;
                    mAmount = Integer.parseInt(money) * 100;
                    updateEtRechargeView(true, money);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cmbapi.CMBApiFactory.destroyCMBAPI();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, and handleIntent then lets
        // the CMB SDK read any payment result it carries.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        cmbApi.handleIntent(intent, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Log.d(CMBConstants.TAG, "MainActivity-onActivityResult data:" + (data != null ? data.getDataString() : null));
        // Every activity result is passed to the CMB SDK, including the one from the
        // WebViewActivity started with request code 0.
        handleIntent(data);
    }

    /**
     * 充值金额选择回调
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(KeyRadioGroupV1 group, int checkedId) {
        // Any preset selection re-enables the recharge button, which doNotrecharge may have
        // disabled, and resets the custom field to empty with unselected styling.
        mBtnNfcBusCardRecharge.setEnabled(true);
        updateEtRechargeView(false, "");
        int amount = 0;
        switch (checkedId) {
            case R.id.rb_ten:
                amount = 1000;
                break;
            case R.id.rb_twenty:
                amount = 2000;
                break;
            case R.id.rb_fifty:
                amount = 5000;
                break;
            case R.id.rb_one_hundred:
                amount = 10000;
                break;
            case R.id.rb_two_hundred:
                amount = 20000;
                break;
            // An id that is not one of the five presets returns before mAmount is touched, so a
            // value set through the custom field is kept.
            default:
                return;
        }
        mAmount = amount;
    }

    @OnClick({R.id.btn_nfc_bus_card_recharge, R.id.tv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_nfc_bus_card_recharge:
                // A card number from the extras is required on both paths, because setCommit sends
                // it with the order.
                if (TextUtils.isEmpty(mCardNum)) {
                    BToastUtils.showText(this, getString(R.string.nfc_error_get_carnumber));
                    return;
                }
                // The click goes no further when IntentUtils.isAllowPay returns false.
                if (!IntentUtils.isAllowPay(this)) {
                    return;
                }
                // A non-empty custom field decides the amount. An empty field keeps the amount
                // from the radio group, unless mAmount is 0, which means the field was opened and
                // left empty.
                String money = mEtRechargeAmountNew.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    if (mAmount == 0) {
                        mKrg.check(R.id.rb_twenty);
                        updateEtRechargeView(false, "");
                        showMessage("输入金额格式不正确");
                        return;
                    }
                } else {
                    // The typed value is in yuan. Both 0 and anything above 200 fall back to the
                    // 20-yuan preset with a message; otherwise the value becomes hundredths, so
                    // 150 gives 15000.
                    int i = Integer.parseInt(money);
                    if (i == 0) {
                        mKrg.check(R.id.rb_twenty);
                        updateEtRechargeView(false, "");
                        showMessage("输入金额格式不正确");
                        return;
                    }
                    if (i > 200) {
                        mKrg.check(R.id.rb_twenty);
                        updateEtRechargeView(false, "");
                        showMessage("单笔充值金额不能超过200元");
                        return;
                    } else {
                        mAmount = i * 100;
                        updateEtRechargeView(true, money);
                    }
                }

                // The checks run in order: a multiple of 10 yuan (3500 fails, since 3500 % 1000 is
                // 500), then the card ceiling (a balance of 95000 plus 10000 fails), then the
                // single-payment cap of 20000. Only an amount that passes all three opens the
                // payment sheet.
                if (mAmount % 1000 != 0) {
                    showMessage("请输入10的倍数");
                } else if (mCardBalance + mAmount > CARD_BALANCE_LIMIT) {
                    showMessage("卡内余额不可超过1000元");
                } else if (mAmount > 20000) {
                    String s = MoneyToTxt.parseAmount(maximum);
                    showMessage("充值金额不能大于" + s);
                } else {
                    StatisticalID.setStatistical(this, "zb800031");
                    // The sheet calls back setCommit with the chosen payment method, and that call
                    // is where the order request starts.
                    BottomDialog.getInitialization().showBottomPayDialog(this, false, true, getString(R.string.nfc_bus_card_recharge), MoneyToTxt.parseAmount(mAmount), this);
                }

                break;
        }
    }

    @Override
    public void setCommit(int payment) {
        this.payment = payment;
        // Order type "2" is used on the card path and "4" when no_card was passed. Both send the
        // already-checked mAmount.
        if (TextUtils.isEmpty(noCard)) {
            mPresenter.payOrderApply(mAmount, payment, "2", mCardNum);
        } else {
            mPresenter.payOrderApply(mAmount, payment, "4", mCardNum);
        }
    }

    /**
     * 不充值了，按钮不能再点击
     */
    @Override
    public void doNotrecharge() {
        mBtnNfcBusCardRecharge.setEnabled(false);
    }

    @Override
    public void orderApplySuccess(OrderApplyResp orderApplyResp) {
        // The response is stored before dispatch so that whichever channel reports success can
        // build the pay-result query from it.
        this.orderApplyResp = orderApplyResp;
        if (orderApplyResp != null) {
            // The channel id string is parsed as an integer to choose a channel. Ids other than 1,
            // 2, 4 and 6 start nothing.
            switch (Integer.parseInt(orderApplyResp.getChannelId())) {
                case 1:
                    //支付宝支付
                    startAliPay(orderApplyResp.getAliPayData());
                    break;
                case 2:
                    //微信支付
                    startWeChatPay(orderApplyResp.getAppid()
                            , orderApplyResp.getPartnerid()
                            , orderApplyResp.getPrepayid()
                            , orderApplyResp.getNoncestr()
                            , orderApplyResp.getTimestamp()
                            , orderApplyResp.getSign());
                    break;

                case 4:
                    //去斜杠
                    Intent intent = new Intent(this, com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity.class);
                    intent.putExtra("URL", orderApplyResp.getEurl());
                    intent.putExtra("TITLE", "交易详情");
                    intent.putExtra("TYPE", "QISHANG");
                    LogUtils.d("去斜杠前", orderApplyResp.getAliPayData());
                    // The regex here matches one literal backslash, so replaceAll removes every
                    // backslash and an escaped quote becomes a plain quote.
                    intent.putExtra("FROMDATA", orderApplyResp.getAliPayData().replaceAll("\\\\", ""));
                    LogUtils.d("去斜杠后", orderApplyResp.getAliPayData().replaceAll("\\\\", ""));
                    startActivityForResult(intent, 0);
                    break;
                case 6:
                    //招商支付
                    startZhaoShangPay(orderApplyResp.getAliPayData());
                    break;
                default:
                    break;
            }
        } else {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
        }
    }

    private void startZhaoShangPay(String aliPayData) {
        CMBRequest req = new CMBRequest();
        req.requestData = aliPayData;
        req.CMBJumpAppUrl = cmbJumpUrl;
        req.CMBH5Url = h5Url;
        req.method = "pay";
        cmbApi.sendReq(req);
    }

    /**
     * Builds a WeChat PayReq from the order fields and sends it from a new thread. The result is
     * not returned here; this class receives it as the WeChat_pays_successfully or
     * WeChat_pays_fail event.
     */
    private void startWeChatPay(String appid, String partnerid, String prepayid, String noncestr, String timestamp, String sign) {
        iwxapi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp(appid);
        new Thread(() -> {
            com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
            request.appId = appid;
            request.partnerId = partnerid;
            request.prepayId = prepayid;
            request.packageValue = "Sign=WXPay";
            request.nonceStr = noncestr;
            request.timeStamp = timestamp;
            request.sign = sign;
            iwxapi.sendReq(request);
        }).start();
    }

    /**
     * 调用支付宝的支付接口，利用handler去接收并处理结果
     *
     * @param orderInfo
     */
    private void startAliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts the result
        // map to aLiPayHandler for the main thread.
        final Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(BusCardRechargeChooseAmountActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void resetButton() {
        mBtnNfcBusCardRecharge.setEnabled(true);
    }

    @Override
    public void rechargeCardAccountSuccess(String orderId) {
        StatisticalID.setStatistical(this, "zb800042");
        ToastUtil.showShort("充值成功，请及时去线下圈存");

        Intent intent = new Intent(this, com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity.class);
        intent.putExtra("URL", "https://app.transit.example:17056/html/tradingdetails?type=Android");
        intent.putExtra("TITLE", "交易记录");
        ContextUtils.setOrderId(orderId);
        startActivity(intent);
        finish();
    }

    @Override
    public void getAccountBalanceSuccess(int balance) {

    }

    @Override
    public void rechargeCardAccountFail(String rechargeOrderid) {
        ToastUtil.showShort("充值失败");
        Intent intent = new Intent(this, com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity.class);
        intent.putExtra("URL", "https://app.transit.example:17056/html/tradingdetails?type=Android");
        intent.putExtra("TITLE", "交易记录");
        ContextUtils.setOrderId(rechargeOrderid);
        startActivity(intent);
    }

    /**
     * 查询支付结果
     *
     * @param queryPayResultResp
     */
    @Override
    public void queryPayResultSuccess(QueryPayResultResp queryPayResultResp) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // Card path: the order id goes to the swipe screen in write-card mode and this screen
        // closes. No-card path: the account is credited with mAmount and the payment method saved
        // in setCommit, both sent as strings.
        if (TextUtils.isEmpty(noCard)) {
            StatisticalID.setStatistical(this, "zb800032");
            mXyCardHelper.goSwipeCardActivity("key_nfc_card_type_bus_card_recharge", queryPayResultResp.getOrderId(), "key_write_card");
            finish();
        } else {
            mPresenter.rechargeCardAccount(mCardNum, mAmount + "", payment + "", queryPayResultResp.getOrderId());
        }
    }

    @Override
    public void showLoading() {
        // Every call creates a new dialog, and hideLoading dismisses only the one created last.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResp(CMBResponse response) {
        Log.d(CMBConstants.TAG, "MainActivity-onResp 进入:");
        // A respCode of 0 counts as success and starts the same pay-result query as the other
        // channels; any other code only shows a toast.
        if (response.respCode == 0) {
            ToastUtil.showShort("支付成功");
            toTsmQueryPayStatus();
        } else {
            ToastUtil.showShort("支付失败");
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void accountConsumeSuccess(String orderId) {
        // Dismisses mDialog when it is set, then goes straight to writing the card with the given
        // order id and closes this screen.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mXyCardHelper.goSwipeCardActivity("key_nfc_card_type_bus_card_recharge", orderId, "key_write_card");
        finish();
    }

    @Override
    public void onFailure(int msgCode, String line1) {
        ToastUtil.showShort(line1);
    }

    /**
     * 付款完成，去查询订单支付状态
     */
    private void toTsmQueryPayStatus() {
        // Schedules the query through RxTimerUtil.timerSeconds(1, ...). The loading dialog shows
        // in onSubscribe and hides when the timer emits or errors, and the query reads
        // orderApplyResp, which orderApplySuccess must have set.
        RxTimerUtil.timerSeconds(1, new Observer() {

            @Override
            public void onSubscribe(Disposable d) {
                BusCardRechargeChooseAmountActivity.this.showLoading();
                BusCardRechargeChooseAmountActivity.this.mDisposable = d;
            }

            @Override
            public void onNext(Object value) {
                BusCardRechargeChooseAmountActivity.this.hideLoading();
                if (null != BusCardRechargeChooseAmountActivity.this.mPresenter) {
                    BusCardRechargeChooseAmountActivity.this.mPresenter.queryPayResult(orderApplyResp.getChannelId(), orderApplyResp.getChannelNo(), orderApplyResp.getOrderId());
                }
            }

            @Override
            public void onError(Throwable e) {
                BusCardRechargeChooseAmountActivity.this.hideLoading();
            }

            @Override
            public void onComplete() {
                BusCardRechargeChooseAmountActivity.this.mDisposable = null;
            }
        });
    }

    /**
     * 微信充值成功
     *
     * @param tag 标签
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String tag) {
        // Delivered through the event bus under the success tag. It starts the same pay-result
        // query that Alipay and CMB success use.
        toTsmQueryPayStatus();
    }

    /**
     * 微信支付失败
     *
     * @param message 失败信息
     */
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String message) {
        showMessage(message);
    }

    /**
     * 圈存支付结果回调
     *
     * @param qsPayDetailsData 交易详情
     */
    @Subscriber(tag = "qs_pay_results")
    private void qsPaySuccess(QSPayDetailsData qsPayDetailsData) {
        Log.e("齐银易付回调成功", "圈存支付成功" + qsPayDetailsData.toString());
        //去查询支付完成之后的结果
        toTsmQueryPayStatus();
    }

    /**
     * With flag true the field is styled as the selected amount and shows the given text; with
     * false it is styled as unselected. Both branches make it unfocusable, so the touch listener
     * in initData has to restore focus before the next edit.
     */
    private void updateEtRechargeView(boolean flag, String text) {
        mEtRechargeAmountNew.setText(text);
        mEtRechargeAmountNew.setFocusable(false);
        if (flag) {
            mEtRechargeAmountNew.setTextSize(20.0F);
            mEtRechargeAmountNew.setBackgroundResource(R.drawable.shape_virtual_radio_checked);
            mEtRechargeAmountNew.setTextColor(Color.parseColor("#1B1136"));
        } else {
            mEtRechargeAmountNew.setTextSize(14.0F);
            mEtRechargeAmountNew.setTextColor(Color.parseColor("#333333"));
            mEtRechargeAmountNew.setBackgroundResource(R.drawable.shape_virtual_radio_normal);
        }
    }

    @Override
    public void nfcError(int code, String message) {
        // NFC errors are only logged here; the screen and its amount stay as they are.
        Logger.e("====>>code:" + code + "-->message:" + message);
    }
}
