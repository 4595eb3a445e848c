/*
 * Connects BusCardRechargeChooseAmountActivity's fields to views found under a root view and sends
 * clicks on the back text and on the recharge button to the activity's onViewClicked. Binding must
 * happen after the layout is set, because every lookup is required and fails if an id is absent or
 * its view has another type. unbind reverses this once: it clears the target, nulls every bound
 * field and detaches both listeners, so a second call throws.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.view.KeyRadioGroupV1;

public class BusCardRechargeChooseAmountActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private BusCardRechargeChooseAmountActivity target;

  /**
   * Back view kept so unbind can remove its click listener.
   */
  private View view2131297486;

  /**
   * Recharge button kept for the same listener removal in unbind.
   */
  private View view2131296368;

  @UiThread
  public BusCardRechargeChooseAmountActivity_ViewBinding(
      BusCardRechargeChooseAmountActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusCardRechargeChooseAmountActivity_ViewBinding(
      final BusCardRechargeChooseAmountActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method and goes into the exception message if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitleBack' and method 'onViewClicked'");
    target.mTvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
    view2131297486 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly; both listeners
    // call the same onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRbTen = Utils.findRequiredViewAsType(source, R.id.rb_ten, "field 'mRbTen'", RadioButton.class);
    target.mRbTwenty = Utils.findRequiredViewAsType(source, R.id.rb_twenty, "field 'mRbTwenty'", RadioButton.class);
    target.mRbFifty = Utils.findRequiredViewAsType(source, R.id.rb_fifty, "field 'mRbFifty'", RadioButton.class);
    target.mRbOneHundred = Utils.findRequiredViewAsType(source, R.id.rb_one_hundred, "field 'mRbOneHundred'", RadioButton.class);
    target.mRbTwoHundred = Utils.findRequiredViewAsType(source, R.id.rb_two_hundred, "field 'mRbTwoHundred'", RadioButton.class);
    target.mRbFiveHundred = Utils.findRequiredViewAsType(source, R.id.rb_five_hundred, "field 'mRbFiveHundred'", RadioButton.class);
    target.mEtRechargeAmountNew = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount_new, "field 'mEtRechargeAmountNew'", EditText.class);
    // Bound as the custom KeyRadioGroupV1 type, so the layout must use that class at this id or
    // the cast fails.
    target.mKrg = Utils.findRequiredViewAsType(source, R.id.krg, "field 'mKrg'", KeyRadioGroupV1.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_nfc_bus_card_recharge, "field 'mBtnNfcBusCardRecharge' and method 'onViewClicked'");
    target.mBtnNfcBusCardRecharge = Utils.castView(view, R.id.btn_nfc_bus_card_recharge, "field 'mBtnNfcBusCardRecharge'", Button.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBusCardNum = Utils.findRequiredViewAsType(source, R.id.tv_nfc_bus_card_recharge_card_num, "field 'mTvBusCardNum'", TextView.class);
    target.rlProcess = Utils.findRequiredViewAsType(source, R.id.rl_process, "field 'rlProcess'", RelativeLayout.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
    // The layout must hold a RelativeLayout at this id, or the cast fails.
    target.llNocard = Utils.findRequiredViewAsType(source, R.id.ll_nocard, "field 'llNocard'", RelativeLayout.class);
    target.tvNocarBalance = Utils.findRequiredViewAsType(source, R.id.tv_nfc_nocard_balance, "field 'tvNocarBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusCardRechargeChooseAmountActivity target = this.target;
    // Guards against a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleBack = null;
    target.mTitle = null;
    target.mRbTen = null;
    target.mRbTwenty = null;
    target.mRbFifty = null;
    target.mRbOneHundred = null;
    target.mRbTwoHundred = null;
    target.mRbFiveHundred = null;
    target.mEtRechargeAmountNew = null;
    target.mKrg = null;
    target.rg = null;
    target.mBtnNfcBusCardRecharge = null;
    target.mTvBusCardNum = null;
    target.rlProcess = null;
    target.tvInstructions = null;
    target.llNocard = null;
    target.tvNocarBalance = null;

    // Listeners are removed so the views stop holding anonymous classes that reference the
    // activity.
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
  }
}
