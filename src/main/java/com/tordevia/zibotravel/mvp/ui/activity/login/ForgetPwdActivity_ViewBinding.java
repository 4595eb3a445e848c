/*
 * Connects ForgetPwdActivity's fields to its layout. Each clickable view is looked up by id, cast
 * to the field's type, stored in the activity and given a listener that forwards to
 * retrievePassword. The two input boxes are only stored, with no listener. A private reference to
 * each clicked view is kept so that unbind can later remove the listeners and clear every field;
 * unbind works once and throws on a second call.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null marks the binding as already cleared.
   */
  private ForgetPwdActivity target;

  /**
   * This field and the five after it each hold one clickable view, kept only so unbind can remove
   * its listener.
   */
  private View viewTvTitleBack;

  private View viewIvDeleteLogin;

  private View viewIvDeleteCode;

  private View viewBtInputCode;

  private View viewBtLoginNewLogin;

  private View viewTvVcLogin;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent. castView then fails
    // if the view is not a TextView, so the layout's view types must match the field types.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'retrievePassword'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    viewTvTitleBack = view;
    // All six listeners call the same handler, which branches on the id of the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrievePassword(p0);
      }
    });
    // The phone box is bound as a field only, with no click listener.
    target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_login, "field 'ivDeleteLogin' and method 'retrievePassword'");
    target.ivDeleteLogin = Utils.castView(view, R.id.iv_delete_login, "field 'ivDeleteLogin'", TextView.class);
    viewIvDeleteLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrievePassword(p0);
      }
    });
    // The code box is likewise only stored.
    target.etPwdLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_login, "field 'etPwdLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_code, "field 'ivDeleteCode' and method 'retrievePassword'");
    target.ivDeleteCode = Utils.castView(view, R.id.iv_delete_code, "field 'ivDeleteCode'", TextView.class);
    viewIvDeleteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrievePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_input_code, "field 'btInputCode' and method 'retrievePassword'");
    target.btInputCode = Utils.castView(view, R.id.bt_input_code, "field 'btInputCode'", Button.class);
    viewBtInputCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrievePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_new_login, "field 'btLoginNewLogin' and method 'retrievePassword'");
    target.btLoginNewLogin = Utils.castView(view, R.id.bt_login_new_login, "field 'btLoginNewLogin'", Button.class);
    viewBtLoginNewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrievePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vc_login, "field 'tvVcLogin' and method 'retrievePassword'");
    target.tvVcLogin = Utils.castView(view, R.id.tv_vc_login, "field 'tvVcLogin'", TextView.class);
    viewTvVcLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrievePassword(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field of the activity is cleared, the two input boxes included.
    target.tvBack = null;
    target.etPhoneLogin = null;
    target.ivDeleteLogin = null;
    target.etPwdLogin = null;
    target.ivDeleteCode = null;
    target.btInputCode = null;
    target.btLoginNewLogin = null;
    target.tvVcLogin = null;

    // Listeners are removed before the references are dropped; once a field is null its view can
    // no longer be reached.
    viewTvTitleBack.setOnClickListener(null);
    viewTvTitleBack = null;
    viewIvDeleteLogin.setOnClickListener(null);
    viewIvDeleteLogin = null;
    viewIvDeleteCode.setOnClickListener(null);
    viewIvDeleteCode = null;
    viewBtInputCode.setOnClickListener(null);
    viewBtInputCode = null;
    viewBtLoginNewLogin.setOnClickListener(null);
    viewBtLoginNewLogin = null;
    viewTvVcLogin.setOnClickListener(null);
    viewTvVcLogin = null;
  }
}
