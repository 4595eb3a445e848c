/*
 * Binds InvoiceHistoryActivity's annotated view fields and its back-button click. The constructor
 * looks up each id under the root view, casts the view to the field's type, stores it in the
 * activity, and routes back clicks to target.onclick. unbind clears those fields and the listener
 * so the views are no longer held, and it may run only once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class InvoiceHistoryActivity_ViewBinding implements Unbinder {
  private InvoiceHistoryActivity target;

  private View tvTitleBackView;

  @UiThread
  public InvoiceHistoryActivity_ViewBinding(InvoiceHistoryActivity target) {
    // The default root is the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceHistoryActivity_ViewBinding(final InvoiceHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click source. It is found once, cast for the field, and
    // kept in tvTitleBackView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view has a different class, and
    // the string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.srlInvoiceList = Utils.findRequiredViewAsType(source, R.id.srl_invoice_list, "field 'srlInvoiceList'", SwipeRefreshLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_invoice_list, "field 'rvOrderList'", RecyclerView.class);
    target.tvDefaultTitle = Utils.findRequiredViewAsType(source, R.id.tv_default_title, "field 'tvDefaultTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the activity's fields still be cleared after this.target is set to null.
    InvoiceHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvTitleMore = null;
    target.srlInvoiceList = null;
    target.rvOrderList = null;
    target.tvDefaultTitle = null;

    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}
