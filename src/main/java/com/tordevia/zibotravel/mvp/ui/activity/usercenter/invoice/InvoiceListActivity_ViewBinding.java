package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

/**
 * Kept by the activity's base class and released with unbind when the views go away.
 */
public class InvoiceListActivity_ViewBinding implements Unbinder {


    private InvoiceListActivity target;
    private View                tvNextView;
    private View                llSelectInvoiceView;
    private View                tvTitleBackView;
    private View                ivAccountCalendarView;

    @UiThread
    public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
        // Because the decor view is the root, the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceListActivity_ViewBinding(final InvoiceListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is missing or has another
        // view type. A layout change therefore fails here, at bind time.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
                TextView.class);
        target.rvInvoiceList = Utils.findRequiredViewAsType(source, R.id.rv_invoice_list,
                "field 'rvInvoiceList'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_invoice_list,
                "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text,
                "field 'noDataText'", TextView.class);
        // The next button is both a field and a click target, so it is looked up once, cast for
        // the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onclick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a rapid double tap does not run onclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.cbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all,
                "field 'cbCheckAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_invoice,
                "field 'llSelectInvoice' and method 'onclick'");
        target.llSelectInvoice = Utils.castView(view, R.id.ll_select_invoice, "field 'llSelectInvoice'",
                LinearLayout.class);
        llSelectInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Back and the calendar icon only have a listener and no field, so only their views are
        // kept.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onclick'");
        tvTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_account_calendar, "method 'onclick'");
        ivAccountCalendarView = view;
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
        // The target is copied to a local before the field is nulled, so the field clearing below
        // still reaches the activity.
        InvoiceListActivity target = this.target;
        // A second unbind finds the target already null and throws, so unbind may run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rvInvoiceList = null;
        target.mSwipeRefreshLayout = null;
        target.noDataText = null;
        target.tvNext = null;
        target.cbCheckAll = null;
        target.llSelectInvoice = null;

        // Removing the listeners drops the anonymous classes that refer to the activity, so views
        // that outlive it do not keep it reachable.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        llSelectInvoiceView.setOnClickListener(null);
        llSelectInvoiceView = null;
        tvTitleBackView.setOnClickListener(null);
        tvTitleBackView = null;
        ivAccountCalendarView.setOnClickListener(null);
        ivAccountCalendarView = null;
    }
}
