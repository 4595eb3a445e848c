/*
 * Binds RoutesRecruitFragment's RecyclerView and SwipeRefreshLayout fields, using Butter Knife, to
 * views found under a root view. Unbinding clears those fields again. Each instance can unbind
 * only once.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class RoutesRecruitFragment_ViewBinding implements Unbinder {
  private RoutesRecruitFragment target;

  @UiThread
  public RoutesRecruitFragment_ViewBinding(RoutesRecruitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted field name is used in that error message.
    target.rvRecruitRoute = Utils.findRequiredViewAsType(source, R.id.rv_recruit_route, "field 'rvRecruitRoute'", RecyclerView.class);
    target.srlRecruitRoutes = Utils.findRequiredViewAsType(source, R.id.srl_recruit_routes, "field 'srlRecruitRoutes'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutesRecruitFragment target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecruitRoute = null;
    target.srlRecruitRoutes = null;
  }
}
