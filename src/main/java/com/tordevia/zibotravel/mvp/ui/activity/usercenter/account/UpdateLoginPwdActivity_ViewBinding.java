/*
 * Connects UpdateLoginPwdActivity's four view fields to views in its layout and routes clicks on
 * the back text and the code button to the activity's click method; unbind reverses all of it. The
 * activity-only constructor searches the window's decor view, so the content view must already be
 * set, or the required-view lookups fail.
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

public class UpdateLoginPwdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private UpdateLoginPwdActivity target;

  private View view2131297486;

  private View view2131296333;

  @UiThread
  public UpdateLoginPwdActivity_ViewBinding(UpdateLoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateLoginPwdActivity_ViewBinding(final UpdateLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and this description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    view2131297486 = view;
    // The debouncing listener filters rapid repeated taps before forwarding the view to click,
    // which tells the two views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_input_code, "field 'btInputCode' and method 'click'");
    target.btInputCode = Utils.castView(view, R.id.bt_input_code, "field 'btInputCode'", Button.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_pwd_new_login, "field 'etCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateLoginPwdActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvPhone = null;
    target.btInputCode = null;
    target.etCode = null;

    // Detaching the listeners stops these views from keeping a reference back to the activity
    // through the anonymous classes.
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
  }
}
