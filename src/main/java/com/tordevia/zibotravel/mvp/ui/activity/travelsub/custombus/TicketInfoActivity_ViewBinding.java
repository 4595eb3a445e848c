/*
 * Binds the activity's view fields and its two click handlers from a root view, and undoes both in
 * unbind. The constructor looks up each id under the source and fails with an exception naming the
 * field when a required view is missing or has the wrong type. tv_title_back and btn_sure both
 * route to onViewClicked through debouncing listeners. unbind may run once; it clears the target,
 * nulls every field and detaches the listeners.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class TicketInfoActivity_ViewBinding implements Unbinder {
  private TicketInfoActivity target;

  private View viewTitleBack;

  private View viewBtnSure;

  @UiThread
  public TicketInfoActivity_ViewBinding(TicketInfoActivity target) {
    // The activity-only constructor searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketInfoActivity_ViewBinding(final TicketInfoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is the text used in the exception when this view cannot be found or
    // cast.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTicketTip = Utils.findRequiredViewAsType(source, R.id.tv_ticket_tip, "field 'tvTicketTip'", TextView.class);
    target.tvCustomNumber = Utils.findRequiredViewAsType(source, R.id.tv_custom_number, "field 'tvCustomNumber'", TextView.class);
    target.tvCustomStart = Utils.findRequiredViewAsType(source, R.id.tv_custom_start, "field 'tvCustomStart'", TextView.class);
    target.tvCustomEnd = Utils.findRequiredViewAsType(source, R.id.tv_custom_end, "field 'tvCustomEnd'", TextView.class);
    target.tvTicketTime = Utils.findRequiredViewAsType(source, R.id.tv_ticket_time, "field 'tvTicketTime'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
    target.ivTicketCode = Utils.findRequiredViewAsType(source, R.id.iv_ticket_code, "field 'ivTicketCode'", ImageView.class);
    target.tvTicketDate = Utils.findRequiredViewAsType(source, R.id.tv_ticket_date, "field 'tvTicketDate'", TextView.class);
    target.tvTicketCode = Utils.findRequiredViewAsType(source, R.id.tv_ticket_code, "field 'tvTicketCode'", TextView.class);
    target.tvTicketValid = Utils.findRequiredViewAsType(source, R.id.tv_ticket_valid, "field 'tvTicketValid'", TextView.class);
    target.tvTicketOrder = Utils.findRequiredViewAsType(source, R.id.tv_ticket_order, "field 'tvTicketOrder'", TextView.class);
    target.tvTicketPay = Utils.findRequiredViewAsType(source, R.id.tv_ticket_pay, "field 'tvTicketPay'", TextView.class);
    target.layoutRefundTicket = Utils.findRequiredViewAsType(source, R.id.layout_refund_ticket, "field 'layoutRefundTicket'", LinearLayout.class);
    target.ivTicketStatus = Utils.findRequiredViewAsType(source, R.id.iv_ticket_status, "field 'ivTicketStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // A debouncing listener ignores further clicks until a task posted on the main thread
    // re-enables them, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketInfoActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTicketTip = null;
    target.tvCustomNumber = null;
    target.tvCustomStart = null;
    target.tvCustomEnd = null;
    target.tvTicketTime = null;
    target.tvTicketPrice = null;
    target.ivTicketCode = null;
    target.tvTicketDate = null;
    target.tvTicketCode = null;
    target.tvTicketValid = null;
    target.tvTicketOrder = null;
    target.tvTicketPay = null;
    target.layoutRefundTicket = null;
    target.ivTicketStatus = null;

    // Detaching the listeners drops their references to the activity, along with the stored views.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
