/*
 * Butter Knife binding that finds the swipe layout and the station list by id in the inflated view
 * and assigns them to the fragment. unbind detaches it and nulls both fields.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.busquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class NearByStationMainFragment_ViewBinding implements Unbinder {
  private NearByStationMainFragment target;

  @UiThread
  public NearByStationMainFragment_ViewBinding(NearByStationMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_near_by_station_main, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRVNearByStation = Utils.findRequiredViewAsType(source, R.id.rv_near_by_station_main, "field 'mRVNearByStation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByStationMainFragment target = this.target;
    // A repeated unbind throws. Nulling target first ensures the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRVNearByStation = null;
  }
}
