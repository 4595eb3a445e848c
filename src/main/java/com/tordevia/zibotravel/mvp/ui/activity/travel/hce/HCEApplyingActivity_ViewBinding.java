/*
 * Attaches HCEApplyingActivity's title and back views to its fields and routes back clicks to
 * onViewClicked, which finishes the activity. The back view is found once, cast for the field and
 * kept in viewTvTitleBack so unbind can detach its listener. unbind can run once: a second call
 * finds the target null and throws.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class HCEApplyingActivity_ViewBinding implements Unbinder {
  private HCEApplyingActivity target;

  private View viewTvTitleBack;

  @UiThread
  public HCEApplyingActivity_ViewBinding(HCEApplyingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HCEApplyingActivity_ViewBinding(final HCEApplyingActivity target, View source) {
    this.target = target;

    View view;
    // The missing-view error names both the field and the click method bound to this id.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    viewTvTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HCEApplyingActivity target = this.target;
    // A second unbind throws here instead of writing to fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;

    viewTvTitleBack.setOnClickListener(null);
    viewTvTitleBack = null;
  }
}
