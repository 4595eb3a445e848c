/*
 * Hosts a web page for ride-hailing and travel services and bridges it to native location, login
 * token, payment and sharing. initData starts a location request, and each successful fix
 * configures the WebView, registers the JavaScript bridge under the name "android" and loads the
 * page. The page calls the bridge for the token, the location, payment, sharing and exit, and the
 * activity answers by evaluating page functions such as getLogin, getLocation and getPay. A
 * payment goes from pay() through payForNetCar to the presenter. orderApplySuccess then opens
 * Alipay or WeChat, and their success paths start a delayed status query whose outcome goes back
 * to the page through getPay.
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
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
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
import com.tordevia.zibotravel.mvp.contract.userquery.NetCarAContract;
import com.tordevia.zibotravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.zibotravel.mvp.presenter.userquery.NetCarAPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.GeneralWebView;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.ShareDiaog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 *  网约车进入的界面
 */
public class XYTravelActivity extends BaseActivity<NetCarAPresenter> implements NetCarAContract.View {
    /**
     * Recreated on every showLoading call, so hideLoading dismisses only the dialog from the
     * latest call.
     */
    private CommonProgressDialog mProgressDialog;

    /**
     * Failure type codes passed to onFailure; only FAILURE_ON_THIRDPAY and FAILURE_ON_ONLINE also
     * report failure to the page, and every type shows a toast.
     */
    public static final int FAILURE_ON_TOKEN = 1;  //token failed
    public static final int FAILURE_ON_THIRDPAY = 2; //include wechat, Alipay
    public static final int FAILURE_ON_ONLINE = 3; //in app pay
    public static final int FAILURE_ON_QUERYPAY_STATUS = 4; //pay status search
    @BindView(R.id.webview)
    GeneralWebView progressWebView; // webview
    /**
     * Read only in handler's success path to choose between its two loadUrl branches; starts as
     * false.
     */
    private boolean rechargeOrPay = false;//false 0 ， true 1
    /**
     * Saved by orderApplySuccess and later read by toTsmQueryPayStatus for the channel id, channel
     * number and order id, so an order must have been applied before a status query fires.
     */
    private OrderApplyResp orderApplyResp = null;
    private ProgressBar mProgressBar;//加载页面进度条
    private AMapLocationService mLocationUtils; //高德地图定位
    /**
     * lat, lnt and adCode are written by the location callback and read by the bridge's loglat
     * when the page asks for the position.
     */
    double lat;//纬度
    double lnt;//经度
    String adCode; //地区代码
    private String url ;
    /**
     * Counts doUpdateVisitedHistory calls, reloads included; it drives the status bar restyling
     * and the one-time history clearing.
     */
    private int historyDate;           // 网页历史记录变化次数
    /**
     * Created anew for each WeChat payment in startWeChatPay.
     */
    private IWXAPI iwxapi; // 微信支付

    /**
     * 定位回调执行方法
     */
    private AMapLocationService.AMapLocationUtilsListener listener = new AMapLocationService.AMapLocationUtilsListener() {

        // On a location error only a toast is shown, and the WebView is neither configured nor
        // loaded.
        @Override
        public void onLocationError(String errorInfo) {
            ToastUtil.showShort(errorInfo);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onLocationSuccess(double longitude, double latitude, String cityCode) {

            // Coordinates are stored before the page loads so that a loglat call made by the
            // page's first scripts already sees this fix.
            lat = latitude;
            lnt = longitude;
            adCode = cityCode;

            // The order matters: settings first, then the "android" bridge, then loadURL, which
            // also installs the WebViewClient, so the page is loaded with the bridge already
            // present; every successful fix repeats all three steps and reloads the page.
            initWebView();//一定要在获取定位后，再初始化ＷＥＢＶＩＥＷ
            initJavascript();
            loadURL();
        }
    };

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this view and injects it, which is how mPresenter gets
        // its value before any payment call reaches it.
        DaggerNetCarAComponent
                .builder()
                .appComponent(appComponent)
                .netCarAModule(new NetCarAModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // White status bar with dark text; the returned id names the layout that holds the webview
        // bound above.
        StatusBarUtils.setColor(this, Color.WHITE,0);

        //修改状态栏字体颜色为黑色
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.fragment_net_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // 设置加载进度条样式
        mProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // A horizontal bar 10 pixels high across the full width, added as a child of the web view,
        // with its progress starting at 0.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10);
        mProgressBar.setLayoutParams(layoutParams);
        mProgressBar.setProgress(0);
        Drawable progressDrawable = getResources().getDrawable(R.drawable.view_progress_webview);
        mProgressBar.setProgressDrawable(progressDrawable);
        progressWebView.addView(mProgressBar);
        // Reset so that loglat puts a non-null "place" value; org.json drops a key whose value is
        // null.
        adCode = "";

        //注册高德地图定位成功回调
        if (mLocationUtils == null) {
            mLocationUtils = AMapLocationService.getInstance().setOnceLocationLatest(true).init(this, listener);
        }
        mLocationUtils.startLocation();//开启定位
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void getNetCardToken(NetCarToken netCarToken) {
        String i = "";
        i = NetCarSignUtils.netCarSign(netCarToken.getToken()) + "";
    }

    @Override
    public void getNetCardUrlFail() {

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void getNetCardUrlSuccess(NetCarUrlInfo url) {
            loadURL();
    }
    /**
     * 打开的网址
     */
    public void logingWeb() {
        // Called from loadURL before each load, so each call replaces the previously installed
        // WebViewClient.
        progressWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                Logger.e("" + url);
                // Counter examples: the first update leaves the status bar as set in initView,
                // every later one restyles it, and the second one also clears the back history.
                historyDate++;
                WebBackForwardList list = view.copyBackForwardList();
                int size = list.getSize();
                if (historyDate != 1){
                    StatusBarUtils.setColor(XYTravelActivity.this, Color.parseColor(""),0);
                    //修改状态栏字体颜色为黑色
                    StatusBarUtils.changeStatusBarTextColor(XYTravelActivity.this, true);
                }
                // Clearing the history here leaves canGoBack false, so the next Back press in
                // onKeyDown closes the activity instead of returning to earlier entries;
                // needClearHistory keeps this from running a second time.
                if (historyDate == 2 && needClearHistory) { // 只在第二次变化时清空一次历史记录
                    needClearHistory = false;
                    view.clearHistory();
                }
                Logger.e("" + size);
            }

            @Override
            public void onPageFinished(WebView view, final String url) {//页面加载完成
                super.onPageFinished(view, url);
                Logger.d((Object) "");
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
                // Returning true hands the link to an external app through ACTION_VIEW and stops
                // the WebView from loading it; returning false lets the WebView load it itself.
                String url = request.getUrl().toString();
                // 匹配的链接交给外部应用打开
                if(url.contains("")){

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;

                }
                return false;
            }
        });
    }
    /**
     * 加载javascript
     */
    private void initJavascript() {
        progressWebView.getSettings().setJavaScriptEnabled(true);
        // The bridge is exposed to page scripts as window.android; methods marked
        // @JavascriptInterface run on a WebView background thread, which is why the WebView calls
        // below go through runOnUiThread.
        progressWebView.addJavascriptInterface(new NetCarJsToJava() {

            @Override
            @JavascriptInterface
            public void goBack(String status) {// exit the web page
                // Status codes from the page: "1" closes the activity, "0" shows a toast, "3"
                // shows an alert whose button starts the token-invalid flow, and any other value
                // is ignored.
                switch (status){
                    case "1"://返回
                        finish();
                        break;
                    case "0"://小程序关闭
                        ToastUtil.showShort("");
                        break;
                    case "3"://token失效
                        DialogUtils.showAlertDialog(XYTravelActivity.this, "", new OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean singleOk) {
                                dialog.dismiss();
                                IntentUtils.tokenInvalid(XYTravelActivity.this,"");
                            }
                        });
                        break;
                }
            }

            // Shared by the lambda below; rebuilt on each login call before the script is queued.
            private JSONObject object;

            /**
             * 把当前用户的 token 回传给网页
             */
            @Override
            @JavascriptInterface
            public void login() {
                // Reads the cached user on each call and sends an empty token when no user is
                // cached.
                user = UserCacheImpl.getInstance().getUser(XYTravelActivity.this);
                object = new JSONObject();
                try {
                    object.put("token", user == null ? "" : user.getToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (progressWebView != null) {
                    try {
                        // The JSON goes to the page as a single-quoted string, so getLogin
                        // receives text to parse; with token abc the script is
                        // getLogin('{"token":"abc"}').
                        runOnUiThread(() -> progressWebView.evaluateJavascript("getLogin(" + "" + "'" + object.toString() + "'" + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        }));
                    } catch (Exception e) {
                    }
                }

            }

            /**
             * 把定位结果回传给网页
             */
            @Override
            @JavascriptInterface
            public void loglat() {
                // Unlike login, the location goes to the page as an object literal, e.g. lnt
                // 118.05 and lat 36.8 give
                // getLocation({"longitude":118.05,"latitude":36.8,"place":…,"source":"amap"}),
                // with place holding adCode.
                JSONObject location = new JSONObject();
                try {
                    location.put("longitude", lnt);
                    location.put("latitude", lat);
                    location.put("place", adCode);
                    location.put("source", "amap");
                    if (progressWebView != null) {
                        runOnUiThread(() -> progressWebView.evaluateJavascript("getLocation(" + location + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Log.i("", value);
                            }
                        }));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            @JavascriptInterface
            public void pay(String json) {
                // The parsed order supplies the money string shown in the dialog and, later, the
                // amount and merchant id used by payForNetCar.
                NetCardOrder orderOrConsumeInfo = new Gson().fromJson(json, NetCardOrder.class);
                 user = UserCacheImpl.getInstance().getUser(XYTravelActivity.this);
                // The dialog must be shown on the UI thread; the balance shown is 0 when no user
                // is cached, and the chosen payType goes to payForNetCar with the same order.
                runOnUiThread(() -> {
                    int balance = 0;
                    if (user != null){
                        balance = user.getBalance();
                    }
                    BottomDialog.getInitialization().showNetcarPayDialog(XYTravelActivity.this,"旅游出行费用", orderOrConsumeInfo.getMoney(), balance ,payType -> {
                        payForNetCar(payType,orderOrConsumeInfo);
                    });
                });
            }

            /**
             * 保存分享参数并弹出分享框
             */
            @Override
            @JavascriptInterface
            public void share(String shareUrl, String shareTitle, String shareImg, String shareDesc) {
                // The four values are kept in activity fields before the share dialog opens.
                share_url = shareUrl;
                share_title = shareTitle;
                share_img = shareImg;
                share_desc = shareDesc;

                ShareDiaog shareDiaog = new ShareDiaog(XYTravelActivity.this);
                shareDiaog.builder().show();
                shareDiaog.setShareClickListener(shareClickListener);


            }
        }, "android");
        progressWebView.setWebChromeClient(new WebChromeClient());

    }

    /**
     * Every share target only shows the same toast.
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

    /**
     * One-shot flag read and cleared in doUpdateVisitedHistory, so the history is cleared once per
     * activity instance.
     */
    private boolean needClearHistory = true;
    /**
     * 设置Settings
     */
    private void initWebView() {
        // LOAD_NO_CACHE makes each load go to the network; zoom is off, and the page is laid out
        // for a wide viewport in a single column.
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

        // These two setters exist only from API 16, hence the version check; they stop file URLs
        // from reading other files or other origins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        settings.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            settings.setAllowContentAccess(true);
        }
    }

    //根据url进行网页跳转的load方法
    private void loadURL() {
        // The field is assigned before logingWeb so the new client, and its history counting, is
        // active for this load.
        url = "";
        logingWeb();
        progressWebView.loadUrl(url);
    }


    /**
     * 完成充值和消费  解析获取的数据
     * @param payType  所选择的支付类型
     */
    final void payForNetCar(int payType , NetCardOrder orderOrConsumeInfo) {

        // The amount is a yuan string; only the exact text "0.00" skips payment, so "0" or "0.0"
        // still go on to conversion and a payment request.
        String money = orderOrConsumeInfo.getMoney();
        String paramStr = new Gson().toJson(orderOrConsumeInfo);

        if (money.equals("0.00")){
            // 金额为 0 时不发起支付
        }else {
            // Converted with MoneyToTxt.yuanToFen into the long amount the presenter calls take;
            // the order itself is also sent as its Gson JSON in paramStr.
            long txtToFen = MoneyToTxt.yuanToFen(orderOrConsumeInfo.getMoney());
            // payType 0 asks for a trade password and then calls onlineAccountConsume; 1, 2 and 4
            // are sent to payOrderApply with payType as the channel; 3 and any other value do
            // nothing.
            switch (payType){
                case 0://在线支付
                    BottomCustomKeyDialog.getInitialization().showPayDialog(XYTravelActivity.this, tradePwd -> {
                        if (mPresenter != null) {
                            mPresenter.onlineAccountConsume(txtToFen, tradePwd, orderOrConsumeInfo.getMerchantsId(), paramStr);
                        }
                    });
                    break;
                case 1:
                case 2:
                case 4:
                    if (mPresenter != null) {
                        mPresenter.payOrderApply(txtToFen, payType, orderOrConsumeInfo.getMerchantsId(), paramStr);
                    }
                    break;
                case 3://预留账户支付
                    break;
            }
        }
    }

    /**
     * 获取订单申请成功,拉起支付宝
     */
    private void startAliPay(String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a worker thread, and its
        // result map is posted to aLiPayHandler to be handled on the main thread.
        new Thread(() -> {
            PayTask alipay = new PayTask(XYTravelActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            /**
             * 返回码结果为9000，表示订单提交成功
             */
            if (((Map<String, String>) msg.obj).get("resultStatus").equals("9000")) {
                JSONObject object = new JSONObject();
                try {
                    object.put("success", "true");
                    if (rechargeOrPay) {

                        progressWebView.loadUrl("" + object.toString() + "'" + "))");
                    } else {

                        progressWebView.loadUrl("" + object.toString() + "'" + "))");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    };
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 同步返回需要验证的信息
             */
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("");
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                toTsmQueryPayStatus();
            } else {
                showMessage("");
                evaluateJavascript("getPay", "1");
            }
        }
    };

    /**
     微信支付订单请求
     */
    private void startWeChatPay(String appid, String partnerid, String prepayid,
                                String noncestr, String timestamp, String sign) {
        // A fresh API object is created and registered with the appid returned by the server
        // before the request is sent.
        iwxapi = WXAPIFactory.createWXAPI(this, ""); //初始化微信api
        iwxapi.registerApp(appid); //注册appid

        // sendReq runs on a worker thread; the outcome comes back through the
        // WeChat_pays_successfully and WeChat_pays_fail subscribers below.
        new Thread(() -> {
            PayReq request = new PayReq();
            request.appId = appid;
            request.partnerId = partnerid; // 商户号
            request.prepayId = prepayid; // 预支付码
            // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app payments.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = noncestr; // 随机字符串
            request.timeStamp = timestamp; // 时间戳
            request.sign = sign; // 签名
            iwxapi.sendReq(request); // 提交应用
        }).start();
    }

    /**
     * 支付状态查询
     */
    private void toTsmQueryPayStatus() {
        // Waits one second before querying; onSubscribe shows the loading dialog and keeps the
        // Disposable so onDestroy can cancel a pending query, onNext hides it and queries with the
        // ids saved in orderApplyResp, and an error reports FAILURE_ON_QUERYPAY_STATUS.
        RxTimerUtil.timerSeconds(1, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                mDisposable = d;
            }

            @Override
            public void onNext(Object value) {
                hideLoading();
                if(mPresenter!=null){
                    mPresenter.queryPayResult(orderApplyResp.getChannelId(), orderApplyResp.getChannelNo(),orderApplyResp.getOrderId());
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
    /**
     * Holds the pending query timer; set in onSubscribe and cleared in onComplete.
     */
    Disposable mDisposable;

    /**
     * 在主线程调用网页中的 JS 方法
     * @param functionName JS 方法名
     * @param param 传给 JS 方法的参数
     */
    private void evaluateJavascript(final String functionName, final String param) {
        try {
            if (progressWebView != null) {
                // The parameter is wrapped in single quotes, so evaluateJavascript("getPay", "0")
                // runs getPay('0') in the page.
                runOnUiThread(() -> progressWebView.evaluateJavascript(functionName + "(" + "'" + param + "'" + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.i("", value);
                    }
                }));
            }
        } catch (Exception e) {
        }
    }

    User user;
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



    /**
     * this is switch of on line account
     */
    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo) {
        // Online-account success closes the password dialog, refreshes the balance and tells the
        // page getPay('0').
        BottomCustomKeyDialog.getInitialization().dismiss();
        mPresenter.getAccountBalance();
        evaluateJavascript("getPay", "0");
    }

    /**
     * this is  Thrid Party pay
     */
    @Override
    public void orderApplySuccess(OrderApplyResp orderApplyResp) {

        // Kept for the later status query, which reads the channel and order ids from it.
        this.orderApplyResp = orderApplyResp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (orderApplyResp != null) {
            // The channel id is parsed as an int: 1 opens Alipay, 2 opens WeChat and any other
            // number does nothing; text that is not a number makes parseInt throw
            // NumberFormatException.
            switch (Integer.parseInt(orderApplyResp.getChannelId())) {
                case 1://ALIPAY
                    startAliPay(orderApplyResp.getAliPayData());
                    break;
                case 2://WECHATPAY
                    startWeChatPay(orderApplyResp.getAppid(), orderApplyResp.getPartnerid(), orderApplyResp.getPrepayid(),
                            orderApplyResp.getNoncestr(), orderApplyResp.getTimestamp(), orderApplyResp.getSign());
                    break;
            }
        }else {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void queryPayResultSuccess(QueryPayResultResp queryPayResultResp) {
        // Pay statuses 1, 2 and 4 are each mapped and sent to getPay; any other status returns
        // without notifying the page, while a null response still notifies it.
        BottomCustomKeyDialog.getInitialization().dismiss();
        mPresenter.getAccountBalance();
        String  payStatus="";
        if(queryPayResultResp!=null){
            switch(queryPayResultResp.getPayStatus()){
                case 1:
                    payStatus="";
                    break;
                case 2:
                    payStatus="";
                    break;
                case 4:
                    payStatus="";
                    break;
                default:
                    return;
            }
        }else{
            payStatus="";
        }
        evaluateJavascript("getPay",payStatus);
    }


    @Override
    public void onFailure(int type, String message) {
        // Only third-party and online failures tell the page getPay('1'); token and query failures
        // only show the toast below.
        switch (type) {
            case FAILURE_ON_THIRDPAY:
                evaluateJavascript("getPay", "1");
                break;
            case FAILURE_ON_ONLINE:
                evaluateJavascript("getPay", "1");
                break;
            default:
                break;
        }
        ToastUtil.showShort(message);
    }

    String  share_url ;//  分享链接
    String  share_title;//  分享标题
    String  share_img;//  分享图片
    String  share_desc;//  分享描述

    /**
     * EventBus subscribers matched by tag; a WeChat success starts the same delayed status query
     * used after Alipay, and a failure goes through onFailure as a third-party failure.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String result){
        toTsmQueryPayStatus();
    }

    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String result){
        onFailure(FAILURE_ON_THIRDPAY,result);
    }

    /**
     * 重写 onDestroy() 方法，释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates and cancels a pending status query, so it cannot call the
        // presenter after the activity is gone.
        if (mLocationUtils != null) {
            mLocationUtils.destroyLocation();//停止定位
        }
        if (mDisposable!= null){
            mDisposable.dispose();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the web history when it can and otherwise closes the activity; either
        // way the key is consumed, and the system never gets it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //monitor the BACK key
            if(progressWebView.canGoBack()){
                progressWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                progressWebView.goBack();
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    public void getBalanceSuccess(int balance) {

    }

    @Override
    public void getBalanceFail(String message) {

    }

    @Override
    public void onTokenInvalid() {
        // The left button clears the cached user and opens LoginActivity without closing this one;
        // the right button closes this activity.
        RegisteredDialog.getRegisterDialog(XYTravelActivity.this, "用户token已失效，请重新登录！", "", "", new RegisteredDialog.OnDialogLinster() {
            @Override
            public void leftButton() {
                UserCacheImpl.getInstance().clearUser(XYTravelActivity.this);
                Intent intent = new Intent(XYTravelActivity.this, LoginActivity.class);
                startActivity(intent);
            }

            @Override
            public void rightButton() {
                finish();
            }
        });
    }
}
