/*
 * Connects an HCESupportCityActivity to its views. The constructor finds the title text and the
 * city RecyclerView and stores them in the activity, then gives the back button a debounced
 * listener that calls onViewClicked. unbind clears those fields and the listener once; a second
 * call throws IllegalStateException.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class HCESupportCityActivity_ViewBinding implements Unbinder {
  private HCESupportCityActivity target;

  /**
   * The back button has no activity field, so this is the only reference unbind can use to remove
   * its listener.
   */
  private View viewTitleBack;

  @UiThread
  public HCESupportCityActivity_ViewBinding(HCESupportCityActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HCESupportCityActivity_ViewBinding(final HCESupportCityActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // The debounce ignores a second tap that arrives before the first has been handled, so finish
    // is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HCESupportCityActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the rest, so a repeated call fails at the check above.
    this.target = null;

    target.mTvTitle = null;
    target.rvCity = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
