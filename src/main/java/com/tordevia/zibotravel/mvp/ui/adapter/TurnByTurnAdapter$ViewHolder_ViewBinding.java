/*
 * Binds the three views of a TurnByTurnAdapter.ViewHolder by id from the row view and sets them
 * back to null on unbind. findRequiredViewAsType checks that each view exists and has the expected
 * type, and its error names the field. unbind may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class TurnByTurnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TurnByTurnAdapter.ViewHolder target;

  @UiThread
  public TurnByTurnAdapter$ViewHolder_ViewBinding(TurnByTurnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pathTimeTxt = Utils.findRequiredViewAsType(source, R.id.path_time_txt, "field 'pathTimeTxt'", TextView.class);
    target.pathDistanceTxt = Utils.findRequiredViewAsType(source, R.id.path_distance_txt, "field 'pathDistanceTxt'", TextView.class);
    target.pathRightLayout = Utils.findRequiredViewAsType(source, R.id.path_right_layout, "field 'pathRightLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding keeps no reference to the
    // holder.
    this.target = null;

    target.pathTimeTxt = null;
    target.pathDistanceTxt = null;
    target.pathRightLayout = null;
  }
}
