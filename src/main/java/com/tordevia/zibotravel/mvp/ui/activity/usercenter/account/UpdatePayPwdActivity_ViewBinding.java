/*
 * Wires UpdatePayPwdActivity's four view fields to its layout and sends taps on the
 * forget-password text, submit button and back text to the activity's onclick, which tells them
 * apart by view id. The password field is bound without a listener. unbind nulls every field and
 * detaches the three listeners, and it may run only once.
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

public class UpdatePayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as its already-cleared check.
   */
  private UpdatePayPwdActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the activity's fields have
   * been nulled.
   */
  private View view2131297286;

  private View view2131296337;

  private View view2131297486;

  @UiThread
  public UpdatePayPwdActivity_ViewBinding(UpdatePayPwdActivity target) {
    // The single-argument form searches the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePayPwdActivity_ViewBinding(final UpdatePayPwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing or the view is not an EditText.
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onclick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view2131297286 = view;
    // Debounced so rapid repeated taps do not reach onclick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay_commint, "field 'btPayCommint' and method 'onclick'");
    target.btPayCommint = Utils.castView(view, R.id.bt_pay_commint, "field 'btPayCommint'", Button.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    view2131297486 = view;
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
    UpdatePayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // released.
    this.target = null;

    target.etPayPwd = null;
    target.tvForgetPwd = null;
    target.btPayCommint = null;
    target.tvTitleBack = null;

    view2131297286.setOnClickListener(null);
    view2131297286 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
  }
}
