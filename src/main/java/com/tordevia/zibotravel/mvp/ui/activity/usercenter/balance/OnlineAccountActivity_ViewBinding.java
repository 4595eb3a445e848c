/*
 * Connects OnlineAccountActivity to its layout. The constructor finds six views by id, stores them
 * in the activity's fields, and routes clicks on the back title, the more title and the commit
 * button to the activity's onclick. unbind clears the fields and detaches the three listeners
 * once; a second call throws.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class OnlineAccountActivity_ViewBinding implements Unbinder {
    private OnlineAccountActivity target;

    /**
     * Each of these fields keeps one clickable view so that unbind can remove its listener.
     * Without them, the listeners would keep referencing the activity.
     */
    private View view2131297486;

    private View view2131297488;

    private View view2131296353;

    @UiThread
    public OnlineAccountActivity_ViewBinding(OnlineAccountActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlineAccountActivity_ViewBinding(final OnlineAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not the
        // expected type. Either way the bind fails at once instead of leaving a null or wrong
        // field.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
        view2131297486 = view;
        // ButterKnife's debouncing listener drops further clicks on any debounced view until the
        // main thread runs its re-enable step. This is on top of the activity's own
        // ButtonRepeatUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onclick'");
        target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
        view2131297488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.llAccountBalance = Utils.findRequiredViewAsType(source, R.id.ll_account_balance, "field 'llAccountBalance'", LinearLayout.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        // The commit button is both stored in btnCommit and wired to onclick, which is why one
        // lookup serves both.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onclick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view2131296353 = view;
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
        // target is read and then nulled before anything is cleared, so a repeated unbind throws
        // instead of touching the views again.
        OnlineAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBack = null;
        target.title = null;
        target.tvTitleMore = null;
        target.llAccountBalance = null;
        target.tvAccount = null;
        target.btnCommit = null;

        // Listener removal comes after the fields are cleared, using the views held here, since
        // the activity no longer references them.
        view2131297486.setOnClickListener(null);
        view2131297486 = null;
        view2131297488.setOnClickListener(null);
        view2131297488 = null;
        view2131296353.setOnClickListener(null);
        view2131296353 = null;
    }
}
