/*
 * Binds EnteroldPwdActivity's back link, password field, delete control, forgot-password link and
 * submit button with Butter Knife. It routes clicks on the back link, forgot-password link and
 * submit button to the activity's click method. The three clickable views are kept so that unbind
 * can detach their listeners after it nulls the activity's fields. A second unbind throws.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class EnteroldPwdActivity_ViewBinding implements Unbinder {
  private EnteroldPwdActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the two fields below.
   */
  private View viewTitleBack;

  private View viewLoginCommint;

  private View viewForgetPwd;

  @UiThread
  public EnteroldPwdActivity_ViewBinding(EnteroldPwdActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnteroldPwdActivity_ViewBinding(final EnteroldPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    viewTitleBack = view;
    // Every listener forwards to the same click method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The password field and delete control get no listener here, so no view reference is kept for
    // them.
    target.etPwdLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_login, "field 'etPwdLogin'", EditText.class);
    target.tvDeletePwd = Utils.findRequiredViewAsType(source, R.id.tv_delete_pwd, "field 'tvDeletePwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'click'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_commint, "field 'btLoginCommint' and method 'click'");
    target.btLoginCommint = Utils.castView(view, R.id.bt_login_commint, "field 'btLoginCommint'", Button.class);
    viewLoginCommint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnteroldPwdActivity target = this.target;
    // target is cleared just below, so a repeated unbind fails here instead of touching the
    // dropped views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etPwdLogin = null;
    target.tvDeletePwd = null;
    target.tvForgetPwd = null;
    target.btLoginCommint = null;

    // Listeners are removed so the views stop holding listener objects that reference the
    // activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewLoginCommint.setOnClickListener(null);
    viewLoginCommint = null;
  }
}
