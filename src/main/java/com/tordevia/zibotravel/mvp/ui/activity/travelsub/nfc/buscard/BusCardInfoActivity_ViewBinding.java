/*
 * Binds the activity's six view fields by id and routes clicks on the back and recharge views to
 * onViewClicked. The two clickable views are kept in fields so that unbind can detach their
 * listeners. unbind then nulls every bound field and clears the target, so a second call is
 * rejected.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class BusCardInfoActivity_ViewBinding implements Unbinder {
  private BusCardInfoActivity target;

  private View tvTitleBackView;

  private View llBusCardGoRechargeView;

  @UiThread
  public BusCardInfoActivity_ViewBinding(BusCardInfoActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusCardInfoActivity_ViewBinding(final BusCardInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and method
    // bound to it.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitleBack' and method 'onViewClicked'");
    target.mTvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
    tvTitleBackView = view;
    // Debounced clicks go to onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mTvBusCardBalance = Utils.findRequiredViewAsType(source, R.id.tv_bus_card_balance, "field 'mTvBusCardBalance'", TextView.class);
    target.mTvBusCardCardNum = Utils.findRequiredViewAsType(source, R.id.tv_bus_card_card_num, "field 'mTvBusCardCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bus_card_go_recharge, "field 'mLlBusCardGoRecharge' and method 'onViewClicked'");
    target.mLlBusCardGoRecharge = Utils.castView(view, R.id.ll_bus_card_go_recharge, "field 'mLlBusCardGoRecharge'", Button.class);
    llBusCardGoRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvBusCardTradeRecords = Utils.findRequiredViewAsType(source, R.id.rv_bus_card_trade_records, "field 'mRvBusCardTradeRecords'", RecyclerView.class);
  }

  /**
   * The target is cleared before the fields are nulled, so a repeated call hits the
   * IllegalStateException check instead of touching the views again.
   */
  @CallSuper
  @Override
  public void unbind() {
    BusCardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleBack = null;
    target.mTvTitle = null;
    target.mTvBusCardBalance = null;
    target.mTvBusCardCardNum = null;
    target.mLlBusCardGoRecharge = null;
    target.mRvBusCardTradeRecords = null;

    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    llBusCardGoRechargeView.setOnClickListener(null);
    llBusCardGoRechargeView = null;
  }
}
