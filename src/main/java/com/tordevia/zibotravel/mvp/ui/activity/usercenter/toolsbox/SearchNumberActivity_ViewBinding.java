/*
 * Connects the number search screen's layout to the activity. Required views are looked up by id
 * into its fields, and the back and search buttons are both routed to onViewClick through
 * debouncing listeners. The clickable views are kept here so that unbind can detach them, after
 * which all fields are cleared; a second unbind throws.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class SearchNumberActivity_ViewBinding implements Unbinder {
  private SearchNumberActivity target;

  private View tvTitleBackView;

  private View btnSearchSureView;

  @UiThread
  public SearchNumberActivity_ViewBinding(SearchNumberActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNumberActivity_ViewBinding(final SearchNumberActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.sv_input_search_number, "field 'mSearchView'", SearchView.class);
    // The fake status bar is bound as a plain View, with no type check.
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_number, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClick'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_sure, "method 'onViewClick'");
    btnSearchSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mFakeStatusBar = null;
    target.mRecyclerView = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    btnSearchSureView.setOnClickListener(null);
    btnSearchSureView = null;
  }
}
