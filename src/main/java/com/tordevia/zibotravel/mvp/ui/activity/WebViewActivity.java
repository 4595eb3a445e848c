/*
 * Hosts a WebView that loads a URL passed in the launching Intent, either as a plain GET or, for
 * the "QISHANG" type, as a form POST built from a JSON extra. initData reads the extras and calls
 * logingWeb, which enables JavaScript, adds the "android" bridge and starts the load. initData
 * then installs WebViewClientLine, WebChromeClientLine and a progress bar placed inside the
 * WebView. The shared loadError flag is set by the error callbacks and read in onPageFinished,
 * which together switch between the page and the llNoNet retry view. Back handling in click and
 * onKeyDown walks WebView history first, and file uploads go out through WebCameraHelper and
 * return via onActivityResult.
 */
package com.tordevia.zibotravel.mvp.ui.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.data.StringUtils;
import com.tordevia.zibotravel.app.utils.h5tojava.JsToJava;
import com.tordevia.zibotravel.app.utils.takephoto.WebCameraHelper;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.mvp.bean.entity.QSPayBean;
import com.tordevia.zibotravel.mvp.ui.widget.GeneralWebView;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import java.io.UnsupportedEncodingException;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys for the page URL and its title; the other extras ("TYPE", "ROUTE_QUERY",
     * "FROMDATA") are read by literal string in initData.
     */
    public static final String URL_LOAD = "URL";
    public static final String URL_TITLE = "TITLE";
    @BindView(R.id.webview)
    GeneralWebView progressWebView;
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.title)
    public TextView titleText;
    @BindView(R.id.ll_no_net)
    public RelativeLayout llNoNet;
    @BindView(R.id.tv_title_more)
    public TextView tvTitleMore;
    private String url;
    private String title;
    private String type;
    private String route_query;
    private String fromData;
    /**
     * Set to true by the onReceivedError overloads; while it is true, onPageFinished leaves the
     * retry view showing instead of revealing the page.
     */
    private boolean loadError;
    private ProgressBar mProgressBar;                       // 加载进度条

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        url = getIntent().getStringExtra(URL_LOAD);
        title = getIntent().getStringExtra(URL_TITLE);
        type = getIntent().getStringExtra("TYPE");
        // Only the emptiness of ROUTE_QUERY is used: any non-empty value hides the title text.
        route_query = getIntent().getStringExtra("ROUTE_QUERY");
        fromData = getIntent().getStringExtra("FROMDATA");
        tvTitleMore.setVisibility(View.GONE);
        Logger.e("webview地址" + url);
        if (!TextUtils.isEmpty(route_query)) {
            titleText.setVisibility(View.GONE);
        }

        // logingWeb starts the load here, before the cache clearing and client setup below. It
        // installs its own WebViewClientLine, so errors during this first load are still handled.
        // The UnsupportedEncodingException can only come from getBytes("UTF-8") in its POST
        // branch.
        if (!TextUtils.isEmpty(url)) {
            try {
                logingWeb();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Clears the WebView cache, its history and the two WebView database files, then replaces
        // both clients.
        if (null != progressWebView) {
            progressWebView.clearCache(true);
            progressWebView.clearHistory();
            deleteDatabase("WebView.db");
            deleteDatabase("WebViewCache.db");
            progressWebView.setWebViewClient(new WebViewClientLine());
            progressWebView.setWebChromeClient(new WebChromeClientLine());
        }
        //监听事件
        llNoNet.setOnClickListener(this);
        //加载水平进度条
        mProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, 10);
        mProgressBar.setLayoutParams(layoutParams);
        mProgressBar.setProgress(0);
        progressWebView.addView(mProgressBar);

    }

    /**
     * Logged in means the user cache returns a non-null user for this context.
     */
    public boolean isLogin() {
        return UserCacheImpl.getInstance().getUser(this) != null;
    }

    /**
     * Builds a form-encoded body from the payment bean: sixteen key=value pairs in a fixed order,
     * joined by "&", with each value passed through StringUtils.urlEncode. A null bean, for
     * example when FROMDATA is absent and Gson returns null for a null string, gives an empty
     * string, so the POST has an empty body. The result starts "trans_channel=…&subject=…&sign=…"
     * and ends "&show_url=…".
     */
    private String getFrom(QSPayBean appParams) {
        String s = "";
        if (null == appParams) {
            s = "";
        } else {
            s = "trans_channel=" + StringUtils.urlEncode(appParams.getTrans_channel()) +
                    "&subject=" + StringUtils.urlEncode(appParams.getSubject()) +
                    "&sign=" + StringUtils.urlEncode(appParams.getSign()) +
                    "&service_version=" + StringUtils.urlEncode(appParams.getService_version()) +
                    "&fee_type=" + StringUtils.urlEncode(appParams.getFee_type()) +
                    "&body=" + StringUtils.urlEncode(appParams.getBody()) +
                    "&notify_url=" + StringUtils.urlEncode(appParams.getNotify_url()) +
                    "&spbill_create_ip=" + StringUtils.urlEncode(appParams.getSpbill_create_ip()) +
                    "&out_trade_no=" + StringUtils.urlEncode(appParams.getOut_trade_no()) +
                    "&partner=" + StringUtils.urlEncode(appParams.getPartner()) +
                    "&service=" + StringUtils.urlEncode(appParams.getService()) +
                    "&total_fee=" + StringUtils.urlEncode(appParams.getTotal_fee()) +
                    "&trade_mode=" + StringUtils.urlEncode(appParams.getTrade_mode()) +
                    "&return_url=" + StringUtils.urlEncode(appParams.getReturn_url()) +
                    "&sign_type=" + StringUtils.urlEncode(appParams.getSign_type()) +
                    "&show_url=" + StringUtils.urlEncode(appParams.getShow_url());
        }
        Log.d("拼接完的字符串", s);
        return s;
    }

    /**
     * Starts MainActivity without finishing this one; each caller decides whether to finish.
     */
    private void goNextActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.tv_title_back, R.id.tv_title_more})
    public void click(View view) {
        if (view.getId() == R.id.tv_title_back) {
            // Reads the lowercase "type" extra, a different key from the "TYPE" stored in the
            // field, and this local shadows that field. When it is non-empty, the back button
            // opens MainActivity without checking WebView history and without finishing.
            String type = getIntent().getStringExtra("type");
            if (!TextUtils.isEmpty(type)) {
                goNextActivity();
            } else {
                if (progressWebView.canGoBack()) {
                    progressWebView.goBack();
                } else {
                    // Leaving the "我的消息" page posts the event "tag" under the tag
                    // "unread_messages" before finishing; onKeyDown does the same.
                    if (!TextUtils.isEmpty(title)) {
                        if (title.equals("我的消息")) {
                            EventBus.getDefault().post("tag", "unread_messages");
                        }
                    }
                    finish();
                }
            }
        } else if (view.getId() == R.id.tv_title_more) {
            // 点击之后进行js处理
            progressWebView.loadUrl("javascript:openAlert()");
        }

    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Subscriber for the tag "add_eliminate". Any string containing "清除" shows the title bar's
     * more button with that text; anything else hides the button and clears its text.
     */
    @Subscriber(tag = "add_eliminate")
    private void addRemove(String tag) {
        if (tag.contains("清除")) {
            tvTitleMore.setVisibility(View.VISIBLE);
            tvTitleMore.setText("清除");
        } else {
            tvTitleMore.setVisibility(View.GONE);
            tvTitleMore.setText("");
        }
    }

    /**
     * 设置webView加载的路径
     *
     * @throws UnsupportedEncodingException 编码失败处理
     */
    public void logingWeb() throws UnsupportedEncodingException {
        WebSettings webSetting = progressWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        progressWebView.addJavascriptInterface(new JsToJava(this, progressWebView), "android");//创建WebView与js互相调用的桥梁
        progressWebView.setWebViewClient(new WebViewClientLine());
        if (type != null && type.equals("QISHANG")) {
            String fromData1 = getFrom(new Gson().fromJson(fromData, QSPayBean.class));
            progressWebView.postUrl(url, fromData1.getBytes("UTF-8"));
        } else {
            // 普通页面的访问方式
            progressWebView.loadUrl(url);
        }
    }

    /**
     * Left empty, so no dependencies are injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Forwards every activity result to WebCameraHelper, which holds the upload callbacks stored
     * by the chooser methods in WebChromeClientLine.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The WebView is hidden and destroyed after super.onDestroy; the null check covers a view
        // that was never bound.
        super.onDestroy();
        if (progressWebView != null) {
            progressWebView.setVisibility(View.GONE);
            progressWebView.destroy();
        }
    }

    /**
     * Tapping the no-network view retries: it hides itself, shows the WebView and reloads url with
     * a GET, even when the first load was a QISHANG POST.
     */
    @Override
    public void onClick(View v) {
        llNoNet.setVisibility(View.GONE);
        progressWebView.setVisibility(View.VISIBLE);
        progressWebView.loadUrl(url);
    }

    /**
     * 授权webView
     */
    public class WebViewClientLine extends WebViewClient {

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            //我们做记录的地方
            Logger.e("插入历史记录" + url);
        }

        /**
         * Reveals the page only when no error has been recorded; the catch swallows any exception
         * from the view updates.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                if (!loadError) {//加载无异常时的完成
                    llNoNet.setVisibility(View.GONE);
                    progressWebView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From API 23, this legacy overload returns early and the WebResourceRequest overload
            // below handles errors instead. That overload filters to main-frame requests, so a
            // failing image or script does not hide the page. Below API 23, every error reported
            // here shows the retry view.
            if (Build.VERSION.SDK_INT >= 23) {
                return; // 版本过高不做处理
            }
            view.setVisibility(View.GONE);
            llNoNet.setVisibility(View.VISIBLE);
            progressWebView.setVisibility(View.GONE);
            loadError = true;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame()) {//是否是为主页面创建的请求 true,不是为子页面创建的请求
                view.setVisibility(View.GONE);//显示自定义错误页面
                llNoNet.setVisibility(View.VISIBLE);
                progressWebView.setVisibility(View.GONE);
                loadError = true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the request rather than proceeding.
            handler.cancel();
            //证书错误时取消加载
        }

        /**
         * 截取打电话等scheme,并进行处理
         *
         * @param view    WebView
         * @param request WebResourceRequest
         * @return 跳转的状态
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true keeps the WebView from loading the URL; false lets it load normally.
            // Any URL containing "tel:" anywhere is opened with ACTION_VIEW, and
            // "weidian"-prefixed URLs are swallowed. The wap/pay scheme is handed to an external
            // app; if none can handle it, the exception is printed and the URL is still swallowed.
            String url = request.getUrl().toString();
            if (url.contains("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith("weidian")) {
                return true;
            } else if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            // URLs that parseScheme accepts are parsed as intent: URIs. Adding BROWSABLE and
            // clearing the component limits the target to activities that accept browsable links,
            // instead of a component named in the URL. Failures are printed and the URL is still
            // consumed.
            if (parseScheme(url)) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        }
    }

    /**
     * WebChromeClient that handles geolocation prompts, title updates, file chooser requests and
     * the loading progress bar.
     */
    public class WebChromeClientLine extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Each page's origin asks the user, and the answer is not kept for later visits.
            DialogUtils.showTwoDialog(WebViewActivity.this, origin + "请求获取您的位置", "允许", "拒绝", new OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    callback.invoke(origin, confirm, false);
                }
            });
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }


        /**
         * Takes the title from the current back/forward history item rather than from the
         * pageTitle argument, which is only checked for null. An empty history title leaves the
         * old text in place, and a NullPointerException is swallowed.
         */
        @Override
        public void onReceivedTitle(WebView view, String pageTitle) {

            String newTitle = "";
            try {
                WebBackForwardList history = progressWebView.copyBackForwardList();
                if (history != null) {
                    WebHistoryItem item = history.getCurrentItem();
                    if (item != null) {
                        newTitle = item.getTitle();
                        if (!TextUtils.isEmpty(newTitle)) {
                            if (titleText != null) {
                                if (pageTitle != null) {
                                    titleText.setText(item.getTitle());
                                }
                            }
                        }
                    }
                }
            } catch (NullPointerException e) {
            }

        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log.e("拍照", "打开");
            // Stores the callback in the WebCameraHelper singleton and lets it show its options.
            // Returning true tells the WebView the callback will be answered later, through
            // onActivityResult.
            WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
            WebCameraHelper.getInstance().showOptions(WebViewActivity.this);
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
            WebCameraHelper.getInstance().showOptions(WebViewActivity.this);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            Log.e("相册", "打开");
            WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
            WebCameraHelper.getInstance().showOptions(WebViewActivity.this);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Example: progress 35 makes the bar visible if it was hidden and sets it to 35.
            // Progress 100 hides it, and the next value below 100 shows it again.
            if (newProgress == 100) {
                // 网页加载完毕，关闭水平进度条
                mProgressBar.setVisibility(View.GONE);
            } else {
                if (mProgressBar.getVisibility() == View.GONE) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
                mProgressBar.setProgress(newProgress);
            }
            Log.e("webview加载", newProgress + "");
        }
    }

    /**
     * 判断URL是否为手机的系统网页跳转,比如支付宝跳转
     *
     * @param url 要跳转的页面地址
     * @return 判断结果
     */
    public boolean parseScheme(String url) {
        if (url.contains("platformapi/startApp")) { //支付宝支付（非wap）
            return true;
        } else if (url.contains("web-other")) {
            return false;
        } else if (url.contains("platformapi/startapp")) {
            return true;
        } else if ((Build.VERSION.SDK_INT > 23) && url.contains("platformapi") && url.contains("startApp")) {
            return true;
        } else if ((Build.VERSION.SDK_INT > 23) && url.contains("platformapi") && url.contains("startapp")) {
            return true;
        }
        return false;
    }

    /**
     * Consumes every back key press. When history allows, it goes back with the default cache
     * mode. Otherwise it posts the 我的消息 event, opens MainActivity when the lowercase "type" extra
     * is set, and finishes in both cases, unlike click, which leaves this activity open when it
     * opens MainActivity. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //goBack()表示返回WebView的上一页面
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (progressWebView.canGoBack()) {
                progressWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                progressWebView.goBack();//返回上一页面
            } else {
                if (!TextUtils.isEmpty(title)) {
                    if (title.equals("我的消息")) {
                        EventBus.getDefault().post("tag", "unread_messages");
                    }
                }
                if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                    goNextActivity();
                }
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
