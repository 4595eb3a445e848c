/*
 * Connects the start-row holder's fields to views in the row layout, and clears them on unbind.
 * The constructor requires each id to exist in source with the declared type, and fails with a
 * message naming the field otherwise. unbind nulls the same fields and the target, so calling it
 * twice throws IllegalStateException.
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

public class TurnByTurnMapAdapter$StartTurnByTurnMapHolder_ViewBinding implements Unbinder {
  private TurnByTurnMapAdapter.StartTurnByTurnMapHolder target;

  @UiThread
  public TurnByTurnMapAdapter$StartTurnByTurnMapHolder_ViewBinding(
      TurnByTurnMapAdapter.StartTurnByTurnMapHolder target, View source) {
    this.target = target;

    target.turnByTurnTypeStartImg = Utils.findRequiredViewAsType(source, R.id.turn_by_turn_type_start_img, "field 'turnByTurnTypeStartImg'", ImageView.class);
    target.turnPointImg = Utils.findRequiredViewAsType(source, R.id.turn_point_img, "field 'turnPointImg'", ImageView.class);
    target.turnLineBelowView = Utils.findRequiredView(source, R.id.turn_line_below_view, "field 'turnLineBelowView'");
    target.startPointTxt = Utils.findRequiredViewAsType(source, R.id.start_point_txt, "field 'startPointTxt'", TextView.class);
    target.startBusLineLayout = Utils.findRequiredViewAsType(source, R.id.start_bus_line_layout, "field 'startBusLineLayout'", RelativeLayout.class);
    target.startBusLineTxt = Utils.findRequiredViewAsType(source, R.id.start_bus_line_txt, "field 'startBusLineTxt'", TextView.class);
    // The id keeps its double underscore, and it must match both the layout and the holder's
    // @BindView exactly.
    target.startBusLineNav = Utils.findRequiredViewAsType(source, R.id.start_bus_line__nav, "field 'startBusLineNav'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnMapAdapter.StartTurnByTurnMapHolder target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.turnByTurnTypeStartImg = null;
    target.turnPointImg = null;
    target.turnLineBelowView = null;
    target.startPointTxt = null;
    target.startBusLineLayout = null;
    target.startBusLineTxt = null;
    target.startBusLineNav = null;
  }
}
