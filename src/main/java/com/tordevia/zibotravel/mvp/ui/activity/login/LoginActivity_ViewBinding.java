/*
 * Connects a LoginActivity to its view tree and later disconnects it. The constructor looks up
 * each required view by id. Where the activity has a typed field it casts the view into that
 * field. Twelve views get a debouncing click listener that forwards to the activity's single
 * click(View), which must tell the views apart by id. The views with listeners are also kept in
 * private fields so unbind can remove their listeners. unbind may run only once: it nulls the
 * activity's view fields, then detaches and drops every listener.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and nulled by unbind, so null means the bindings
   * are already cleared.
   */
  private LoginActivity target;

  /**
   * Views that got a click listener, kept only so unbind can detach it; loginPwdLoginView is the
   * one with no matching activity field.
   */
  private View deleteLoginView;
  private View deletePwdView;
  private View btLoginCommintView;
  private View tvTitleBackView;
  private View tvForgetPwdView;
  private View tvVcLoginView;
  private View btLoginSmsLoginView;
  private View btInputCodeView;
  private View tvPassView;
  private View tvVerificationView;
  private View tvTitleMoreView;
  private View loginPwdLoginView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set or
   * the required lookups below throw.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that is both cast into a field and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // EditText; the quoted text only names the field in that error.
    target.phoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'phoneLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_login, "field 'deleteLogin' and method 'click'");
    target.deleteLogin = Utils.castView(view, R.id.tv_delete_login, "field 'deleteLogin'", TextView.class);
    deleteLoginView = view;
    // A debouncing listener ignores clicks that arrive before its re-enable step, posted to the
    // main thread, has run, so a fast double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_pwd, "field 'deletePwd' and method 'click'");
    target.deletePwd = Utils.castView(view, R.id.tv_delete_pwd, "field 'deletePwd'", TextView.class);
    deletePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.pwdLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_login, "field 'pwdLogin'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_login_commint, "field 'bt_login_commint' and method 'click'");
    target.bt_login_commint = Utils.castView(view, R.id.bt_login_commint, "field 'bt_login_commint'", Button.class);
    btLoginCommintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'click'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vc_login, "field 'tvVcLogin' and method 'click'");
    target.tvVcLogin = Utils.castView(view, R.id.tv_vc_login, "field 'tvVcLogin'", TextView.class);
    tvVcLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.etPhoneSmsLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_sms_login, "field 'etPhoneSmsLogin'", EditText.class);
    // Bound as a TextView; any other view type under this id makes the cast throw here.
    target.ivDeleteNewLogin = Utils.findRequiredViewAsType(source, R.id.iv_delete_new_login, "field 'ivDeleteNewLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_login_sms_login, "field 'btLoginSmsLogin' and method 'click'");
    target.btLoginSmsLogin = Utils.castView(view, R.id.bt_login_sms_login, "field 'btLoginSmsLogin'", Button.class);
    btLoginSmsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.etSmsPwd = Utils.findRequiredViewAsType(source, R.id.et_sms_pwd, "field 'etSmsPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_input_code, "field 'btInputCode' and method 'click'");
    target.btInputCode = Utils.castView(view, R.id.bt_input_code, "field 'btInputCode'", Button.class);
    btInputCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Both containers are bound as LinearLayout, so the layout must use that type (or a subclass)
    // for these ids.
    target.relPassLogin = Utils.findRequiredViewAsType(source, R.id.rel_pass_login, "field 'relPassLogin'", LinearLayout.class);
    target.relSmsLogin = Utils.findRequiredViewAsType(source, R.id.rel_sms_login, "field 'relSmsLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'click'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    tvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'click'");
    target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    tvVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'one'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'two'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'click'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    tvTitleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Looked up only for its click; no activity field receives this view, so unbind has nothing to
    // null on the activity for it.
    view = Utils.findRequiredView(source, R.id.tv_loginpwd_login, "method 'click'");
    loginPwdLoginView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above trips on any repeated call even if the rest of this method
    // later throws.
    this.target = null;

    // After this the activity no longer holds its views; any code that reads these fields later
    // sees null.
    target.phoneLogin = null;
    target.deleteLogin = null;
    target.deletePwd = null;
    target.pwdLogin = null;
    target.title = null;
    target.bt_login_commint = null;
    target.tvBack = null;
    target.tvForgetPwd = null;
    target.tvVcLogin = null;
    target.etPhoneSmsLogin = null;
    target.ivDeleteNewLogin = null;
    target.btLoginSmsLogin = null;
    target.etSmsPwd = null;
    target.btInputCode = null;
    target.relPassLogin = null;
    target.relSmsLogin = null;
    target.tvPass = null;
    target.tvVerification = null;
    target.one = null;
    target.two = null;
    target.tvTitleMore = null;

    // Removing listeners stops late clicks from reaching the activity; each stored view is
    // non-null here because the constructor assigned all twelve before returning.
    deleteLoginView.setOnClickListener(null);
    deleteLoginView = null;
    deletePwdView.setOnClickListener(null);
    deletePwdView = null;
    btLoginCommintView.setOnClickListener(null);
    btLoginCommintView = null;
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvVcLoginView.setOnClickListener(null);
    tvVcLoginView = null;
    btLoginSmsLoginView.setOnClickListener(null);
    btLoginSmsLoginView = null;
    btInputCodeView.setOnClickListener(null);
    btInputCodeView = null;
    tvPassView.setOnClickListener(null);
    tvPassView = null;
    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
    tvTitleMoreView.setOnClickListener(null);
    tvTitleMoreView = null;
    loginPwdLoginView.setOnClickListener(null);
    loginPwdLoginView = null;
  }
}
