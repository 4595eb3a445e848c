/*
 * Connects SetLoginPwdActivity to its layout views. The constructor finds and casts each required
 * view into the activity's fields. The title back view and the submit button get debounced
 * listeners that forward to the click method, and both views are kept so unbind can remove those
 * listeners. unbind nulls the fields and listeners and throws if it is called again.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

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

public class SetLoginPwdActivity_ViewBinding implements Unbinder {
  private SetLoginPwdActivity target;

  private View tvBackView;
  private View btLoginNewLoginView;

  @UiThread
  public SetLoginPwdActivity_ViewBinding(SetLoginPwdActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginPwdActivity_ViewBinding(final SetLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // A click that comes while an earlier one is still being handled is dropped, so a double tap
    // on submit reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.etPhoneNewLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_new_login, "field 'etPhoneNewLogin'", EditText.class);
    target.etPwdNewLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_new_login, "field 'etPwdNewLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login_new_login, "field 'btLoginNewLogin' and method 'click'");
    target.btLoginNewLogin = Utils.castView(view, R.id.bt_login_new_login, "field 'btLoginNewLogin'", Button.class);
    btLoginNewLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetLoginPwdActivity target = this.target;
    // target is cleared right after this check, which makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etPhoneNewLogin = null;
    target.etPwdNewLogin = null;
    target.btLoginNewLogin = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btLoginNewLoginView.setOnClickListener(null);
    btLoginNewLoginView = null;
  }
}
