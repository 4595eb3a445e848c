/*
 * Connects the walk-row holder's four fields to views in the row layout, and clears them on
 * unbind. Each lookup is required and type-checked. unbind nulls the fields and the target, so a
 * repeated unbind throws IllegalStateException.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class TurnByTurnMapAdapter$WalkTurnByTurnMapHolder_ViewBinding implements Unbinder {
  private TurnByTurnMapAdapter.WalkTurnByTurnMapHolder target;

  @UiThread
  public TurnByTurnMapAdapter$WalkTurnByTurnMapHolder_ViewBinding(
      TurnByTurnMapAdapter.WalkTurnByTurnMapHolder target, View source) {
    this.target = target;

    // Reuses the start icon's id, so the walk layout must define that same id.
    target.turnByTurnTypeStartImg = Utils.findRequiredViewAsType(source, R.id.turn_by_turn_type_start_img, "field 'turnByTurnTypeStartImg'", ImageView.class);
    target.turnLineWalkView = Utils.findRequiredView(source, R.id.turn_line_walk_view, "field 'turnLineWalkView'");
    target.startWalkLineTxt = Utils.findRequiredViewAsType(source, R.id.start_walk_line_txt, "field 'startWalkLineTxt'", TextView.class);
    target.startWalkLineNav = Utils.findRequiredViewAsType(source, R.id.start_walk_line_nav, "field 'startWalkLineNav'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnMapAdapter.WalkTurnByTurnMapHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.turnByTurnTypeStartImg = null;
    target.turnLineWalkView = null;
    target.startWalkLineTxt = null;
    target.startWalkLineNav = null;
  }
}
