/*
 * Wires BuyTicketActivity to its layout by looking up seventeen view fields, from route and
 * station labels to the calendar, insurance checkbox and price totals. Six views get debouncing
 * listeners that all call onViewClicked with the clicked view. Two of those six, the ticket-select
 * layout and the buy button, are also stored as activity fields; the other four are bound for
 * clicks only. Each clickable view is kept here so that unbind can detach it after nulling every
 * field, and unbind is valid just once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.tordevia.zibotravel.R;

public class BuyTicketActivity_ViewBinding implements Unbinder {
  private BuyTicketActivity target;

  private View view2131296720;

  private View view2131296379;

  private View view2131297486;

  private View view2131296715;

  private View view2131296693;

  private View view2131297300;

  @UiThread
  public BuyTicketActivity_ViewBinding(BuyTicketActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyTicketActivity_ViewBinding(final BuyTicketActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes these lookups throw, with the field name in the
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCustomNumber = Utils.findRequiredViewAsType(source, R.id.tv_custom_number, "field 'tvCustomNumber'", TextView.class);
    target.tvCustomStart = Utils.findRequiredViewAsType(source, R.id.tv_custom_start, "field 'tvCustomStart'", TextView.class);
    target.tvCustomEnd = Utils.findRequiredViewAsType(source, R.id.tv_custom_end, "field 'tvCustomEnd'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
    target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    target.tvUnablePrompt = Utils.findRequiredViewAsType(source, R.id.tv_unable_prompt, "field 'tvUnablePrompt'", TextView.class);
    // The field name differs from the id here; the lookup goes by id, and the quoted field name
    // only shapes the error message.
    target.unBuyLayout = Utils.findRequiredViewAsType(source, R.id.layout_not_select, "field 'unBuyLayout'", LinearLayout.class);
    // Looked up once and used twice: cast into the BuyLayout field and given a click listener,
    // which is why the description names both.
    view = Utils.findRequiredView(source, R.id.layout_ticket_select, "field 'BuyLayout' and method 'onViewClicked'");
    target.BuyLayout = Utils.castView(view, R.id.layout_ticket_select, "field 'BuyLayout'", RelativeLayout.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTicketNumber = Utils.findRequiredViewAsType(source, R.id.tv_ticket_number, "field 'tvTicketNumber'", TextView.class);
    // The calendar is a MaterialCalendarView, so the layout must declare that type or the cast
    // check fails.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.tvSelectStart = Utils.findRequiredViewAsType(source, R.id.tv_select_start, "field 'tvSelectStart'", TextView.class);
    target.tvSelectEnd = Utils.findRequiredViewAsType(source, R.id.tv_select_end, "field 'tvSelectEnd'", TextView.class);
    // Same pattern as the ticket-select layout: the found view is cast to Button and also wired
    // for clicks.
    view = Utils.findRequiredView(source, R.id.btn_to_buy, "field 'btnToBuy' and method 'onViewClicked'");
    target.btnToBuy = Utils.castView(view, R.id.btn_to_buy, "field 'btnToBuy'", Button.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbCustom = Utils.findRequiredViewAsType(source, R.id.cb_custom_insurance, "field 'cbCustom'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // From here on the views are bound for clicks only, with no activity field, so they are
    // reached only through the fields of this class.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    view2131297486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_start, "method 'onViewClicked'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_end, "method 'onViewClicked'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The agreement text is clickable too and shares onViewClicked with the other five views.
    view = Utils.findRequiredView(source, R.id.tv_insurance_agreement, "method 'onViewClicked'");
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyTicketActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the activity no longer holds the views after
    // unbinding.
    target.title = null;
    target.tvCustomNumber = null;
    target.tvCustomStart = null;
    target.tvCustomEnd = null;
    target.tvTicketPrice = null;
    target.tvStartStation = null;
    target.tvEndStation = null;
    target.tvUnablePrompt = null;
    target.unBuyLayout = null;
    target.BuyLayout = null;
    target.tvTicketNumber = null;
    target.calendarView = null;
    target.tvSelectStart = null;
    target.tvSelectEnd = null;
    target.btnToBuy = null;
    target.cbCustom = null;
    target.tvTotalPrice = null;

    // Listeners are removed from all six views, including the four that the activity has no field
    // for.
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
  }
}
