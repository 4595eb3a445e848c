/*
 * Shows a payment page by posting form-style order data to a URL supplied in the intent. initData
 * reads the URL and a JSON string extra, and when the URL is non-empty logingWeb enables
 * JavaScript, registers a QSJsToJava bridge under the name "android", parses the JSON into a
 * QSPayBean and posts the body that getFrom builds from it. Afterwards the WebView cache and
 * history are cleared, a WebChromeClientLine is attached and a thin horizontal progress bar is
 * added inside the web view; that client drives the bar and the title. The back button walks the
 * page history before it closes the activity.
 */
package com.tordevia.zibotravel.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.data.StringUtils;
import com.tordevia.zibotravel.app.utils.h5tojava.QSJsToJava;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.mvp.bean.entity.QSPayBean;
import com.tordevia.zibotravel.mvp.ui.widget.QSPayWebView;

import java.io.UnsupportedEncodingException;

public class QiShangPayWebView extends BaseActivity {
    /**
     * Intent extra key for the address the form is posted to; the body JSON comes separately from
     * the "FROMDATA" extra.
     */
    public static final String URL_LOAD = "URL";
    private ProgressBar mProgressBar;
    private String fromData;
    @BindView(R.id.tv_title_more)
    public TextView tvTitleMore;
    @BindView(R.id.title)
    public TextView titleText;
    @BindView(R.id.webview)
    QSPayWebView progressWebView;
    private String url;
    private String type;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, 0xffffffff, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_qi_shang_pay_web_view;
    }

    /**
     * Joins sixteen bean fields as key=value pairs separated by '&', in a fixed order, with each
     * value passed through StringUtils.urlEncode. A null bean gives an empty string, so logingWeb
     * then posts an empty body.
     */
    private String getFrom(QSPayBean bean) {
        String result = "";
        if (bean != null) {
            result = "trans_channel=" + StringUtils.urlEncode(bean.getTrans_channel()) + "&subject=" + StringUtils.urlEncode(bean.getSubject()) + "&sign=" + StringUtils.urlEncode(bean.getSign()) + "&service_version=" + StringUtils.urlEncode(bean.getService_version()) + "&fee_type=" + StringUtils.urlEncode(bean.getFee_type()) + "&body=" + StringUtils.urlEncode(bean.getBody()) + "&notify_url=" + StringUtils.urlEncode(bean.getNotify_url()) + "&spbill_create_ip=" + StringUtils.urlEncode(bean.getSpbill_create_ip()) + "&out_trade_no=" + StringUtils.urlEncode(bean.getOut_trade_no()) + "&partner=" + StringUtils.urlEncode(bean.getPartner()) + "&service=" + StringUtils.urlEncode(bean.getService()) + "&total_fee=" + StringUtils.urlEncode(bean.getTotal_fee()) + "&trade_mode=" + StringUtils.urlEncode(bean.getTrade_mode()) + "&return_url=" + StringUtils.urlEncode(bean.getReturn_url()) + "&sign_type=" + StringUtils.urlEncode(bean.getSign_type()) + "&show_url=" + StringUtils.urlEncode(bean.getShow_url());
        }
        Log.d("拼接完的字符串", result);
        return result;
    }

    /**
     * Back steps through the WebView's own history and closes the activity only when no earlier
     * page is left; "more" calls the page's openAlert JavaScript function, though initData hides
     * that button.
     */
    @OnClick({R.id.tv_title_back, R.id.tv_title_more})
    public void click(View view) {
        if (view.getId() == R.id.tv_title_back) {
            if (progressWebView.canGoBack()) {
                progressWebView.goBack();
            } else {
                finish();
            }
        } else if (view.getId() == R.id.tv_title_more) {
            progressWebView.loadUrl("javascript:openAlert()");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Either extra may be absent; with no URL nothing is loaded and the page stays blank.
        url = getIntent().getStringExtra(URL_LOAD);
        fromData = getIntent().getStringExtra("FROMDATA");
        tvTitleMore.setVisibility(View.GONE);
        Logger.e("webview地址" + url);
        if (!TextUtils.isEmpty(url)) {
            try {
                logingWeb();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // This runs after postUrl has already been issued, so the cache and history are cleared
        // while the first page is loading; deleteDatabase removes app databases with these two
        // names if they exist.
        if (progressWebView != null) {
            progressWebView.clearCache(true);
            progressWebView.clearHistory();

            deleteDatabase("WebView.db");
            deleteDatabase("WebViewCache.db");

            // Progress callbacks from this client use mProgressBar, which is created just below.
            progressWebView.setWebChromeClient(new WebChromeClientLine());
        }
        // A horizontal bar 10 px high that spans the full width, added as a child of the web view
        // itself rather than of the surrounding layout.
        mProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10);
        mProgressBar.setLayoutParams(params);
        mProgressBar.setProgress(0);
        progressWebView.addView(mProgressBar);
    }

    /**
     * Hides the bar at 100 and shows it again with the new value for any lower value, so a later
     * navigation brings it back. The title text follows the current history entry.
     */
    public class WebChromeClientLine extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);

            } else {
                if (mProgressBar.getVisibility() == View.GONE)
                    mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);

            }
            Log.e("webview加载", newProgress + "");
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            try {
                WebBackForwardList webBackForwardList = progressWebView.copyBackForwardList();
                if (null != webBackForwardList) {
                    WebHistoryItem item = webBackForwardList.getCurrentItem();
                    if (null != item) {
                        String orgTitle = item.getTitle();
                        if (!TextUtils.isEmpty(orgTitle)) {
                            if (titleText != null && title != null) {
                                titleText.setText(item.getTitle());
                            }
                        }
                    }
                }
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Needs url and fromData to be set first, as initData does. JavaScript and the "android"
     * bridge are set up before postUrl so that the first page can already call QSJsToJava. Gson
     * returns a null bean for null or empty FROMDATA, which produces an empty body.
     */
    public void logingWeb() throws UnsupportedEncodingException {
        progressWebView.getSettings().setJavaScriptEnabled(true);
        progressWebView.addJavascriptInterface(new QSJsToJava(this, progressWebView), "android");
        QSPayBean qsPayBean = new Gson().fromJson(fromData, QSPayBean.class);
        String from = getFrom(qsPayBean);
        progressWebView.postUrl(url, from.getBytes("UTF-8"));
    }
}
