/*
 * Connects SttingActivity's layout to its fields and its click handler. The constructor looks up
 * each required view id in the source view, casts it into the matching public field, and routes
 * clicks on seven views to target.click through DebouncingOnClickListener. The clickable views are
 * kept in private fields so that unbind can remove their listeners. unbind also nulls the
 * activity's fields, and a second call throws IllegalStateException.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class SttingActivity_ViewBinding implements Unbinder {

  private SttingActivity target;

  private View tvBackView;

  private View llCheckLoginPwdView;

  private View llClearCacheView;

  private View tvCacheSizeView;

  private View tvOutLoginView;

  private View llCheckPayPwdView;

  private View llAccountCanceView;

  @UiThread
  public SttingActivity_ViewBinding(SttingActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the content view is
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SttingActivity_ViewBinding(final SttingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source view. The description string
    // names the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // Every listener forwards to the same target.click, which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_login_pwd, "field 'llCheckLoginPwd' and method 'click'");
    target.llCheckLoginPwd = Utils.castView(view, R.id.ll_check_login_pwd, "field 'llCheckLoginPwd'", LinearLayout.class);
    llCheckLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'click'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cache_size, "field 'tvCacheSize' and method 'click'");
    target.tvCacheSize = Utils.castView(view, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    tvCacheSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_login, "field 'tvOutLogin' and method 'click'");
    target.tvOutLogin = Utils.castView(view, R.id.tv_out_login, "field 'tvOutLogin'", Button.class);
    tvOutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The title is only cast into its field; it gets no listener, so no view reference is kept for
    // unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_pay_pwd, "field 'llVCheckPayPwd' and method 'click'");
    target.llVCheckPayPwd = Utils.castView(view, R.id.ll_check_pay_pwd, "field 'llVCheckPayPwd'", LinearLayout.class);
    llCheckPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // This view has no field on the activity and is bound only so that its clicks reach
    // target.click.
    view = Utils.findRequiredView(source, R.id.ll_account_cance, "method 'click'");
    llAccountCanceView = view;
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
    SttingActivity target = this.target;
    // The guard makes a repeated unbind fail instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a partly failed unbind cannot pass the
    // guard a second time.
    this.target = null;

    target.tvBack = null;
    target.llCheckLoginPwd = null;
    target.llClearCache = null;
    target.tvCacheSize = null;
    target.tvOutLogin = null;
    target.title = null;
    target.llVCheckPayPwd = null;

    // Listeners are removed so that the views no longer hold listeners that reference the
    // activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llCheckLoginPwdView.setOnClickListener(null);
    llCheckLoginPwdView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    tvCacheSizeView.setOnClickListener(null);
    tvCacheSizeView = null;
    tvOutLoginView.setOnClickListener(null);
    tvOutLoginView = null;
    llCheckPayPwdView.setOnClickListener(null);
    llCheckPayPwdView = null;
    llAccountCanceView.setOnClickListener(null);
    llAccountCanceView = null;
  }
}
