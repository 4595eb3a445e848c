package com.tordevia.zibotravel.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the app's H5 screens (web pages, travel and net-car pages); each screen sets
 * its own settings, clients and JS bridge.
 */
public class GeneralWebView extends WebView {

    public GeneralWebView(Context context) {
        super(context);
    }

    public GeneralWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
