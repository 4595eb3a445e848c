/*
 * Connects the submit button, the back arrow and the trading-time field of TiedCardActivity so
 * that their clicks reach its onClick, and removes those listeners again in unbind. No view fields
 * of the activity are assigned here, because the activity looks up its views itself.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class TiedCardActivity_ViewBinding implements Unbinder {
  private TiedCardActivity target;

  private View view2131296359;

  private View view2131297486;

  private View view2131296521;

  @UiThread
  public TiedCardActivity_ViewBinding(TiedCardActivity target) {
    // Uses the window's decor view as the root, so the whole screen is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiedCardActivity_ViewBinding(final TiedCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and uses the quoted text in
    // its message.
    view = Utils.findRequiredView(source, R.id.btn_go_commit, "method 'onClick'");
    view2131296359 = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until its posted
    // re-enable runs, which keeps a fast double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onClick'");
    view2131297486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_trading_hours, "method 'onClick'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails with an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops their references to the activity.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
  }
}
