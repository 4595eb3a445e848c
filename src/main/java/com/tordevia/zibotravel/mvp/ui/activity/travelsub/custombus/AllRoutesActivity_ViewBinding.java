/*
 * Connects AllRoutesActivity to its layout by filling the tab layout and pager fields. It sends
 * clicks on the back icon and the route-search area to onViewClicked through debouncing listeners.
 * The two clickable views are held in fields only so that unbind can remove their listeners.
 * Unbind nulls the activity's fields and may be called once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class AllRoutesActivity_ViewBinding implements Unbinder {
  private AllRoutesActivity target;

  private View view2131296667;

  private View view2131296754;

  @UiThread
  public AllRoutesActivity_ViewBinding(AllRoutesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllRoutesActivity_ViewBinding(final AllRoutesActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw when a view is missing or has the wrong type, so the layout must contain each
    // of these ids.
    target.tlAllRoutes = Utils.findRequiredViewAsType(source, R.id.tl_all_routes, "field 'tlAllRoutes'", TabLayout.class);
    target.vpAllRoutes = Utils.findRequiredViewAsType(source, R.id.vp_all_routes, "field 'vpAllRoutes'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bus_query_search_route, "method 'onViewClicked'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllRoutesActivity target = this.target;
    // The target is cleared first, so a repeated unbind throws here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlAllRoutes = null;
    target.vpAllRoutes = null;

    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
  }
}
