/*
 * Binds BusNumberMapActivity's annotated view fields and click handlers against a view tree, and
 * unbinds them later. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up each id, casts it to the field's type and assigns it. It also
 * attaches a debounced listener forwarding to onClickView for the back text and the arrive layout.
 * unbind clears fields and listeners and may run only once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class BusNumberMapActivity_ViewBinding implements Unbinder {
  private BusNumberMapActivity target;

  private View tvTitleBackView;

  private View llNumberArriveView;

  @UiThread
  public BusNumberMapActivity_ViewBinding(BusNumberMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusNumberMapActivity_ViewBinding(final BusNumberMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the tree, with the description string
    // naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickView'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.ivTitleMore = Utils.findRequiredViewAsType(source, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNumberCode = Utils.findRequiredViewAsType(source, R.id.tv_number_code, "field 'tvNumberCode'", TextView.class);
    target.tvNumberTime = Utils.findRequiredViewAsType(source, R.id.tv_number_time, "field 'tvNumberTime'", TextView.class);
    target.tvNumberStatus = Utils.findRequiredViewAsType(source, R.id.tv_number_status, "field 'tvNumberStatus'", TextView.class);
    target.tvNumberLine = Utils.findRequiredViewAsType(source, R.id.tv_number_line, "field 'tvNumberLine'", TextView.class);
    target.tvNumberCallPolice = Utils.findRequiredViewAsType(source, R.id.tv_number_callpolice, "field 'tvNumberCallPolice'", TextView.class);
    // The arrive layout has no field, only a click handler, so just its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_number_arrive, "method 'onClickView'");
    llNumberArriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusNumberMapActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvTitleMore = null;
    target.ivTitleMore = null;
    target.toolbar = null;
    target.tvNumberCode = null;
    target.tvNumberTime = null;
    target.tvNumberStatus = null;
    target.tvNumberLine = null;
    target.tvNumberCallPolice = null;

    // Listeners are detached through the kept view references because the target's fields were
    // already cleared above.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    llNumberArriveView.setOnClickListener(null);
    llNumberArriveView = null;
  }
}
