/*
 * Assigns the tools box activity's three header views and its tile list from the layout by id, and
 * clears them in unbind, which may run only once. No click listeners are set here, so unbind only
 * nulls the fields.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class ToolsBoxActivity_ViewBinding implements Unbinder {
  private ToolsBoxActivity target;

  @UiThread
  public ToolsBoxActivity_ViewBinding(ToolsBoxActivity target) {
    // Looks up views in the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolsBoxActivity_ViewBinding(ToolsBoxActivity target, View source) {
    this.target = target;

    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.rvToolsBox = Utils.findRequiredViewAsType(source, R.id.rv_tools_box, "field 'rvToolsBox'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsBoxActivity target = this.target;
    // Nulling target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvTitleMore = null;
    target.rvToolsBox = null;
  }
}
