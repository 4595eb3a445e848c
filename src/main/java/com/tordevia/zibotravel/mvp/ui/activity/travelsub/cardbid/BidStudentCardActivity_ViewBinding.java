/*
 * Binds the title field of BidStudentCardActivity and wires the back text to onViewClicked. It
 * keeps the back view so that unbind can detach the listener.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class BidStudentCardActivity_ViewBinding implements Unbinder {
  private BidStudentCardActivity target;

  private View view2131297486;

  @UiThread
  public BidStudentCardActivity_ViewBinding(BidStudentCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidStudentCardActivity_ViewBinding(final BidStudentCardActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The back text is looked up only for its click, and since onViewClicked takes no argument,
    // the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    view2131297486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BidStudentCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above instead of touching the
    // views twice.
    this.target = null;

    target.title = null;

    // Removing the listener drops the view's reference to the activity.
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
  }
}
