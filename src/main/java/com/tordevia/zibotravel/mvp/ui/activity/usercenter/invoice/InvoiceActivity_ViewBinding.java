/*
 * Connects `InvoiceActivity`'s annotated fields to views found in its layout and sends clicks from
 * six of those views to `click`. The constructor looks up each required view, casts it into its
 * field and, for clickable ones, stores the view and sets a debouncing listener. `unbind` clears
 * the fields, detaches each stored listener and marks the binding cleared, so it can run only
 * once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`; a null value means the bindings were already cleared.
   */
  private InvoiceActivity target;

  /**
   * The clickable views are kept here only so that `unbind` can remove their listeners.
   */
  private View viewOnlineTop;

  private View viewTitleBack;

  private View viewOfflineTop;

  private View viewCodeConsumption;

  private View viewTitleMore;

  private View viewNoCardTop;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // With no explicit source, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.ll_online_top, "field 'llOnlineTop' and method 'click'");
    target.llOnlineTop = Utils.castView(view, R.id.ll_online_top, "field 'llOnlineTop'", LinearLayout.class);
    viewOnlineTop = view;
    // The debouncing listener filters repeated clicks before `click` runs, in addition to the
    // `ButtonRepeatUtils` check inside `click`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'titleMore' and method 'click'");
    target.titleMore = Utils.castView(view, R.id.tv_title_more, "field 'titleMore'", TextView.class);
    viewTitleMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The title has no listener, so its view is not kept in a field of this class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'click'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_offline_top, "field 'llOfflineTop' and method 'click'");
    target.llOfflineTop = Utils.castView(view, R.id.ll_offline_top, "field 'llOfflineTop'", LinearLayout.class);
    viewOfflineTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code_consumption, "field 'llCodeConsumption' and method 'click'");
    target.llCodeConsumption = Utils.castView(view, R.id.ll_code_consumption, "field 'llCodeConsumption'", LinearLayout.class);
    viewCodeConsumption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nocard_top, "field 'llNoCardTop' and method 'click'");
    target.llNoCardTop = Utils.castView(view, R.id.ll_nocard_top, "field 'llNoCardTop'", LinearLayout.class);
    viewNoCardTop = view;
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
    InvoiceActivity target = this.target;
    // A second `unbind` call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references these views.
    target.llOnlineTop = null;
    target.titleMore = null;
    target.title = null;
    target.tvTitleBack = null;
    target.llOfflineTop = null;
    target.llCodeConsumption = null;
    target.llNoCardTop = null;

    // Each listener refers to the activity through `target`, so removing the listeners drops the
    // views' hold on it.
    viewOnlineTop.setOnClickListener(null);
    viewOnlineTop = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleMore.setOnClickListener(null);
    viewTitleMore = null;
    viewOfflineTop.setOnClickListener(null);
    viewOfflineTop = null;
    viewCodeConsumption.setOnClickListener(null);
    viewCodeConsumption = null;
    viewNoCardTop.setOnClickListener(null);
    viewNoCardTop = null;
  }
}
