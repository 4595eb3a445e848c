/*
 * Connects each view field of the bus-row holder to its view in the row layout, and clears those
 * fields again on unbind. The constructor looks up every id in the given source view and stores
 * the result on the target. unbind nulls the same fields and drops the target reference, so each
 * binding can be unbound only once. Construction is marked for the UI thread, and the source view
 * must contain every listed id.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class TurnByTurnMapAdapter$BusTurnByTurnMapHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private TurnByTurnMapAdapter.BusTurnByTurnMapHolder target;

  @UiThread
  public TurnByTurnMapAdapter$BusTurnByTurnMapHolder_ViewBinding(
      TurnByTurnMapAdapter.BusTurnByTurnMapHolder target, View source) {
    this.target = target;

    // Each lookup is required. An id missing from source, or a view of a different type, raises an
    // exception whose message includes the quoted field description, so the layout and the holder
    // must change together.
    target.turnByTurnTypeImg = Utils.findRequiredViewAsType(source, R.id.turn_by_turn_type_img, "field 'turnByTurnTypeImg'", ImageView.class);
    // Fields declared as plain View are looked up without a type check.
    target.turnLineAboveView = Utils.findRequiredView(source, R.id.turn_line_above_view, "field 'turnLineAboveView'");
    target.turnPointImg = Utils.findRequiredViewAsType(source, R.id.turn_point_img, "field 'turnPointImg'", ImageView.class);
    target.turnLineBelowView = Utils.findRequiredView(source, R.id.turn_line_below_view, "field 'turnLineBelowView'");
    target.busStationTxt = Utils.findRequiredViewAsType(source, R.id.bus_station_txt, "field 'busStationTxt'", TextView.class);
    target.busStationTxtContent = Utils.findRequiredViewAsType(source, R.id.bus_station_txt_content, "field 'busStationTxtContent'", TextView.class);
    target.busLineTxt = Utils.findRequiredViewAsType(source, R.id.bus_line_txt, "field 'busLineTxt'", TextView.class);
    target.busDirectionTxt = Utils.findRequiredViewAsType(source, R.id.bus_direction_txt, "field 'busDirectionTxt'", TextView.class);
    target.getOnStation = Utils.findRequiredViewAsType(source, R.id.get_on_station, "field 'getOnStation'", TextView.class);
    target.stationLineNumTxt = Utils.findRequiredViewAsType(source, R.id.station_line_num_txt, "field 'stationLineNumTxt'", TextView.class);
    target.stationTimeTxt = Utils.findRequiredViewAsType(source, R.id.station_time_txt, "field 'stationTimeTxt'", TextView.class);
    // The class passed here must match the holder's declared field type, which is LinearLayout for
    // this field and the next two.
    target.indicateImg = Utils.findRequiredViewAsType(source, R.id.indicate_img, "field 'indicateImg'", LinearLayout.class);
    target.stationLineTimeTxt = Utils.findRequiredViewAsType(source, R.id.station_line_time_txt, "field 'stationLineTimeTxt'", LinearLayout.class);
    target.turnLineStationDetails = Utils.findRequiredViewAsType(source, R.id.turn_line_station_details, "field 'turnLineStationDetails'", LinearLayout.class);
    target.turnPointEndImg = Utils.findRequiredViewAsType(source, R.id.turn_point_end_img, "field 'turnPointEndImg'", ImageView.class);
    target.turnLineEndAboveView = Utils.findRequiredView(source, R.id.turn_line_end_above_view, "field 'turnLineEndAboveView'");
    target.turnLineEndBelowView = Utils.findRequiredView(source, R.id.turn_line_end_below_view, "field 'turnLineEndBelowView'");
    target.turnPointEndTxt = Utils.findRequiredViewAsType(source, R.id.turn_point_end_txt, "field 'turnPointEndTxt'", TextView.class);
    target.endStationLayout = Utils.findRequiredViewAsType(source, R.id.end_station_layout, "field 'endStationLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnMapAdapter.BusTurnByTurnMapHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call already set the target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the holder afterwards.
    this.target = null;

    // Nulling every bound field lets the row's views be released even while the holder object
    // itself is still referenced.
    target.turnByTurnTypeImg = null;
    target.turnLineAboveView = null;
    target.turnPointImg = null;
    target.turnLineBelowView = null;
    target.busStationTxt = null;
    target.busStationTxtContent = null;
    target.busLineTxt = null;
    target.busDirectionTxt = null;
    target.getOnStation = null;
    target.stationLineNumTxt = null;
    target.stationTimeTxt = null;
    target.indicateImg = null;
    target.stationLineTimeTxt = null;
    target.turnLineStationDetails = null;
    target.turnPointEndImg = null;
    target.turnLineEndAboveView = null;
    target.turnLineEndBelowView = null;
    target.turnPointEndTxt = null;
    target.endStationLayout = null;
  }
}
