/*
 * Binds CardBidListActivity's views from a root view, sends their clicks to onViewClicked, and
 * undoes both on unbind. The constructor looks up the title, the student and senile layouts and
 * the record list. It attaches a debouncing click listener to the two layouts and to the back
 * text. Each clickable view is kept in a field so that unbind can detach its listener. Unbind may
 * run only once: it clears the target first, so a second call throws.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class CardBidListActivity_ViewBinding implements Unbinder {
  private CardBidListActivity target;

  private View view2131296717;

  private View view2131296713;

  private View view2131297486;

  @UiThread
  public CardBidListActivity_ViewBinding(CardBidListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardBidListActivity_ViewBinding(final CardBidListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, and the field name
    // appears in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_student, "field 'layoutStudent' and method 'onViewClicked'");
    target.layoutStudent = Utils.castView(view, R.id.layout_student, "field 'layoutStudent'", RelativeLayout.class);
    // Kept so unbind can remove the listener later; the same local view variable is reused for the
    // next lookup.
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_senile, "field 'layoutSenile' and method 'onViewClicked'");
    target.layoutSenile = Utils.castView(view, R.id.layout_senile, "field 'layoutSenile'", RelativeLayout.class);
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvBidRecord = Utils.findRequiredViewAsType(source, R.id.rv_bid_record, "field 'rvBidRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    view2131297486 = view;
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
    CardBidListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the views means a second unbind hits the check above and throws.
    this.target = null;

    target.title = null;
    target.layoutStudent = null;
    target.layoutSenile = null;
    target.rvBidRecord = null;

    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
  }
}
