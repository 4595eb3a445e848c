/*
 * Connects GatewayActivity's three choice views to its fields. Each view is looked up by id, cast
 * to the field's type and given a listener that forwards to the activity's onClick, which branches
 * on the view's id. unbind clears the fields and listeners once and throws if called again.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class GatewayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private GatewayActivity target;

  private View viewLlCasual;

  private View viewTvLogin;

  private View viewTvRegister;

  @UiThread
  public GatewayActivity_ViewBinding(GatewayActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatewayActivity_ViewBinding(final GatewayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.ll_casual, "field 'llCasual' and method 'onClick'");
    target.llCasual = Utils.castView(view, R.id.ll_casual, "field 'llCasual'", LinearLayout.class);
    viewLlCasual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", Button.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", Button.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GatewayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCasual = null;
    target.tvLogin = null;
    target.tvRegister = null;

    // Removing each listener drops the view's link back to this binding and to the activity.
    viewLlCasual.setOnClickListener(null);
    viewLlCasual = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
  }
}
