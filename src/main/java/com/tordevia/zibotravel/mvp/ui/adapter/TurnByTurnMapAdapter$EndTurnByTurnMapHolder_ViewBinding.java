/*
 * Connects the end-row holder's fields to views in the row layout, and clears them on unbind. The
 * constructor requires every id to be present in source with the declared type. unbind nulls the
 * same fields and the target, so a second unbind throws IllegalStateException.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class TurnByTurnMapAdapter$EndTurnByTurnMapHolder_ViewBinding implements Unbinder {
  private TurnByTurnMapAdapter.EndTurnByTurnMapHolder target;

  @UiThread
  public TurnByTurnMapAdapter$EndTurnByTurnMapHolder_ViewBinding(
      TurnByTurnMapAdapter.EndTurnByTurnMapHolder target, View source) {
    this.target = target;

    // Failing lookups report the quoted field description, so a renamed id must be changed in both
    // the layout and the holder.
    target.turnByTurnTypeEndImg = Utils.findRequiredViewAsType(source, R.id.turn_by_turn_type_end_img, "field 'turnByTurnTypeEndImg'", ImageView.class);
    target.turnPointImg = Utils.findRequiredViewAsType(source, R.id.turn_point_img, "field 'turnPointImg'", ImageView.class);
    target.turnLineBelowView = Utils.findRequiredView(source, R.id.turn_line_below_view, "field 'turnLineBelowView'");
    target.endPointTxt = Utils.findRequiredViewAsType(source, R.id.end_point_txt, "field 'endPointTxt'", TextView.class);
    target.busLineEndLayout = Utils.findRequiredViewAsType(source, R.id.bus_line_end_layout, "field 'busLineEndLayout'", RelativeLayout.class);
    target.busLineEndTxt = Utils.findRequiredViewAsType(source, R.id.bus_line_end_txt, "field 'busLineEndTxt'", TextView.class);
    target.busLineEndNav = Utils.findRequiredViewAsType(source, R.id.bus_line_end_nav, "field 'busLineEndNav'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnMapAdapter.EndTurnByTurnMapHolder target = this.target;
    // Null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.turnByTurnTypeEndImg = null;
    target.turnPointImg = null;
    target.turnLineBelowView = null;
    target.endPointTxt = null;
    target.busLineEndLayout = null;
    target.busLineEndTxt = null;
    target.busLineEndNav = null;
  }
}
