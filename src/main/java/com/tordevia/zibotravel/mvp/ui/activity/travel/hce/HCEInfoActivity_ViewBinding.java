/*
 * Connects an HCEInfoActivity to its layout. The constructor looks up each required view under the
 * source view and stores it in the activity's fields. It also gives the back button, the recharge
 * row and the support-city item a debounced click listener, and each listener passes the clicked
 * view to the activity's onViewClicked(View), which can branch on its id. Those three views are
 * also kept here so unbind can detach their listeners. unbind nulls the activity's view fields,
 * and a second call throws IllegalStateException.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class HCEInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a null here is how a repeated unbind is
   * detected.
   */
  private HCEInfoActivity target;

  /**
   * Kept here as well as on the activity so that unbind can still remove the listener after it has
   * nulled the activity's fields.
   */
  private View viewTitleBack;

  private View viewGoRecharge;

  /**
   * The support-city view has no field on the activity, so this is the only reference unbind has
   * for it.
   */
  private View viewSupportCity;

  @UiThread
  public HCEInfoActivity_ViewBinding(HCEInfoActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HCEInfoActivity_ViewBinding(final HCEInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_hce_transaction_records, "field 'mRv'", RecyclerView.class);
    View view;
    // This view is both a field and a click source, so it is looked up once and then cast, rather
    // than being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitleBack' and method 'onViewClicked'");
    target.mTvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
    viewTitleBack = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing the clicked view lets one handler tell the three click sources apart by id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.mTvHceInfoBalance = Utils.findRequiredViewAsType(source, R.id.tv_hce_info_balance, "field 'mTvHceInfoBalance'", TextView.class);
    target.mTvHceInfoCardNum = Utils.findRequiredViewAsType(source, R.id.tv_hce_info_card_num, "field 'mTvHceInfoCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hce_info_go_recharge, "field 'mLlHceInfoGoRecharge' and method 'onViewClicked'");
    target.mLlHceInfoGoRecharge = Utils.castView(view, R.id.ll_hce_info_go_recharge, "field 'mLlHceInfoGoRecharge'", LinearLayout.class);
    viewGoRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_hce_tr, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Only a click handler is bound for this id, so nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_support_city, "method 'onViewClicked'");
    viewSupportCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HCEInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a later unbind call fails at the check above instead of touching fields
    // that are already null.
    this.target = null;

    target.mTvTitle = null;
    target.mRv = null;
    target.mTvTitleBack = null;
    target.tvTitleMore = null;
    target.mTvHceInfoBalance = null;
    target.mTvHceInfoCardNum = null;
    target.mLlHceInfoGoRecharge = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners stops them, and the activity they hold, from staying reachable
    // through the views.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewGoRecharge.setOnClickListener(null);
    viewGoRecharge = null;
    viewSupportCity.setOnClickListener(null);
    viewSupportCity = null;
  }
}
