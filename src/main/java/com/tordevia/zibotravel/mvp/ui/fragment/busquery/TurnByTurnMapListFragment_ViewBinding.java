/*
 * Binds TurnByTurnMapListFragment's turnRecycler to the required turn_recycler view; unbind clears
 * it once and throws on a second call.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.busquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.tordevia.zibotravel.R;

public class TurnByTurnMapListFragment_ViewBinding implements Unbinder {
  private TurnByTurnMapListFragment target;

  @UiThread
  public TurnByTurnMapListFragment_ViewBinding(TurnByTurnMapListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks turn_recycler or that view is not an IRecyclerView.
    target.turnRecycler = Utils.findRequiredViewAsType(source, R.id.turn_recycler, "field 'turnRecycler'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnMapListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.turnRecycler = null;
  }
}
