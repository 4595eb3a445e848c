/*
 * Connects SMSLoginActivity to its layout views. The constructor looks up each required view by
 * id, casts it to the field's type and stores it in the activity. It gives the back, get-code,
 * login and password-login views debounced click listeners that all forward to the single onClick
 * method. Those clicked views are also kept here so unbind can detach their listeners. unbind
 * clears the fields and listeners and works once; a second call throws.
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

public class SMSLoginActivity_ViewBinding implements Unbinder {
  private SMSLoginActivity target;

  private View tvBackView;
  private View btInputCodeView;
  private View btLoginSmsLoginView;
  private View tvLoginpwdLoginView;

  @UiThread
  public SMSLoginActivity_ViewBinding(SMSLoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops a click that comes while an earlier one is still being
    // handled, so a fast double tap on get-code or login reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept here.
    target.etPhoneSmsLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_sms_login, "field 'etPhoneSmsLogin'", EditText.class);
    target.ivDeleteNewLogin = Utils.findRequiredViewAsType(source, R.id.iv_delete_new_login, "field 'ivDeleteNewLogin'", TextView.class);
    target.etSmsPwd = Utils.findRequiredViewAsType(source, R.id.et_sms_pwd, "field 'etSmsPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_input_code, "field 'btInputCode' and method 'onClick'");
    target.btInputCode = Utils.castView(view, R.id.bt_input_code, "field 'btInputCode'", Button.class);
    btInputCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_sms_login, "field 'btLoginSmsLogin' and method 'onClick'");
    target.btLoginSmsLogin = Utils.castView(view, R.id.bt_login_sms_login, "field 'btLoginSmsLogin'", Button.class);
    btLoginSmsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginpwd_login, "field 'tvLoginpwdLogin' and method 'onClick'");
    target.tvLoginpwdLogin = Utils.castView(view, R.id.tv_loginpwd_login, "field 'tvLoginpwdLogin'", TextView.class);
    tvLoginpwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSLoginActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etPhoneSmsLogin = null;
    target.ivDeleteNewLogin = null;
    target.etSmsPwd = null;
    target.btInputCode = null;
    target.btLoginSmsLogin = null;
    target.tvLoginpwdLogin = null;

    // Removing the listeners means the kept views no longer hold a reference to the activity
    // through the forwarding callbacks.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btInputCodeView.setOnClickListener(null);
    btInputCodeView = null;
    btLoginSmsLoginView.setOnClickListener(null);
    btLoginSmsLoginView = null;
    tvLoginpwdLoginView.setOnClickListener(null);
    tvLoginpwdLoginView = null;
  }
}
