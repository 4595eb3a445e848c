/*
 * Binds the fragment's four view fields and two button handlers to a root view, and unbind undoes
 * all of it. The constructor looks up each id with Butter Knife's findRequired* helpers, which
 * throw when a required view is absent. Both buttons call target.onViewClicked through a
 * DebouncingOnClickListener, which ignores clicks arriving in quick succession. The view2131296349
 * and view2131296380 fields keep the two buttons so unbind can detach their listeners.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class MyTicketFragment_ViewBinding implements Unbinder {
    private MyTicketFragment target;

    private View view2131296349;
    private View view2131296380;

    @UiThread
    public MyTicketFragment_ViewBinding(final MyTicketFragment target, View source) {
        this.target = target;

        View view;
        target.rvMyTicket = Utils.findRequiredViewAsType(source, R.id.rv_my_ticket, "field 'rvMyTicket'", RecyclerView.class);
        target.srlMyTicket = Utils.findRequiredViewAsType(source, R.id.srl_my_ticket, "field 'srlMyTicket'", SwipeRefreshLayout.class);
        target.rlTicketEmpty = Utils.findRequiredViewAsType(source, R.id.rl_ticket_empty, "field 'rlTicketEmpty'", RelativeLayout.class);
        target.rlNotLogin = Utils.findRequiredViewAsType(source, R.id.rl_no_login, "field 'rlNotLogin'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_buy_ticket, "method 'onViewClicked'");
        view2131296349 = view;
        // Both buttons share onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_to_login, "method 'onViewClicked'");
        view2131296380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTicketFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind is detected.
        this.target = null;

        // Nulling the view fields drops the fragment's references to the views.
        target.rvMyTicket = null;
        target.srlMyTicket = null;
        target.rlTicketEmpty = null;
        target.rlNotLogin = null;

        // Removing the listeners drops the buttons' references back to the fragment through the
        // anonymous listeners.
        view2131296349.setOnClickListener(null);
        view2131296349 = null;
        view2131296380.setOnClickListener(null);
        view2131296380 = null;
    }
}
