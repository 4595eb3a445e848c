/*
 * Connects NFCRechargeQueryActivity's annotated fields to views found by id under a root view. It
 * also routes clicks on the back title to onViewClicked through a debouncing listener. unbind
 * reverses all of this and may run only once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class NFCRechargeQueryActivity_ViewBinding implements Unbinder {
  private NFCRechargeQueryActivity target;

  private View viewTitleBack;

  @UiThread
  public NFCRechargeQueryActivity_ViewBinding(NFCRechargeQueryActivity target) {
    // Uses the window's decor view as the root, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFCRechargeQueryActivity_ViewBinding(final NFCRechargeQueryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws an exception that names the field, so the layout
    // must contain every bound id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_nfc_recharge_query, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitleBack' and method 'onViewClicked'");
    target.mTvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
    // The back view is kept so that unbind can detach its click listener.
    viewTitleBack = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.ivBusQuerySwipePrompt = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_swipe_prompt, "field 'ivBusQuerySwipePrompt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFCRechargeQueryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitleBack = null;
    target.mTvTitle = null;
    target.ivBusQuerySwipePrompt = null;

    // Removing the listener breaks the view's reference to the target activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
