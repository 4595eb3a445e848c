/*
 * Connects AccountListActivity to its layout. The constructor finds each view by id under a root
 * view, stores six of them in the activity's fields, and routes clicks on the back title, the more
 * icon and the calendar icon to the activity's onclick. unbind undoes this once, clearing the
 * fields and the listeners; a second call throws.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class AccountListActivity_ViewBinding implements Unbinder {
    private AccountListActivity target;

    /**
     * These three fields hold the clickable views so that unbind can detach their listeners. The
     * calendar icon is held only here, because no activity field receives it.
     */
    private View view2131296599;

    private View view2131297486;

    private View view2131297488;

    @UiThread
    public AccountListActivity_ViewBinding(AccountListActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountListActivity_ViewBinding(final AccountListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, so a layout missing any of these views
        // fails at bind time instead of leaving a null field. The string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
        view2131297486 = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
        // main thread runs its re-enable step, so a double tap calls onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onclick'");
        // On this screen the more view is an ImageView; castView throws if the layout's view has
        // another type.
        target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", ImageView.class);
        view2131297488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.srlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'srlOrderList'", SwipeRefreshLayout.class);
        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default_title, "field 'tvDefault'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_account_calendar, "method 'onclick'");
        view2131296599 = view;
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
        // target is read and then nulled first, so a repeated unbind sees null and throws instead
        // of clearing twice.
        AccountListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBack = null;
        target.title = null;
        target.tvTitleMore = null;
        target.srlOrderList = null;
        target.rvOrderList = null;
        target.tvDefault = null;

        // Removing the listeners drops the references that the anonymous listeners hold to the
        // activity.
        view2131297486.setOnClickListener(null);
        view2131297486 = null;
        view2131297488.setOnClickListener(null);
        view2131297488 = null;
        view2131296599.setOnClickListener(null);
        view2131296599 = null;
    }
}
