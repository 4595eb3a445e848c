/*
 * Connects StationInfoDetailActivity's layout to its fields and click handler. The constructor
 * looks up the swipe layout, recycler view, title and collect icon by id, stores them on the
 * activity and routes the collect-icon and back taps to viewClick. unbind reverses this once,
 * clearing the fields and both listeners.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class StationInfoDetailActivity_ViewBinding implements Unbinder {
  private StationInfoDetailActivity target;

  private View viewIvTitleMore;

  private View viewTvTitleBack;

  @UiThread
  public StationInfoDetailActivity_ViewBinding(StationInfoDetailActivity target) {
    // Binds against the whole window decor view, so every id must be present somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationInfoDetailActivity_ViewBinding(final StationInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout_station_detail, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_station_detail, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    // The collect icon is bound both as a field and as a click source, so one lookup serves both
    // and the view is kept for clearing its listener later.
    view = Utils.findRequiredView(source, R.id.iv_title_more, "field 'mIvCollect' and method 'viewClick'");
    target.mIvCollect = Utils.castView(view, R.id.iv_title_more, "field 'mIvCollect'", ImageView.class);
    viewIvTitleMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both click sources call the same viewClick, which must tell them apart by the clicked
        // view's id.
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'viewClick'");
    viewTvTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationInfoDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mIvCollect = null;

    // Listeners are removed as well as fields, since their anonymous classes hold the activity as
    // target.
    viewIvTitleMore.setOnClickListener(null);
    viewIvTitleMore = null;
    viewTvTitleBack.setOnClickListener(null);
    viewTvTitleBack = null;
  }
}
