/*
 * Binds the five annotated views of TiedCardListActivity into its fields and connects the back
 * arrow and the add-card entry to its onClick. unbind clears those fields and listeners again and
 * may run only once.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class TiedCardListActivity_ViewBinding implements Unbinder {
  private TiedCardListActivity target;

  private View view2131297486;

  private View view2131296735;

  @UiThread
  public TiedCardListActivity_ViewBinding(TiedCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiedCardListActivity_ViewBinding(final TiedCardListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a mismatched layout fails as soon as the screen binds.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // These two views serve both as fields and as click sources, so each is found once, cast into
    // its field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    view2131297486 = view;
    // The debouncing listener suppresses further clicks on debounced views until its posted
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvTied = Utils.findRequiredViewAsType(source, R.id.rv_tied_list, "field 'rvTied'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_card, "field 'tvAddCard' and method 'onClick'");
    target.tvAddCard = Utils.castView(view, R.id.ll_add_card, "field 'tvAddCard'", LinearLayout.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llnocardIcon = Utils.findRequiredViewAsType(source, R.id.ll_nocard_icon, "field 'llnocardIcon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared below.
    TiedCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the views after unbinding.
    target.title = null;
    target.tvTitleBack = null;
    target.rvTied = null;
    target.tvAddCard = null;
    target.llnocardIcon = null;

    // The listeners are removed so that the views no longer reference the activity.
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
  }
}
