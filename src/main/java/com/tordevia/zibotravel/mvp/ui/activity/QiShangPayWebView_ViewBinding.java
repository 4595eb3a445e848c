/*
 * Connects QiShangPayWebView's views to its fields and its click method. The constructors look up
 * each view by id under the given root, which is the window's decor view by default, and throw if
 * a required view is missing or has the wrong type. Both title buttons send clicks through
 * debouncing listeners to target.click. unbind clears the fields and listeners once.
 */
package com.tordevia.zibotravel.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.QSPayWebView;

public class QiShangPayWebView_ViewBinding implements Unbinder {
    private QiShangPayWebView target;

    /**
     * Both views are kept so that unbind can remove their click listeners.
     */
    private View tvTitleMoreView;
    private View tvTitleBackView;

    @UiThread
    public QiShangPayWebView_ViewBinding(QiShangPayWebView target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QiShangPayWebView_ViewBinding(final QiShangPayWebView target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, so a missing view gives a readable
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'click'");
        target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
        tvTitleMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
        target.progressWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'progressWebView'", QSPayWebView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'click'");
        tvTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QiShangPayWebView target = this.target;
        // target is nulled first, so a second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleMore = null;
        target.titleText = null;
        target.progressWebView = null;

        tvTitleMoreView.setOnClickListener(null);
        tvTitleMoreView = null;
        tvTitleBackView.setOnClickListener(null);
        tvTitleBackView = null;
    }
}
