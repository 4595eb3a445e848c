/*
 * Attaches click handling for InvoiceDetailsInternalActivity. The constructor finds the more and
 * back buttons under the given root view, keeps each one, and routes its clicks to target.onclick.
 * unbind detaches both listeners and drops every reference. No fields are bound here, because the
 * activity fills its own view fields in initData.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class InvoiceDetailsInternalActivity_ViewBinding implements Unbinder {
  private InvoiceDetailsInternalActivity target;

  private View tvTitleMoreView;

  private View tvTitleBackView;

  @UiThread
  public InvoiceDetailsInternalActivity_ViewBinding(InvoiceDetailsInternalActivity target) {
    // When no root is given, the activity window's decor view is used, so any view in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailsInternalActivity_ViewBinding(final InvoiceDetailsInternalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_title_more, "method 'onclick'");
    tvTitleMoreView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onclick'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvTitleMoreView.setOnClickListener(null);
    tvTitleMoreView = null;
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}
