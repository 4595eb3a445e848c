/*
 * Connects a StationDetailAdapter.MyViewHolder to its row. The constructor looks up sixteen views
 * by id in the source view: the line name, an up-direction block, a divider and a down-direction
 * block. It stores each view in its holder field. unbind nulls every field along with the stored
 * target, so it may run once; a second call throws IllegalStateException.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class StationDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private StationDetailAdapter.MyViewHolder target;

  @UiThread
  public StationDetailAdapter$MyViewHolder_ViewBinding(StationDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the requested class. The holder's field types must therefore match the
    // classes given here.
    target.relativeLayoutUp = Utils.findRequiredViewAsType(source, R.id.rl_item_station_up, "field 'relativeLayoutUp'", RelativeLayout.class);
    target.tvItemBusNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_bus_number, "field 'tvItemBusNumber'", TextView.class);
    target.tvItemUpFinal = Utils.findRequiredViewAsType(source, R.id.tv_item_up_final, "field 'tvItemUpFinal'", TextView.class);
    target.tvItemUpNext = Utils.findRequiredViewAsType(source, R.id.tv_item_up_next, "field 'tvItemUpNext'", TextView.class);
    target.tvItemUpNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_up_number, "field 'tvItemUpNumber'", TextView.class);
    target.llItemStationDetailLeaveDataUp = Utils.findRequiredViewAsType(source, R.id.ll_item_station_detail_leave_data_up, "field 'llItemStationDetailLeaveDataUp'", LinearLayout.class);
    // ivItemUpNoData is looked up as a TextView, matching its declared type in the holder; the
    // same holds for ivItemDownNodata.
    target.ivItemUpNoData = Utils.findRequiredViewAsType(source, R.id.iv_item_up_nodata, "field 'ivItemUpNoData'", TextView.class);
    target.ivItemUpReminder = Utils.findRequiredViewAsType(source, R.id.iv_item_up_reminder, "field 'ivItemUpReminder'", ImageView.class);
    // The divider is fetched as a plain View, so no type check applies to it.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_item_station_detail_divider, "field 'viewDivider'");
    target.relativeLayoutDown = Utils.findRequiredViewAsType(source, R.id.rl_item_station_detail_down, "field 'relativeLayoutDown'", RelativeLayout.class);
    target.tvItemDownFinal = Utils.findRequiredViewAsType(source, R.id.tv_item_down_final, "field 'tvItemDownFinal'", TextView.class);
    target.tvItemDownNext = Utils.findRequiredViewAsType(source, R.id.tv_item_down_next, "field 'tvItemDownNext'", TextView.class);
    target.tvItemDownNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_down_number, "field 'tvItemDownNumber'", TextView.class);
    target.llItemStationDetailLeaveDataDown = Utils.findRequiredViewAsType(source, R.id.ll_item_station_detail_leave_data_down, "field 'llItemStationDetailLeaveDataDown'", LinearLayout.class);
    target.ivItemDownNodata = Utils.findRequiredViewAsType(source, R.id.iv_item_down_nodata, "field 'ivItemDownNodata'", TextView.class);
    target.ivItemDownReminder = Utils.findRequiredViewAsType(source, R.id.iv_item_down_reminder, "field 'ivItemDownReminder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationDetailAdapter.MyViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated call hits this check instead of
    // touching an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.relativeLayoutUp = null;
    target.tvItemBusNumber = null;
    target.tvItemUpFinal = null;
    target.tvItemUpNext = null;
    target.tvItemUpNumber = null;
    target.llItemStationDetailLeaveDataUp = null;
    target.ivItemUpNoData = null;
    target.ivItemUpReminder = null;
    target.viewDivider = null;
    target.relativeLayoutDown = null;
    target.tvItemDownFinal = null;
    target.tvItemDownNext = null;
    target.tvItemDownNumber = null;
    target.llItemStationDetailLeaveDataDown = null;
    target.ivItemDownNodata = null;
    target.ivItemDownReminder = null;
  }
}
