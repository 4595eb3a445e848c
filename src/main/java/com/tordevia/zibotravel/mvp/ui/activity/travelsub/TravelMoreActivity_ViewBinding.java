/*
 * Binds the title bar views and the grid of TravelMoreActivity to its fields by id. On unbind it
 * nulls them, so the binding no longer holds the activity's views.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class TravelMoreActivity_ViewBinding implements Unbinder {
  private TravelMoreActivity target;

  @UiThread
  public TravelMoreActivity_ViewBinding(TravelMoreActivity target) {
    // Uses the decor view as the search root, which finds the views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelMoreActivity_ViewBinding(TravelMoreActivity target, View source) {
    this.target = target;

    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    // The grid is required too, so a layout without rv_travel_more throws here before
    // initRecyclerView runs.
    target.rvTravelMore = Utils.findRequiredViewAsType(source, R.id.rv_travel_more, "field 'rvTravelMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelMoreActivity target = this.target;
    // Once target is cleared, any further unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvTitleMore = null;
    target.rvTravelMore = null;
  }
}
