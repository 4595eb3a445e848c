/*
 * Binds SearchAllActivity's search view, fake status bar and recycler view, and sends clicks on
 * the back text and the confirm button to its onViewClick, which switches on the view id. unbind
 * nulls those fields, detaches both listeners and throws if called twice.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class SearchAllActivity_ViewBinding implements Unbinder {
  private SearchAllActivity target;

  private View viewTitleBack;

  private View viewSearchSure;

  @UiThread
  public SearchAllActivity_ViewBinding(SearchAllActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAllActivity_ViewBinding(final SearchAllActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.sv_input_search_all, "field 'mSearchView'", SearchView.class);
    // No cast is needed here because the field is declared as a plain View.
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_all, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClick'");
    // The back and confirm views have no field on the activity, so this class keeps them only in
    // order to detach their listeners later.
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_sure, "method 'onViewClick'");
    viewSearchSure = view;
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
    SearchAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind hits the guard above.
    this.target = null;

    target.mSearchView = null;
    target.mFakeStatusBar = null;
    target.mRecyclerView = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewSearchSure.setOnClickListener(null);
    viewSearchSure = null;
  }
}
