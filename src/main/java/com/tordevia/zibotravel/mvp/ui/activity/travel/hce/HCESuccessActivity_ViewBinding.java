/*
 * Attaches an HCESuccessActivity to its views. The constructor looks up the three text views the
 * activity fills and stores them in its fields. It also gives the complete button a debounced
 * listener that calls onViewClicked. unbind reverses this once, nulling the fields and detaching
 * the listener; calling it again throws IllegalStateException.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class HCESuccessActivity_ViewBinding implements Unbinder {
  private HCESuccessActivity target;

  /**
   * Only the button is held here, because unbind needs it to remove the listener after the
   * activity's fields are cleared.
   */
  private View viewComplete;

  @UiThread
  public HCESuccessActivity_ViewBinding(HCESuccessActivity target) {
    // The decor view is the search root, covering the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HCESuccessActivity_ViewBinding(final HCESuccessActivity target, View source) {
    this.target = target;

    target.tvHceInfoCardNum = Utils.findRequiredViewAsType(source, R.id.tv_hce_info_card_num, "field 'tvHceInfoCardNum'", TextView.class);
    target.tvHceInfoBalance = Utils.findRequiredViewAsType(source, R.id.tv_hce_info_balance, "field 'tvHceInfoBalance'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HCESuccessActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvHceInfoCardNum = null;
    target.tvHceInfoBalance = null;
    target.tvAmount = null;

    // Detaching the listener stops it from holding the activity through the button.
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
