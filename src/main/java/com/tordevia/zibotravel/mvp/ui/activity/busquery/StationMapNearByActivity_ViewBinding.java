/*
 * Connects StationMapNearByActivity's title and back views to its fields and routes back taps to
 * back, which finishes the activity; unbind clears the fields and listener once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class StationMapNearByActivity_ViewBinding implements Unbinder {
  private StationMapNearByActivity target;

  private View viewTvTitleBack;

  @UiThread
  public StationMapNearByActivity_ViewBinding(StationMapNearByActivity target) {
    // Looks views up from the window decor view, so the ids must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationMapNearByActivity_ViewBinding(final StationMapNearByActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    // The back view is both a field and a click source, so one lookup serves both and is kept for
    // removing the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvBack' and method 'back'");
    target.mTvBack = Utils.castView(view, R.id.tv_title_back, "field 'mTvBack'", TextView.class);
    viewTvTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationMapNearByActivity target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;

    viewTvTitleBack.setOnClickListener(null);
    viewTvTitleBack = null;
  }
}
