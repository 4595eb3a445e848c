/*
 * Wires TurnByTurnActivity's view fields to its layout and sends clicks from the title-bar back
 * view and the POI list layout to the activity's backClick method. The constructor looks up
 * thirteen views by id and throws right away if any is missing or has the wrong type. Only two of
 * them receive debounced click listeners; the rest, such as the two lists, the tab bar and several
 * text labels, are plain lookups. unbind detaches both listeners, nulls every bound field and
 * refuses to run twice.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.LocationExchangeView;

public class TurnByTurnActivity_ViewBinding implements Unbinder {
  private TurnByTurnActivity target;

  private View tvTitleBackView;

  private View poiListLayoutView;

  @UiThread
  public TurnByTurnActivity_ViewBinding(TurnByTurnActivity target) {
    // Binds against the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnByTurnActivity_ViewBinding(final TurnByTurnActivity target, View source) {
    this.target = target;

    View view;
    // The field named backImg receives the tv_title_back view, cast to TextView, and its click
    // goes to backClick.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'backImg' and method 'backClick'");
    target.backImg = Utils.castView(view, R.id.tv_title_back, "field 'backImg'", TextView.class);
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick(p0);
      }
    });
    target.locationExchangeView = Utils.findRequiredViewAsType(source, R.id.location_exchange_view, "field 'locationExchangeView'", LocationExchangeView.class);
    // Both lists are cast to IRecyclerView rather than the platform RecyclerView, so the fields
    // must be declared with that type or the cast check throws.
    target.keywordSearchList = Utils.findRequiredViewAsType(source, R.id.keyword_search_list, "field 'keywordSearchList'", IRecyclerView.class);
    target.turnByTurnList = Utils.findRequiredViewAsType(source, R.id.turn_by_turn_list, "field 'turnByTurnList'", IRecyclerView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.poiSearchFailMsg = Utils.findRequiredViewAsType(source, R.id.poi_search_fail_msg, "field 'poiSearchFailMsg'", TextView.class);
    // Tapping this layout runs the same backClick as the back view; backClick receives the tapped
    // view, so it can tell the two sources apart.
    view = Utils.findRequiredView(source, R.id.poi_list_layout, "field 'poiListLayout' and method 'backClick'");
    target.poiListLayout = Utils.castView(view, R.id.poi_list_layout, "field 'poiListLayout'", LinearLayout.class);
    poiListLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick(p0);
      }
    });
    // These views get no listeners; their fields are only looked up and cast.
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvNetcarLast = Utils.findRequiredViewAsType(source, R.id.tv_netcar_last, "field 'tvNetcarLast'", TextView.class);
    target.tvNetcarSum = Utils.findRequiredViewAsType(source, R.id.tv_netcar_sum, "field 'tvNetcarSum'", TextView.class);
    target.tvNetCarWait = Utils.findRequiredViewAsType(source, R.id.tv_netcar_wait, "field 'tvNetCarWait'", TextView.class);
    target.rlValuation = Utils.findRequiredViewAsType(source, R.id.rl_valuation, "field 'rlValuation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.locationExchangeView = null;
    target.keywordSearchList = null;
    target.turnByTurnList = null;
    target.tableLayout = null;
    target.poiSearchFailMsg = null;
    target.poiListLayout = null;
    target.tvTitleMore = null;
    target.title = null;
    target.tvNetcarLast = null;
    target.tvNetcarSum = null;
    target.tvNetCarWait = null;
    target.rlValuation = null;

    // Only the two views given listeners in the constructor need them removed.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    poiListLayoutView.setOnClickListener(null);
    poiListLayoutView = null;
  }
}
