/*
 * Binds the back button in InvoiceHistoryDetailsActivity's layout to the activity's onClick, and
 * releases that binding later. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches any root it is given. unbind must run exactly once. It removes the
 * listener and clears both references.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class InvoiceHistoryDetailsActivity_ViewBinding implements Unbinder {


    private InvoiceHistoryDetailsActivity target;
    private View           tvTitleBackView;

    @UiThread
    public InvoiceHistoryDetailsActivity_ViewBinding(InvoiceHistoryDetailsActivity target) {
        // Because the decor view is the root, the content view must already be set, or the
        // required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceHistoryDetailsActivity_ViewBinding(final InvoiceHistoryDetailsActivity target,
        View source) {
        this.target = target;

        View view;
        // The button has no field on the activity, only a click handler, so only the view is kept
        // here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onClick'");
        tvTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and fails, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvTitleBackView.setOnClickListener(null);
        tvTitleBackView = null;
    }
}
