/*
 * Shows the ride-hailing web page in a WebView and bridges it to native location, the login token,
 * payment and sharing. initData starts a location request, and the listener's success callback
 * stores the position, configures the WebView, registers the "android" JavaScript bridge and asks
 * the presenter for the page URL. getNetCardUrlSuccess then signs the token, plus trip fields when
 * an order came in the intent, installs the WebViewClient and loads the page. When the page calls
 * pay, a bottom dialog picks a pay type and payForNetCar either consumes the in-app account or
 * applies for an Alipay/WeChat order. A third-party success leads to a delayed server-side status
 * query, and every outcome reaches the page through its getPay function. orderApplyResp is the
 * shared state: orderApplySuccess sets it, and the delayed query reads it.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.JumpPermissionManagement;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.alipay.PayResult;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.h5tojava.NetCarJsToJava;
import com.tordevia.zibotravel.app.utils.netcarsign.NetCarSignUtils;
import com.tordevia.zibotravel.app.utils.rx.RxTimerUtil;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.zibotravel.di.component.DaggerNetCarAComponent;
import com.tordevia.zibotravel.di.module.NetCarAModule;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.NetCarUrlInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarToken;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCardOrder;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NetCarBean;
import com.tordevia.zibotravel.mvp.contract.userquery.NetCarAContract;
import com.tordevia.zibotravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.zibotravel.mvp.presenter.userquery.NetCarAPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.GeneralWebView;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.ShareDiaog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class NetCarAActivity extends BaseActivity<NetCarAPresenter> implements NetCarAContract.View {

    /**
     * Bound by ButterKnife, so the layout returned by initView must contain R.id.webview; initData
     * also adds the progress bar as a child of this view.
     */
    @BindView(R.id.webview)
    GeneralWebView progressWebView;
    /**
     * Created in code rather than inflated; it starts at 0 with a custom drawable and a height of
     * 10 pixels.
     */
    private ProgressBar mProgressBar;
    /**
     * Created once in initData and released in onDestroy.
     */
    private AMapLocationService mLocationUtils;


    /**
     * Read only by handler to choose between its two loadUrl calls; within this class it is only
     * ever assigned false.
     */
    private boolean rechargeOrPay = false;
    /**
     * Set by orderApplySuccess and read when the delayed status query fires, so a payment must
     * have been applied before toTsmQueryPayStatus runs.
     */
    private OrderApplyResp orderApplyResp = null;


    /**
     * Taken from the "PLACETHEORDER" intent extra; when it is null, getNetCardUrlSuccess loads the
     * index URL instead of the trip jump URL.
     */
    private NetCarBean carBean;
    private String url;
    /**
     * lat, lnt and adCode are filled by the location listener and read by the loglat bridge call;
     * the bridge is registered only after they are stored.
     */
    double lat;
    double lnt;
    String adCode;

    /**
     * A successful location fix is the only trigger here for setting up and loading the page; on
     * error the user sees a toast and the WebView is not loaded by this path.
     */
    private AMapLocationService.AMapLocationUtilsListener listener = new AMapLocationService.AMapLocationUtilsListener() {
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onLocationSuccess(double longitude, double latitude, String adCode) {
            // The coordinates are stored before the bridge is registered, so a later loglat call
            // from the page reports this fix.
            lat = latitude;
            lnt = longitude;
            NetCarAActivity.this.adCode = adCode;
            Logger.d((Object) ("" + latitude + "---" + longitude));
            initWebView();
            initJavascript();
            // The answer arrives at getNetCardUrlSuccess or getNetCardUrlFail.
            mPresenter.getNetCarUrl();
            Logger.d("", "onLocationSuccess:" + Thread.currentThread().getName());
        }

        @Override
        public void onLocationError(String errorMsg) {
            ToastUtil.showShort(errorMsg);
        }
    };

    /**
     * Refreshed from the user cache by the login and pay bridge calls, so each call sees the
     * latest login state.
     */
    User user;

    /**
     * @param evaluateJavascript 要调用的 js 方法名
     * @param result             0 成功 1 失败
     */

    private void evaluateJavascript(String evaluateJavascript, String result) {
        // Builds a call of the form name('result'); for example, ("getPay", "0") runs getPay('0')
        // in the page. The call is posted to the UI thread because bridge and payment callbacks
        // may arrive on other threads, and any exception is swallowed so a failed callback cannot
        // crash the activity.
        try {
            if (progressWebView != null) {
                runOnUiThread(() -> progressWebView.evaluateJavascript(evaluateJavascript + "('" + result + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        Log.i("", s);
                    }
                }));
            }
        } catch (Exception e) {
        }
    }


    /**
     * Registers the bridge under the name "android", so the page calls window.android.login() and
     * the others; these methods run off the UI thread, which is why each one that touches the
     * WebView posts through runOnUiThread.
     */
    private void initJavascript() {
        progressWebView.getSettings().setJavaScriptEnabled(true);
        progressWebView.addJavascriptInterface(new NetCarJsToJava() {
            // Replaced on each login call and captured by the posted lambda.
            private JSONObject object;

            @JavascriptInterface
            @Override
            public void goBack(String type) {
                // "1" closes the activity, "3" goes through the invalid-token handling and "0"
                // shows a toast; any other code is ignored, and a null type throws, because a
                // switch on a null String throws NullPointerException.
                switch (type) {
                    case "1":
                        NetCarAActivity.this.finish();
                        break;
                    case "3":
                        IntentUtils.tokenInvalid(NetCarAActivity.this, "");
                        break;
                    case "0":
                        ToastUtil.showShort("");
                        break;
                }
            }

            @JavascriptInterface
            @Override
            public void login() {
                // With no cached user, the login guide opens and the page gets no getLogin
                // callback.
                user = UserCacheImpl.getInstance().getUser(NetCarAActivity.this);
                if (user == null) {
                    IntentUtils.go2LoginGuid();
                    return;
                }
                object = new JSONObject();
                try {
                    object.put("token", user.getToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (progressWebView != null) {
                    try {
                        // The JSON {"token":...} is wrapped in quotes, so getLogin receives it as
                        // a string.
                        runOnUiThread(() -> progressWebView.evaluateJavascript("getLogin('" + object.toString() + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        }));
                    } catch (Exception e) {
                    }
                }
            }

            @JavascriptInterface
            @Override
            public void loglat() {
                // This local object shadows the field. It is passed without quotes, so getLocation
                // receives an object literal such as
                // {"longitude":..,"latitude":..,"place":..,"source":"amap"}, unlike getLogin,
                // which receives a string.
                JSONObject object = new JSONObject();
                try {
                    object.put("longitude", lnt);
                    object.put("latitude", lat);
                    object.put("place", adCode);
                    object.put("source", "amap");
                    Logger.e("" + lnt + ",latitude" + lat);
                    if (progressWebView != null) {
                        runOnUiThread(() -> progressWebView.evaluateJavascript("getLocation(" + object + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                Log.i("", s);
                            }
                        }));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @JavascriptInterface
            @Override
            public void pay(String cardOrder) {
                // Gson parses the page's JSON; malformed JSON throws here, before any dialog
                // appears.
                Gson gson = new Gson();
                NetCardOrder netCardOrder = gson.fromJson(cardOrder, NetCardOrder.class);
                Logger.e("cardOrder:" + cardOrder);
                user = UserCacheImpl.getInstance().getUser(NetCarAActivity.this);
                runOnUiThread(() -> {
                    // The balance shown is 0 when no user is cached; the pay type chosen in the
                    // dialog is passed with the parsed order to payForNetCar.
                    int accountBalance = 0;
                    if (user != null) {
                        accountBalance = user.getBalance();
                    }
                    BottomDialog.getInitialization().showNetcarPayDialog(NetCarAActivity.this,
                            "网约车行程费用",
                            netCardOrder.getMoney(),
                            accountBalance,
                            payType -> payForNetCar(payType, netCardOrder));
                });
            }

            @Override
            @JavascriptInterface
            public void share(String url, String title, String image, String desc) {
                // The share data is kept in fields before the dialog opens; the click listener is
                // attached after show().
                share_url = url;
                share_title = title;
                share_img = image;
                share_desc = desc;
                ShareDiaog shareDiaog = new ShareDiaog(NetCarAActivity.this);
                shareDiaog.builder().show();
                shareDiaog.setShareClickListener(shareClickListener);
            }
        }, "android");
        progressWebView.setWebChromeClient(new WebChromeClient());
    }

    String share_url;
    String share_title;
    String share_img;
    String share_desc;
    /**
     * Every share target only shows the same "sharing in the background" toast.
     */
    ShareDiaog.ShareClickListener shareClickListener = new ShareDiaog.ShareClickListener() {
        @Override
        public void shareWechat() {
            ToastUtil.showShort("正在后台进行分享操作...");
        }

        @Override
        public void sharePyq() {
            ToastUtil.showShort("正在后台进行分享操作...");
        }

        @Override
        public void shareQQ() {
            ToastUtil.showShort("正在后台进行分享操作...");
        }

        @Override
        public void shareQzone() {
            ToastUtil.showShort("正在后台进行分享操作...");
        }

        @Override
        public void shareWeiBo() {
            ToastUtil.showShort("正在后台进行分享操作...");
        }
    };


    private void initWebView() {
        WebSettings settings = progressWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(true);
        settings.setDefaultFontSize(12);
        // Version guards: the file-URL setters exist only from Jelly Bean, and
        // setAllowContentAccess only from Honeycomb.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        settings.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setAllowContentAccess(true);
        }
    }

    /**
     * The amount is compared as text: exactly "0.00" skips payment and sends nothing to the page,
     * while a zero written another way, such as "0", still goes on to pay.
     */
    final void payForNetCar(int payType, NetCardOrder netCardOrder) {
        String money = netCardOrder.getMoney();
        Gson gson = new Gson();
        String toJson = gson.toJson(netCardOrder);
        if (!money.equals("0.00")) {
            // payFee is whatever MoneyToTxt.yuanToFen returns for the money string; the whole
            // order is also sent to the presenter as JSON (toJson).
            long payFee = MoneyToTxt.yuanToFen(netCardOrder.getMoney());
            // Type 0 opens the password keypad and consumes the online account; types 1, 2 and 4
            // apply for a third-party order with payType passed through; any other type does
            // nothing.
            switch (payType) {
                case 0:
                    BottomCustomKeyDialog.getInitialization().showPayDialog(this, passWardString -> {
                        if (mPresenter != null) {
                            mPresenter.onlineAccountConsume(payFee, passWardString, netCardOrder.getMerchantsId(), toJson);
                        }
                    });
                    break;
                case 1:
                case 2:
                case 4:
                    if (mPresenter != null) {
                        mPresenter.payOrderApply(payFee, payType, netCardOrder.getMerchantsId(), toJson);
                    }
                    break;
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press a button. On confirm, the app opens
     * the settings screen and finishes; if opening settings throws, the code falls through and
     * only dismisses the dialog.
     */
    private void showMustAllowPermissionDialog() {
        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, getString(
                R.string.please_allow_location_permission), new OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    try {
                        JumpPermissionManagement.GoToSetting(NetCarAActivity.this);
                        NetCarAActivity.this.finish();
                        return;
                    } catch (Exception e) {
                    }
                }
                dialog.dismiss();
            }
        });
        commomDialog.setCancelable(false);
        commomDialog.setPositiveButton("");
        commomDialog.show();
    }

    /**
     * The timer subscription from toTsmQueryPayStatus; it is cleared on completion and disposed in
     * onDestroy so the query cannot fire after the activity is gone.
     */
    Disposable mDisposable;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs after the ButterKnife binding, so progressWebView is available to receive the
        // progress bar.
        mProgressBar = new ProgressBar(
                this, null,
                android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 10);
        mProgressBar.setLayoutParams(layoutParams);
        mProgressBar.setProgress(0);
        // Read before location starts, so it is ready when getNetCardUrlSuccess chooses the URL.
        carBean = (NetCarBean) getIntent().getSerializableExtra("PLACETHEORDER");
        Drawable myDrawable = getResources().getDrawable(R.drawable.view_progress_webview);
        mProgressBar.setProgressDrawable(myDrawable);
        progressWebView.addView(mProgressBar);
        adCode = "";
        // The location service is built only once, and startLocation runs each time initData does.
        if (mLocationUtils == null) {
            mLocationUtils = AMapLocationService.getInstance().setOnceLocationLatest(true).init(this, listener);
        }
        mLocationUtils.startLocation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar starts white with dark text; doUpdateVisitedHistory switches it to orange
        // after the first page.
        StatusBarUtils.setColor(this, 0xFFFFFFFF, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.fragment_net_car;
    }

    /**
     * Counts doUpdateVisitedHistory calls across the activity's lifetime; it is never reset.
     */
    private int historyDate;

    public void logingWeb() {
        // Installed by getNetCardUrlSuccess just before loadUrl, so the first navigation is
        // already counted.
        progressWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                Logger.e("" + url);
                // Count 1, the first page, keeps the white status bar; from count 2 on, the bar is
                // orange (255, 145, 23).
                historyDate++;
                int size = view.copyBackForwardList().getSize();
                if (historyDate != 1) {
                    StatusBarUtils.setColor(NetCarAActivity.this, Color.rgb(255, 145, 23), 0);
                    StatusBarUtils.changeStatusBarTextColor(NetCarAActivity.this, true);
                }
                // At count 2, the earlier entries are dropped once. After that, the back key
                // cannot return to the first page, and pressing it on the second page finishes the
                // activity.
                if (historyDate == 2 && needClearHistory) {//第二次跳转后只清除一次之前的历史记录
                    needClearHistory = false;
                    view.clearHistory();
                }
                Logger.e("" + size);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.d((Object) "");
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Runs only on Lollipop and above. URLs that match the check go to an external
                // ACTION_VIEW handler, and the WebView does not load them; all other URLs load in
                // place.
                String url = request.getUrl().toString();
                Log.e("", url);
                if (url.contains("")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * A one-shot flag for the history clear in doUpdateVisitedHistory.
     */
    private boolean needClearHistory = true;
    @Override
    public void getNetCardUrlFail() {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void getNetCardUrlSuccess(NetCarUrlInfo netCarUrlInfo) {
        // The user is read from the cache; its token is the first parameter signed.
        User user = UserCacheImpl.getInstance().getUser(this);

        // A TreeMap keeps the keys sorted, so the signature is built over the parameters in a
        // fixed order.
        SortedMap<Object, Object> paramMap = new TreeMap<Object, Object>();
        paramMap.put("token", user.getToken());
        String netCarUrl = NetCarSignUtils.newNetCarSign(paramMap);
        url = "https://203.0.113.10:8011/html5/jumpToIndex?" + netCarUrl;
        // With an order bean, the trip fields and the current time in milliseconds are added to
        // the same map, and the whole map is signed again. The resulting jump URL replaces the
        // index URL.
        if (carBean != null) {
            paramMap.put("origin", carBean.getOrigin());
            paramMap.put("destination", carBean.getDestination());
            paramMap.put("busiUuid", carBean.getBusiUuid());
            paramMap.put("departTime", System.currentTimeMillis());
            url = "https://203.0.113.10:8011/html5/jump?" + NetCarSignUtils.newNetCarSign(paramMap);
            Logger.e("" + url);
        }
        // The client is installed before loadUrl so that the history counter and the URL filter
        // apply from the first load.
        logingWeb();
        Log.i("", url);
        progressWebView.loadUrl(url);
    }
 
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void getNetCardToken(NetCarToken netCarToken) {
        String sign = "" + NetCarSignUtils.netCarSign(netCarToken.getToken());

    }

    /**
     * 此方法是让外部主动关闭该Activity
     */
    public void killMyself() {
        finish();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies mPresenter, which the location callback and the payment paths
        // use.
        DaggerNetCarAComponent
                .builder()
                .appComponent(appComponent)
                .netCarAModule(new NetCarAModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private CommonProgressDialog mProgressDialog;

    @Override
    public void showLoading() {
        // Each call creates a new dialog; hideLoading dismisses only the most recent one.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Stops location updates and cancels any pending status-query timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationUtils != null) {
            mLocationUtils.destroyLocation();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }

    }

    /**
     * The presenter passes these codes as the where argument of onFailure.
     */
    public static final int FAILURE_ON_TOKEN = 0x01;//拉起网约车，或需网约车支持的h5抛出的异常
    public static final int FAILURE_ON_THIRDPAY = 0x02;//调用第三方支付，抛出的异常
    public static final int FAILURE_ON_ONLINE = 0x03;//调用自己内部在线支付，抛出的异常
    public static final int FAILURE_ON_QUERYPAY_STATUS = 0x04;//调用排队支付结果查询，抛出的异常

    @Override
    public void onFailure(int where, String message) {

        // Failures of third-party and online payment tell the page getPay('1'); the token and
        // status-query failures only show the toast below, which every case shows.
        switch (where) {
            case FAILURE_ON_TOKEN://拉起网约车，或需网约车支持的h5抛出的异常
                break;
            case FAILURE_ON_THIRDPAY://调用第三方支付，抛出的异常
                evaluateJavascript("getPay", "1");
                break;
            case FAILURE_ON_ONLINE://调用自己内部在线支付，抛出的异常
                evaluateJavascript("getPay", "1");
                break;
            case FAILURE_ON_QUERYPAY_STATUS://调用排队支付结果查询，抛出的异常
                break;
            default:
                break;
        }
        ToastUtil.showShort(message);
    }

    /**
     * payV2 blocks until Alipay returns, so it runs on a new thread; the result map is handed back
     * through aLiPayHandler, which was created on the thread that built the activity.
     */
    private void startAliPay(String aliPayData) {
        new Thread(() -> {
            PayTask alipay = new PayTask(NetCarAActivity.this);
            Map<String, String> result = alipay.payV2(aliPayData, true);
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        }).start();
    }


    private IWXAPI iwxapi;

    /**
     * The app is registered with the appid from the order response; the subscribers tagged
     * WeChat_pays_successfully and WeChat_pays_fail handle the outcome.
     */
    private void startWeChatPay(String appid, String partnerId, String prepayId, String nonceStr, String timestamp, String sign) {
        iwxapi = WXAPIFactory.createWXAPI(this, "");
        iwxapi.registerApp(appid);
        new Thread(() -> {
            PayReq request = new PayReq();
            request.appId = appid;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            // "Sign=WXPay" is the fixed package value that the WeChat SDK expects in a pay
            // request.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = nonceStr;
            request.timeStamp = timestamp;
            request.sign = sign;
            iwxapi.sendReq(request);
        }).start();
    }

    private void toTsmQueryPayStatus() {
        // The timer from RxTimerUtil.timerSeconds(1, ...) shows the loading dialog on subscribe
        // and hides it on emission. It then queries the server with the channel and order ids of
        // the last applied order; on error, the user only sees a toast.
        RxTimerUtil.timerSeconds(1, new Observer() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading();
                mDisposable = d;
            }

            @Override
            public void onNext(Object object) {
                hideLoading();
                if (mPresenter != null) {
                    mPresenter.queryPayResult(orderApplyResp.getChannelId(), orderApplyResp.getChannelNo(), orderApplyResp.getOrderId());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                onFailure(FAILURE_ON_QUERYPAY_STATUS, e.getMessage());
            }

            @Override
            public void onComplete() {
                mDisposable = null;
            }
        });
    }

    @Override
    public void getBalanceSuccess(int balance) {
    }

    @Override
    public void getBalanceFail(String message) {
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is cast to a Map and its resultStatus value to a String; only "9000" leads
            // to a loadUrl call.
            if (((String) ((Map) msg.obj).get("resultStatus")).equals("9000")) {
                JSONObject object = new JSONObject();
                try {
                    object.put("success", "true");
                    if (rechargeOrPay) {
                        progressWebView.loadUrl("" + object.toString() + "'))");
                    } else {
                        progressWebView.loadUrl("" + object.toString() + "'))");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        public void handleMessage(Message msg) {
            PayResult result = new PayResult((Map<String, String>) msg.obj);
            String info = result.getResult();
            String resultStatus = result.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("");
                toTsmQueryPayStatus();
            } else {
                NetCarAActivity.this.showMessage("");
                evaluateJavascript("getPay", "1");
            }
        }
    };

    @Override
    public void orderApplySuccess(OrderApplyResp orderApplyResp) {
        // Stored first so that the later status query can read the channel and order ids.
        this.orderApplyResp = orderApplyResp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (orderApplyResp != null) {
            // A channel id that is not numeric throws NumberFormatException; 2 starts WeChat, 1
            // starts Alipay, and any other value starts nothing.
            int channelId = Integer.parseInt(orderApplyResp.getChannelId());
            switch (channelId) {
                case 2:
                    startWeChatPay(orderApplyResp.getAppid(),
                            orderApplyResp.getPartnerid(),
                            orderApplyResp.getPrepayid(),
                            orderApplyResp.getNoncestr(),
                            orderApplyResp.getTimestamp(),
                            orderApplyResp.getSign());
                    break;
                case 1:
                    startAliPay(orderApplyResp.getAliPayData());
                    break;
            }
        } else {
            Toast.makeText(NetCarAActivity.this, "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void queryPayResultSuccess(QueryPayResultResp queryPayResultResp) {
        // The keypad is dismissed and the balance refreshed whatever the status is.
        BottomCustomKeyDialog.getInitialization().dismiss();
        mPresenter.getAccountBalance();
        String result = "";
        if (queryPayResultResp != null) {
            int payStatus = queryPayResultResp.getPayStatus();
            // Status 1 and statuses 2 and 4 each set a result for getPay; any other status returns
            // early, so the page gets no callback, while a null response still calls getPay.
            switch (payStatus) {
                case 1:
                    result = "";
                    break;
                case 2:
                case 4:
                    result = "";
                    break;
                default:
                    return;
            }
        } else {
            result = "";
        }
        evaluateJavascript("getPay", result);
    }

    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo) {
        // Online account payment finishes without a status query: the page gets getPay('0') right
        // away.
        BottomCustomKeyDialog.getInitialization().dismiss();
        mPresenter.getAccountBalance();
        evaluateJavascript("getPay", "0");


    }

    @Override
    public void onTokenInvalid() {
        // The left button clears the cached user and opens login, leaving this activity
        // underneath; the right button closes this activity.
        RegisteredDialog.getRegisterDialog(this, "用户token已失效，请重新登录！", "", "", new RegisteredDialog.OnDialogLinster() {
            @Override
            public void leftButton() {
                UserCacheImpl.getInstance().clearUser(NetCarAActivity.this);
                Intent logIntent = new Intent(NetCarAActivity.this, LoginActivity.class);
                startActivity(logIntent);
            }

            @Override
            public void rightButton() {
                NetCarAActivity.this.finish();
            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the web history first and closes the activity only when there is no
        // page to go back to; the event is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (progressWebView.canGoBack()) {
                progressWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                progressWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A WeChat success follows the same delayed server query as an Alipay success.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String s) {
        toTsmQueryPayStatus();
    }

    /**
     * The failure message is shown as a toast, and the page receives getPay('1').
     */
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String s) {
        onFailure(FAILURE_ON_THIRDPAY,s);
    }
}
