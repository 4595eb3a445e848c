/*
 * Connects a TransferAccountsActivity to its layout: the constructor finds both edit fields, the
 * title, the submit button and the back view by id, and stores them in the activity's fields.
 * Clicks on the submit button and the back view go to the activity's onclick through debouncing
 * listeners. unbind nulls those fields, removes both listeners, and works only once, because a
 * cleared target makes a second call throw.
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

public class TransferAccountsActivity_ViewBinding implements Unbinder {
  private TransferAccountsActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View btPayCommintView;

  private View tvTitleBackView;

  @UiThread
  public TransferAccountsActivity_ViewBinding(TransferAccountsActivity target) {
    // Uses the decor view, so the content layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferAccountsActivity_ViewBinding(final TransferAccountsActivity target, View source) {
    this.target = target;

    View view;
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Both clickable views share onclick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.bt_pay_commint, "field 'btPayCommint' and method 'onclick'");
    target.btPayCommint = Utils.castView(view, R.id.bt_pay_commint, "field 'btPayCommint'", Button.class);
    btPayCommintView = view;
    // ButterKnife's debouncing listener ignores repeat clicks until it re-enables itself on a
    // later main-thread pass, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etPayName = Utils.findRequiredViewAsType(source, R.id.et_pay_name, "field 'etPayName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferAccountsActivity target = this.target;
    // Once target is null, another unbind throws rather than touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPayPwd = null;
    target.title = null;
    target.btPayCommint = null;
    target.tvTitleBack = null;
    target.etPayName = null;

    btPayCommintView.setOnClickListener(null);
    btPayCommintView = null;
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}
