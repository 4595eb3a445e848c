/*
 * Runs a balance recharge screen: it reads the product passed in the intent, lets the user pick a
 * preset amount or type a whole-yuan amount, and keeps the choice in mAmount as fen. Tapping
 * recharge checks the cached user's real-name and pay-password flags. The presenter then validates
 * the amount, a bottom dialog picks a channel, and the presenter places the order, whose reply is
 * stored in orderApplyResp and dispatched to Alipay, WeChat or a web payment page. Each completion
 * path (Alipay handler, EventBus tags, activity result) ends in toTsmQueryPayStatus, which asks
 * the server for the real status. That status is mapped to a result code, returned to the caller,
 * and the screen closes.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.BannerImageLoader;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.alipay.PayResult;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.zibotravel.di.component.DaggerAccountRechargeActivityComponent;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.ProductModel;
import com.tordevia.zibotravel.mvp.bean.entity.QSPayDetailsData;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.contract.AccountRechargeActivityContract;
import com.tordevia.zibotravel.mvp.presenter.accountquery.AccountRechargeActivityPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.QiShangPayWebView;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.IdentityValidationActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.zibotravel.mvp.ui.view.KeyRadioGroupV1;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 充值结果返回码:
 * 1--成功
 * 2--失败
 * 3--取消(页面点返回等)
 * 4--异常
 */
public class AccountRechargeActivity extends BaseActivity<AccountRechargeActivityPresenter> implements AccountRechargeActivityContract.View, KeyRadioGroupV1.OnCheckedChangeListener, OnBannerListener {

    @Nullable
    @BindView(R.id.btn_go_loading)
    public Button mBtnGoLoading;//立即充值按钮

    /**
     * Preset amount buttons; checking one sets mAmount through onCheckedChanged.
     */
    @Nullable
    @BindView(R.id.krg)
    KeyRadioGroupV1 mKrg;//自定义虚拟单选按钮
    /**
     * Custom amount typed in whole yuan; it is multiplied by 100 before being stored in mAmount.
     */
    @Nullable
    @BindView(R.id.et_recharge_amount_new)
    EditText mEtRecharge;//自定义金额
    /**
     * The 500-yuan preset, shown only when the product is a small card; the custom field is shown
     * otherwise.
     */
    @BindView(R.id.rb_five_hundred)
    RadioButton radioButton;//小额卡充值按钮

    @BindView(R.id.banner_account)
    Banner mBanner;

    @BindView(R.id.title)
    public TextView title;//标题

    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;//返回按钮

    @BindView(R.id.tv_title_more)
    public TextView tvTitleMore;

    @BindView(R.id.tv_recharge_account_amount)
    TextView mAccountAmount;//账户余额
    @BindView(R.id.ll_recharge_alert)
    LinearLayout mLLRechargeAlert;//温馨提示父布局
    @BindView(R.id.tv_card_recharge_alert)
    TextView mTvAlert;//温馨提示内容
    /**
     * Subscription of the latest one-second pay-status timer, kept so onDestroy can dispose it;
     * each new query overwrites it.
     */
    Disposable mDisposable;
    CommonProgressDialog mProgressDialog;


    private static final String APPID = "12306";
    private static final String R_SUCCESS = "success";

    /**
     * Intent extra key under which the caller must put a ProductModel; without it the screen
     * closes at once.
     */
    public static final String PAY_COMMODITY_INFO_KET = "pay_commodity_info";//商品信息key
    private ProductModel productModel;//商品信息
    /**
     * Amount in fen: presets give 1000 to 50000, a typed "30" gives 3000, and 0 means nothing is
     * chosen yet.
     */
    private int mAmount;//充值金额(分)
    private String titleTxt = "充值";
    private List<AdvertisementInfo> mBanners;
    /**
     * Set by orderApplySuccess; toTsmQueryPayStatus needs its order id, channel id and channel
     * number, and refuses to query while it is null.
     */
    private OrderApplyResp orderApplyResp = null;
    private com.tencent.mm.opensdk.openapi.IWXAPI iwxapi;

    /**
     * Copied from the product in initIntentData, together with cardNumber from the product id.
     */
    public long cardBalance; //点卡余额
    public String cardNumber;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAccountRechargeActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Completion event from the channel 4 web payment; the server is asked for the real status
     * rather than trusting the event.
     */
    @Subscriber(tag = "qs_pay_results")
    private void qsPaySuccess(QSPayDetailsData data) {
        Log.e("齐银易付回调成功", "账户充值成功" + data.toString());
        toTsmQueryPayStatus();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered before the early return so payment events reach this screen; onDestroy always
        // unregisters, even when the product was missing.
        EventBus.getDefault().register(this);
        //初始化intent携带数据
        initIntentData();
        // finish() was already requested in initIntentData; returning here keeps the view setup
        // and presenter call from touching a null product.
        if (productModel == null) {
            return;
        }
        //初始化标题
        initTitle();
        //初始化余额与提示
        initProductInfo();
        //初始化view相关
        initView();

        // The presenter's answer arrives in getMinConsum, which rewrites the alert text.
        if (mPresenter != null) {
            mPresenter.getMinConsum();
        }
    }

    private void initIntentData() {
        productModel = (ProductModel) getIntent().getSerializableExtra(PAY_COMMODITY_INFO_KET);
        // With no product the recharge button is disabled and the screen closes, so toRecharge cannot start.
        if (productModel == null) {
            showMessage("参数有误,请退出重试");
            mBtnGoLoading.setEnabled(false);
            finish();
            return;
        } else {
            mBtnGoLoading.setEnabled(true);
        }
        // An empty product title keeps the default title text.
        String productTitle = productModel.getProductTitle();
        if (!TextUtils.isEmpty(productTitle)) {
            titleTxt = productTitle;
        }
        cardBalance = productModel.getCardBalance();
        cardNumber = productModel.getProductId();
    }

    //初始化标题
    private void initTitle() {
        title.setText(titleTxt);
        // Back in the title bar reports code 3 (cancel) with no payment data.
        tvTitleBack.setOnClickListener(v -> sendPayResult(3, null));
        tvTitleMore.setVisibility(View.GONE);
    }

    private void initProductInfo() {
        if (TextUtils.isEmpty(productModel.getProductNote())) {
            mLLRechargeAlert.setVisibility(View.GONE);
        } else {
            mLLRechargeAlert.setVisibility(View.VISIBLE);
            mTvAlert.setText(productModel.getProductNote());
        }
        long accountBalance = productModel.getAccountBalance();
        // A negative balance is left undisplayed, so the label keeps its layout text.
        if (accountBalance >= 0) {
            mAccountAmount.setText("¥" + MoneyToTxt.parseAmount(accountBalance));
        }
    }

    @Override
    public void getMinConsum(long consum) {
        // The product note is used as a format template and the minimum amount, in fen, is
        // converted by MoneyToTxt and inserted; a note with no format specifier is shown
        // unchanged.
        if (TextUtils.isEmpty(productModel.getProductNote())) {
            mLLRechargeAlert.setVisibility(View.GONE);
        } else {
            mLLRechargeAlert.setVisibility(View.VISIBLE);
            mTvAlert.setText(String.format(productModel.getProductNote(),MoneyToTxt.parseAmount(consum)));
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //初始化页面
        StatusBarUtils.setColor(this, 0xFFFFFFFF, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_account_recharge;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initView() {

        if (mBtnGoLoading != null) {
            mBtnGoLoading.setOnClickListener(v -> toRecharge());
        }

        if (mKrg != null) {
            mKrg.setOnCheckedChangeListener(this);
            // The default choice is 20 yuan; checking it fires onCheckedChanged, which sets
            // mAmount to 2000.
            mKrg.check(R.id.rb_twenty);
            //非小额卡显示自定义金额输入框，小额卡显示小额充值按钮
            if (!productModel.isSmall()) {
                mEtRecharge.setVisibility(View.VISIBLE);
                radioButton.setVisibility(View.GONE);
            } else {
                mEtRecharge.setVisibility(View.GONE);
                radioButton.setVisibility(View.VISIBLE);
            }

            //自定义TextView监听点击事件
            mEtRecharge.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //清空选中的按钮
                    mKrg.clearCheck();
                    mAmount = 0;
                    mEtRecharge.setFocusable(true);
                    //获取焦点
                    mEtRecharge.setFocusableInTouchMode(true);
                    //请求获取焦点
                    mEtRecharge.requestFocus();
                    //重新获取焦点
                    mEtRecharge.findFocus();

                    // Registered on each touch and unregistered when the keyboard hides, so one
                    // listener is active per edit session.
                    registerSoftInputChangedListener();

                    return false;
                }
            });
        }

        mBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener on its first call makes the banner size log run once.
                mBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Logger.d("====>>getViewTreeObserver()-->width:" + mBanner.getWidth() + "-->height:" + mBanner.getHeight());
            }
        });
    }

    /**
     * 监听相应的键盘弹起和隐藏
     */
    private void registerSoftInputChangedListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            // A keyboard height over 200 px counts as shown; anything lower is treated as hidden
            // and ends the edit session.
            if (height > 200) {
                //软键盘弹起
                mEtRecharge.setTextSize(14);

            } else {
                //软键盘隐藏
                //取消监听
                KeyboardUtils.unregisterSoftInputChangedListener(AccountRechargeActivity.this);
                String rechargeStr = mEtRecharge.getText().toString();

                // Empty input falls back to the 20-yuan preset when nothing else was chosen, and
                // the field is drawn unselected.
                if (TextUtils.isEmpty(rechargeStr)) {
                    //获取的输入金额为空
                    if (mAmount == 0 || mAmount == 2000) {
                        mKrg.check(R.id.rb_twenty);
                    }
                    updateEtRechargeView(false, "");
                } else {
                    // Whole yuan become fen, e.g. "35" gives 3500, and the field is drawn as the
                    // selected choice.
                    mAmount = Integer.parseInt(rechargeStr) * 100;
                    updateEtRechargeView(true, rechargeStr);
                }
            }
        });
    }


    @Override
    public void showLoading() {
        // The dialog is created on first use and reused for later queries.
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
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
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showBanner(List<AdvertisementInfo> mBanners) {
        this.mBanners = mBanners;
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(mBanners);
        mBanner.setOnBannerListener(this);
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.i("zyf", "bus==" + i);
                String bannerId = mBanners.get(i).getBannerId();
                String bannerUrl = mBanners.get(i).getBannerUrl();
                String key = "1" + "&" + bannerId;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mBanner.setDelayTime(3000);
        mBanner.start();//开始轮播
    }

    @Override
    public void OnBannerClick(int position) {//条幅点击事件
        // Guards against clicks before any banners are loaded; banners with an empty URL open
        // nothing.
        if (mBanners != null && mBanners.size() > 0) {
            String bannerUrl = mBanners.get(position).getBannerUrl();
            if (!TextUtils.isEmpty(bannerUrl)) {
                String key = "1" + "&" + mBanners.get(position).getBannerId();
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("URL", bannerUrl);
                intent.putExtra("TITLE", "广告");
                startActivity(intent);
            }
        }
    }


    @Override
    public void onFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void payAmountValidateSuccess() {
        //验证成功后发送到商户下单接口
        BottomDialog.getInitialization().showBottomPayDialog(this, false, false, productModel.getProductTitle(), MoneyToTxt.parseAmount(mAmount),
                //选择支付方式后回调
                id -> {
                    //完成充值按钮点击 -->
                    if (mPresenter != null) {
                        mPresenter.orderApply(mAmount, id);
                    }
                });
    }

    @Override
    public void orderApplySuccess(OrderApplyResp resp) {
        // Kept before the null check, so a null reply also clears any earlier order and blocks
        // later status queries.
        orderApplyResp = resp;
        if (resp == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            return;
        }
        // The channel id string is parsed as an int; 1, 2, 4 and 6 start a payment and any other
        // value does nothing.
        switch (Integer.parseInt(resp.getChannelId())) {
            case 1://支付宝
                startAliPay(resp.getAliPayData());
                break;
            case 2://微信
                startWeChatPay(resp.getAppid(), resp.getPartnerid(), resp.getPrepayid(), resp.getNoncestr(), resp.getTimestamp(), resp.getSign());
                break;
            case 4://齐商
                Intent intentPay = new Intent(this, QiShangPayWebView.class);
                intentPay.putExtra("URL", resp.getEurl());
                intentPay.putExtra("TITLE", "交易详情");
                intentPay.putExtra("TYPE", "QISHANG");
                LogUtils.d("去斜杠前", resp.getAliPayData());
                // Backslashes are removed from the form data before the web page receives it.
                intentPay.putExtra("FROMDATA", resp.getAliPayData().replaceAll("\\\\", ""));
                LogUtils.d("去斜杠后", resp.getAliPayData().replaceAll("\\\\", ""));
                // Started for a result, so a returned pay_result is handled in onActivityResult.
                startActivityForResult(intentPay, 0);
                break;
            case 6://招商
                startZhaoShangPay(resp.getAliPayData());
                break;
        }
    }

    private void startZhaoShangPay(String aliPayData) {
    }


    private void startWeChatPay(String appid, String partnerid, String prepayid, String noncestr, String timestamp, String sign) {
        // The WeChat API is created here and then registered with the app id from the order reply.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp(appid);
        //封装请求对象
        Runnable payRunnable = new Runnable() {  //这里注意要放在子线程
            @Override
            public void run() {
                //封装请求对象
                com.tencent.mm.opensdk.modelpay.PayReq bean = new com.tencent.mm.opensdk.modelpay.PayReq();
                bean.appId = appid;//应用ID
                bean.partnerId = partnerid;//用户的商户号partnerid
                bean.prepayId = prepayid;//预支付码prepayid
                // Fixed package value the WeChat pay request expects.
                bean.packageValue = "Sign=WXPay";//固定 = WXPay
                bean.nonceStr = noncestr;//用户的随机码noncestr
                bean.timeStamp = timestamp; //时间戳 timestamp
                bean.sign = sign;
                iwxapi.sendReq(bean);
            }
        };
        // The request is sent on a new thread; the outcome comes back through the
        // WeChat_pays_successfully and WeChat_pays_fail EventBus tags.
        new Thread(payRunnable).start();
    }

    private void startUnionpay(String data) {
        UPPayAssistEx.startPay(this, null, null, data, "01");
    }


    private final String CEmH5Url = "http://121.15.180.66:801/netpayment/BaseHttp.dll?H5PayJsonSDK";
    private final String CEmCMBJumpUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";

    private final String mH5Url = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK";
    private final String mCMBJumpUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";

    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //             handler处理结果
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // 支付宝返回此次支付结果及加签
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("支付宝sdk返回支付成功");
                // Even an SDK success only triggers the server query; the result code comes from
                // queryPayResultSuccess.
                toTsmQueryPayStatus();
            } else {
                showMessage("支付宝支付失败");
            }
        }
    };

    private void startAliPay(final String s) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AccountRechargeActivity.this);
                // payV2 blocks until the Alipay flow ends, with true asking the SDK to show its
                // loading UI; the result map then goes to aLiPayHandler.
                Map<String, String> result = alipay.payV2(s, true);
                Log.i("msp", result.toString());

                Message msg = new Message();

                msg.obj = result;
                aLiPayHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //点击虚拟xml单选按钮后
    @Override
    public void onCheckedChanged(KeyRadioGroupV1 radioGroup, int id) {
        // Any preset choice empties and unselects the custom field first, so only one source of
        // the amount is shown.
        updateEtRechargeView(false, "");
        // An id outside these cases leaves mAmount unchanged.
        switch (id) {
            case R.id.rb_ten:
                mAmount = 1000;
                break;
            case R.id.rb_twenty:
                mAmount = 2000;
                break;
            case R.id.rb_fifty:
                mAmount = 5000;
                break;
            case R.id.rb_one_hundred:
                mAmount = 10000;
                break;
            case R.id.rb_two_hundred:
                mAmount = 20000;
                break;
            case R.id.rb_five_hundred:
                mAmount = 50000;
                break;
        }
    }

    private void updateEtRechargeView(boolean focus, String str) {
        mEtRecharge.setText(str);
        // Made non-focusable so the field can only be edited again through the touch listener,
        // which restores focus.
        mEtRecharge.setFocusable(false);
        // true draws the field as the selected choice with large dark text; false restores the
        // normal look.
        if (focus) {
            //选择为自定义金额后
            mEtRecharge.setTextSize(20);
            mEtRecharge.setBackgroundResource(R.drawable.shape_virtual_radio_checked);
            mEtRecharge.setTextColor(Color.parseColor("#1B1136"));
        } else {
            //未选定金额
            mEtRecharge.setTextSize(14);
            mEtRecharge.setTextColor(Color.parseColor("#333333"));
            mEtRecharge.setBackgroundResource(R.drawable.shape_virtual_radio_normal);
        }
    }

    private void toRecharge() {
        // The typed text wins over a preset: an empty field with mAmount 0, or a typed 0, resets
        // to the 20-yuan preset, shows an error and stops, while "50" sets mAmount to 5000.
        String rechargeAmount = mEtRecharge.getText().toString();
        //若选中按钮或自定义金额由于某些原因不对 拦截不允许充值
        if (TextUtils.isEmpty(rechargeAmount)) {
            if (mAmount == 0) {
                mKrg.check(R.id.rb_twenty);
                updateEtRechargeView(false, "");
                showMessage("输入金额格式不正确");
                return;
            }
        } else {
            int paramInt = Integer.parseInt(rechargeAmount);
            if (paramInt == 0) {
                mKrg.check(R.id.rb_twenty);
                updateEtRechargeView(false, "");
                showMessage("输入金额格式不正确");
                return;
            }
            mAmount = paramInt * 100;//转为分单位
            updateEtRechargeView(true, rechargeAmount);
        }

        // The user comes from the local cache, so the two flags reflect the last cached state.
        User user = UserCacheImpl.getInstance().getUser(this);

        boolean setPayPwd = user.isSetPayPwd();
        boolean realName = user.isRealName();

        // Repeated taps on the button id within the utility's interval are ignored, so at most one
        // validation starts per quick burst.
        if (!ButtonRepeatUtils.isFastDoubleClick(R.id.btn_go_loading)) {
            // Real-name status is checked before the pay password; only a user who has both
            // reaches payAmountValidate.
            if (!realName) {
                notRealName();
            } else if (setPayPwd) {
                if (mPresenter != null) {
                    mPresenter.payAmountValidate(mAmount);
                }
            } else {
                notSetPayPwd();
            }
        }
    }

    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String successTxt) {
        //查询支付结果
        toTsmQueryPayStatus();
    }

    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String failMsg) {
        showMessage(failMsg);
    }

    // 订单异常，未实名
    public void notRealName() {
        // The left button opens real-name verification; the right button adds no action here.
        RegisteredDialog.getRegisterDialog(this, getResources().getString(R.string.notice_user_not_auth), getResources()
                        .getString(R.string.ensure), getResources().getString(R.string.cancle),
                new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void leftButton() {
                        Intent intent = new Intent(AccountRechargeActivity.this, RealNameActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void rightButton() {

                    }
                });
    }


    // 订单异常，未设置支付密码
    public void notSetPayPwd() {
        // The left button opens identity validation with the NOSETPAYPWD extra; the right button
        // adds no action here.
        RegisteredDialog.getRegisterDialog(this, getResources().getString(R.string.notice_user_not_paypwd), getResources()
                        .getString(R.string.txt_set_immediately),
                getResources().getString(R.string.cancle),
                new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void leftButton() {
                        Intent intent = new Intent(AccountRechargeActivity.this, IdentityValidationActivity.class);
                        intent.putExtra("NOSETPAYPWD", "NOSETPAYPWD");
                        startActivity(intent);
                    }

                    @Override
                    public void rightButton() {

                    }
                }
        );
    }

    @Override
    public void orderApplyFail(String errTxt) {
        Toast.makeText(this, errTxt, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void queryPayResultSuccess(QueryPayResultResp resp) {
        // No reply is reported as code 2, the same as unpaid.
        if (resp == null) {
            sendPayResult(2, null);
            return;
        }

        // Status 1 returns code 1, 2 returns 2, and 3 or 4 return 4; any other status returns
        // nothing and the screen stays open.
        switch (resp.getPayStatus()) {
            case 1:
                sendPayResult(1, resp);
                break;
            case 2://2表示未支付
                sendPayResult(2, resp);
                break;
            case 3://3表示支付失败
                sendPayResult(4, resp);
                break;
            case 4://支付撤销也直接返回4
                sendPayResult(4, resp);
                break;
        }
    }

    @Override
    public void queryPayFail(String errTxt) {
        Toast.makeText(this, errTxt, Toast.LENGTH_SHORT).show();
    }

    private void toTsmQueryPayStatus() {
        // Without an order reply there is nothing to query, e.g. a late payment event after a
        // failed order.
        if (orderApplyResp == null) {
            showMessage("订单错误，请刷新重试");
            return;
        }
        // Waits one second before querying, showing the progress dialog meanwhile; the timer is
        // created on the io scheduler and its result is delivered on the main thread.
        Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        hideLoading();
                        String orderId = orderApplyResp.getOrderId();
                        // The query uses the stored order's channel id, channel number and order
                        // id.
                        mPresenter.queryPayResult(orderApplyResp.getChannelId(), orderApplyResp.getChannelNo(), orderId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        queryPayFail("发送请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing stops a pending timer from querying after the screen is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    // 返回支付结果
    private void sendPayResult(int resultCode, QueryPayResultResp resp) {
        Intent intent = new Intent();
        if (resp != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("xy_pay_result", resp);
            intent.putExtras(bundle);
            this.setResult(1, intent);
        }
        // The balance refresh is posted on every exit path, including cancel.
        sendMessageToRefreshBalance();
        this.setResult(resultCode, intent);
        finish();
    }

    //发送消息通知刷新余额
    private void sendMessageToRefreshBalance() {
        Message message = new Message();
        message.what = 400001;
        // Posted under the "event_tag_hce" tag so subscribers of that tag can refresh the balance.
        EventBus.getDefault().post(message, "event_tag_hce");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one; the product is not
        // re-read.
        this.setIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning activity is handled the same way, whatever its request code.
        if (null != data) {
            String result = data.getExtras().getString("pay_result");

            // Matching is case-insensitive; "success" with a result_data JSON holding sign and
            // data triggers the server query, while "fail" and "cancel" only show a toast.
            if (result.equalsIgnoreCase(R_SUCCESS)) {
                if (data.hasExtra("result_data")) {
                    String result_data = data.getExtras().getString("result_data");
                    try {
                        JSONObject result_obj = new JSONObject(result_data);
                        String sign = result_obj.getString("sign");
                        String data_str = result_obj.getString("data");

                        //根据订单查询支付结果
                        toTsmQueryPayStatus();

                    } catch (JSONException e) {
                    }
                }

            } else if (result.equalsIgnoreCase("fail")) {
                ToastUtil.showShort("支付失败");
            } else if (result.equalsIgnoreCase("cancel")) {
                ToastUtil.showShort("支付取消");
            }
        }
    }


}
