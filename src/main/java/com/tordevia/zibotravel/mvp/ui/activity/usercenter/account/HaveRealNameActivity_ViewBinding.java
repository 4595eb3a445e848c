/*
 * Attaches HaveRealNameActivity's back link to its onclick method with a debouncing listener. No
 * fields are filled, because the activity looks up its own views. unbind detaches the listener and
 * can succeed only once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class HaveRealNameActivity_ViewBinding implements Unbinder {
  private HaveRealNameActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View viewTitleBack;

  @UiThread
  public HaveRealNameActivity_ViewBinding(HaveRealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaveRealNameActivity_ViewBinding(final HaveRealNameActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method, because no field is bound to this view.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onclick'");
    viewTitleBack = view;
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
    HaveRealNameActivity target = this.target;
    // Throws on a repeat call, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
