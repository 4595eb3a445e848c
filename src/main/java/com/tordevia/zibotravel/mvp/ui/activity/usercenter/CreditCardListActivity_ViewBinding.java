package com.tordevia.zibotravel.mvp.ui.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class CreditCardListActivity_ViewBinding implements Unbinder {
  private CreditCardListActivity target;

  private View viewTitleBack;

  @UiThread
  public CreditCardListActivity_ViewBinding(CreditCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardListActivity_ViewBinding(final CreditCardListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onclick'");
    viewTitleBack = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
