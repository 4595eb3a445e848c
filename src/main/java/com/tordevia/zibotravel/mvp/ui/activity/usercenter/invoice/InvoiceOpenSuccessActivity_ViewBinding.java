/*
 * Connects InvoiceOpenSuccessActivity's layout to its three text fields and routes clicks on back
 * and "more" to its onclick. Either constructor looks the views up under a root, the one-argument
 * form using the window's decor view. The two clicked views are kept so that unbind, which may run
 * only once, can remove their listeners and clear the fields.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class InvoiceOpenSuccessActivity_ViewBinding implements Unbinder {


    private InvoiceOpenSuccessActivity target;
    private View                       tvTitleBackView;
    private View                       tvTitleMoreView;

    @UiThread
    public InvoiceOpenSuccessActivity_ViewBinding(InvoiceOpenSuccessActivity target) {
        // Because the decor view is the root, the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceOpenSuccessActivity_ViewBinding(final InvoiceOpenSuccessActivity target,
        View source) {
        this.target = target;

        View view;
        // A missing id makes this throw an exception that names the field and method, so a broken
        // layout fails at bind time.
        view = Utils.findRequiredView(source, R.id.tv_title_back,
                "field 'tvTitleBack' and method 'onclick'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'",
                TextView.class);
        tvTitleBackView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a rapid double tap opens the history only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The title has no click handler, so it is only looked up and cast.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_more,
                "field 'tvTitleMore' and method 'onclick'");
        target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'",
                TextView.class);
        tvTitleMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the clearing below still
        // reaches the activity. A second call finds null and throws.
        InvoiceOpenSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBack = null;
        target.title = null;
        target.tvTitleMore = null;

        // Removing the listeners drops the anonymous classes holding the activity, so views that
        // outlive it do not keep it reachable.
        tvTitleBackView.setOnClickListener(null);
        tvTitleBackView = null;
        tvTitleMoreView.setOnClickListener(null);
        tvTitleMoreView = null;
    }
}
