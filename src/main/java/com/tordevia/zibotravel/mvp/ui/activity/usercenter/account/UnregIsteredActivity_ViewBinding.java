/*
 * Connects an UnregIsteredActivity to its layout: the constructor finds the back view and both
 * buttons by id, stores them in the activity's fields, and routes clicks on each of the three to
 * the activity's click method through debouncing listeners. unbind nulls the fields, detaches the
 * three listeners, and may run only once, because a cleared target makes a repeat call throw.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class UnregIsteredActivity_ViewBinding implements Unbinder {
  private UnregIsteredActivity target;

  /**
   * The three views are kept here so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View tvBackView;

  private View btSetLoginpwdView;

  private View tvLoginPwdLoginView;

  @UiThread
  public UnregIsteredActivity_ViewBinding(UnregIsteredActivity target) {
    // Binds against the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnregIsteredActivity_ViewBinding(final UnregIsteredActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with this description, naming both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // Repeat taps are ignored until the listener re-enables itself on a later main-thread pass, so
    // one quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // All three views share click, which branches on view id.
    view = Utils.findRequiredView(source, R.id.bt_set_loginpwd, "field 'btSetLoginpwd' and method 'click'");
    target.btSetLoginpwd = Utils.castView(view, R.id.bt_set_loginpwd, "field 'btSetLoginpwd'", Button.class);
    btSetLoginpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pwd_login, "field 'tvLoginPwdLogin' and method 'click'");
    target.tvLoginPwdLogin = Utils.castView(view, R.id.tv_login_pwd_login, "field 'tvLoginPwdLogin'", Button.class);
    tvLoginPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnregIsteredActivity target = this.target;
    // A second unbind throws here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.btSetLoginpwd = null;
    target.tvLoginPwdLogin = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btSetLoginpwdView.setOnClickListener(null);
    btSetLoginpwdView = null;
    tvLoginPwdLoginView.setOnClickListener(null);
    tvLoginPwdLoginView = null;
  }
}
