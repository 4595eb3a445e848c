/*
 * Binds FirstSetPayPwdActivity's back link and SecurityCodeView with Butter Knife and routes
 * back-link clicks to the activity's onclick. unbind nulls both fields, detaches the listener and
 * can succeed only once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.SecurityCodeView;

public class FirstSetPayPwdActivity_ViewBinding implements Unbinder {
  private FirstSetPayPwdActivity target;

  /**
   * Kept only so unbind can remove the back link's listener.
   */
  private View viewTitleBack;

  @UiThread
  public FirstSetPayPwdActivity_ViewBinding(FirstSetPayPwdActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstSetPayPwdActivity_ViewBinding(final FirstSetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The code view has no click binding, so only the field is set and no view reference is kept.
    target.editPayPwd = Utils.findRequiredViewAsType(source, R.id.edit_pay_pwd, "field 'editPayPwd'", SecurityCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstSetPayPwdActivity target = this.target;
    // A second call throws, because target has already been cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.editPayPwd = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
