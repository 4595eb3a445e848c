/*
 * Bridges a single page callback from QSPayWebView into the app. The page sends its payment result
 * as JSON, which is parsed into QSPayDetailsData and posted on EventBus under "qs_pay_results".
 * The host activity is then finished. The work is posted to the UI thread because JavaScript
 * interface methods run on the WebView's bridge thread.
 */
package com.tordevia.zibotravel.app.utils.h5tojava;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.tordevia.zibotravel.mvp.bean.entity.QSPayDetailsData;
import com.tordevia.zibotravel.mvp.ui.widget.QSPayWebView;

import org.simple.eventbus.EventBus;

public class QSJsToJava {

    private Activity mContext;

    private QSPayWebView webView;


    public QSJsToJava(Activity mContext, QSPayWebView webView) {
        this.mContext = mContext;
        this.webView = webView;
    }


    @JavascriptInterface
    public void getQSBankData(String message) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                Log.e("h5调用", "getQSBank" + message);
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(message)) {
                    QSPayDetailsData qsPayDetailsData = gson.fromJson(message, QSPayDetailsData.class);
                    EventBus.getDefault().post(qsPayDetailsData, "qs_pay_results");
                } else {
                    // An empty message still posts "" under the same tag, so subscribers waiting
                    // for the result are notified before the activity closes.
                    EventBus.getDefault().post("", "qs_pay_results");
                }
                mContext.finish();
            }
        });
    }
}
