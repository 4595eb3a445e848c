/*
 * Connects the layout of BidAgreementActivity to its fields and click handler. It stores the
 * title, image, check box and button, and routes clicks on the check box, the button and the back
 * text to onViewClicked through DebouncingOnClickListener. The three clicked views are kept in
 * fields so that unbind can remove their listeners as well as clear the activity's fields.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class BidAgreementActivity_ViewBinding implements Unbinder {
  private BidAgreementActivity target;

  /**
   * Kept only so unbind can detach the check box listener.
   */
  private View view2131296397;

  /**
   * Kept only so unbind can detach the button listener.
   */
  private View view2131296347;

  /**
   * Kept only so unbind can detach the back text listener.
   */
  private View view2131297486;

  @UiThread
  public BidAgreementActivity_ViewBinding(BidAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidAgreementActivity_ViewBinding(final BidAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    // Found as a plain View first, so the same reference can be cast into the field, remembered
    // for unbind and given a click listener.
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement' and method 'onViewClicked'");
    target.cbAgreement = Utils.castView(view, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view2131296397 = view;
    // The debouncing listener ignores further taps that come in quick succession after one is
    // accepted, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bid, "field 'btnBid' and method 'onViewClicked'");
    target.btnBid = Utils.castView(view, R.id.btn_bid, "field 'btnBid'", Button.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back text has no field in the activity, so only its listener is set.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    view2131297486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BidAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivCard = null;
    target.cbAgreement = null;
    target.btnBid = null;

    // Removing the listeners stops the views from holding the activity after unbind.
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
  }
}
