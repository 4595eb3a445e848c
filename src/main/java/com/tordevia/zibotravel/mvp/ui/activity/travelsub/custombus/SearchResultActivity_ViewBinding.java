/*
 * Connects SearchResultActivity to its layout views. The constructor looks up each view by id
 * under a root view and assigns it to the matching activity field. It also routes clicks on three
 * views to onViewClicked. unbind reverses this by nulling the fields and removing the listeners,
 * and it allows only one call.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View viewTitleBack;

  private View viewEmptyCustom;

  private View viewInitCustom;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // With no root given, the activity window's decor view is searched, which covers the whole
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under the source view, so the layout must
    // contain every bound view.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutOpened = Utils.findRequiredViewAsType(source, R.id.layout_opened, "field 'layoutOpened'", LinearLayout.class);
    target.rvOpenedRoute = Utils.findRequiredViewAsType(source, R.id.rv_opened_route, "field 'rvOpenedRoute'", RecyclerView.class);
    target.layoutRecruit = Utils.findRequiredViewAsType(source, R.id.layout_recruit, "field 'layoutRecruit'", LinearLayout.class);
    target.rvRecruitRoute = Utils.findRequiredViewAsType(source, R.id.rv_recruit_route, "field 'rvRecruitRoute'", RecyclerView.class);
    target.nsvCustomSearch = Utils.findRequiredViewAsType(source, R.id.nsv_custom_search, "field 'nsvCustomSearch'", NestedScrollView.class);
    target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    // The clicked views are kept in fields so unbind can later detach their listeners.
    viewTitleBack = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_init_custom, "method 'onViewClicked'");
    viewInitCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_empty_custom, "method 'onViewClicked'");
    viewEmptyCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.layoutOpened = null;
    target.rvOpenedRoute = null;
    target.layoutRecruit = null;
    target.rvRecruitRoute = null;
    target.nsvCustomSearch = null;
    target.layoutEmptyView = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by these
    // views.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewInitCustom.setOnClickListener(null);
    viewInitCustom = null;
    viewEmptyCustom.setOnClickListener(null);
    viewEmptyCustom = null;
  }
}
