/*
 * Connects a RegisterActivity to its view tree and later disconnects it. The constructor looks up
 * each required view by id. Where the activity has a typed field it casts the view into that
 * field. All eight clickable views get a debouncing listener that forwards to the activity's
 * single click(View), which dispatches by view id. unbind runs once: it nulls the activity's view
 * fields, then detaches the listeners from the views kept in this object's fields.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; nulled by unbind, and null makes any second unbind throw.
   */
  private RegisterActivity target;

  /**
   * Views with a click listener, stored so unbind can detach it.
   */
  private View tvTitleBackView;
  private View ivDeleteNewLoginView;
  private View ivDeleteCodeView;
  private View btInputCodeView;
  private View cbAgreementView;
  private View tvAgreementView;
  private View tvPrivacyView;
  private View btLoginNewLoginView;

  /**
   * Searches the window's decor view, so setContentView must already have run or the required
   * lookups throw.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    tvTitleBackView = view;
    // Debounced, so a fast double tap reaches click once; this applies equally to the code and
    // register buttons below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.etPhoneNewLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_new_login, "field 'etPhoneNewLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_new_login, "field 'ivDeleteNewLogin' and method 'click'");
    target.ivDeleteNewLogin = Utils.castView(view, R.id.iv_delete_new_login, "field 'ivDeleteNewLogin'", TextView.class);
    ivDeleteNewLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.etPwdNewLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_new_login, "field 'etPwdNewLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_code, "field 'ivDeleteCode' and method 'click'");
    target.ivDeleteCode = Utils.castView(view, R.id.iv_delete_code, "field 'ivDeleteCode'", TextView.class);
    ivDeleteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_input_code, "field 'btInputCode' and method 'click'");
    target.btInputCode = Utils.castView(view, R.id.bt_input_code, "field 'btInputCode'", Button.class);
    btInputCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // A click listener leaves the CheckBox's own toggling in place, so isChecked still reflects
    // taps when the register button is pressed.
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement' and method 'click'");
    target.cbAgreement = Utils.castView(view, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    cbAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'click'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'click'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Last binding; once the constructor returns, every listener field is non-null, which unbind
    // relies on.
    view = Utils.findRequiredView(source, R.id.bt_login_new_login, "field 'btLoginNewLogin' and method 'click'");
    target.btLoginNewLogin = Utils.castView(view, R.id.bt_login_new_login, "field 'btLoginNewLogin'", Button.class);
    btLoginNewLoginView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the guard above catches any repeated call.
    this.target = null;

    // After this the activity holds no views; later reads of these fields see null.
    target.tvBack = null;
    target.etPhoneNewLogin = null;
    target.ivDeleteNewLogin = null;
    target.etPwdNewLogin = null;
    target.ivDeleteCode = null;
    target.btInputCode = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.tvPrivacy = null;
    target.btLoginNewLogin = null;

    // Detaching listeners stops late clicks from reaching the unbound activity.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    ivDeleteNewLoginView.setOnClickListener(null);
    ivDeleteNewLoginView = null;
    ivDeleteCodeView.setOnClickListener(null);
    ivDeleteCodeView = null;
    btInputCodeView.setOnClickListener(null);
    btInputCodeView = null;
    cbAgreementView.setOnClickListener(null);
    cbAgreementView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    btLoginNewLoginView.setOnClickListener(null);
    btLoginNewLoginView = null;
  }
}
