package com.tordevia.zibotravel.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the QiShang payment page; the screen sets its settings, clients and the
 * QSJsToJava bridge.
 */
public class QSPayWebView extends WebView {

    public QSPayWebView(Context context) {
        super(context);
    }

    public QSPayWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
