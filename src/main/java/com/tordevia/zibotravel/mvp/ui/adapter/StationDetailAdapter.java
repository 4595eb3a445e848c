/*
 * Lists the bus lines that serve a station, one row per line, each with up to two direction
 * blocks. convert reads the first two entries of the item's line info into the up and down blocks.
 * Each block shows the terminus, the next station, and either the recent-vehicle count or a
 * no-data view. When line info is null or empty, convert falls back to showNoInfoUI. Tapping a
 * block opens BusLineDetailActivity through goBusLineDetail, or, once setTag has set a non-empty
 * tag, posts a Bundle on EventBus instead. Rows are MyViewHolder instances whose fields
 * ButterKnife fills.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.StationDetailInfo;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * The second type argument makes convert receive a MyViewHolder, so the bound fields are used
 * directly instead of getView lookups.
 */
public class StationDetailAdapter extends BaseQuickAdapter<StationDetailInfo.StationInfoBean, StationDetailAdapter.MyViewHolder> {

    /*记录tag值,是定位还是线路的公交站点详情*/
    private String mTag;

    public StationDetailAdapter() {
        // Starts with no data and uses item_station_detail for every row.
        super(R.layout.item_station_detail, null);
    }


    @Override
    protected void convert(MyViewHolder helper, StationDetailInfo.StationInfoBean item) {
        // These three values are captured by the click listeners below, so each listener sends the
        // values of the item that was bound when it was set.
        String lineName = item.getLineName();//线路名称
        String lineNO = item.getLineNo();//线路id
        String stationName = item.getStationName();//站点名称
        List<StationDetailInfo.StationInfoBean.LineInfoBean> lineInfo = item.getLineInfo();

        // Names longer than eight characters drop to 14sp and others use 18sp; for example, a
        // nine-character name gets 14.
        if (!TextUtils.isEmpty(lineName)) {
            helper.tvItemBusNumber.setText(lineName);
            if(lineName.length()>8){
                helper.tvItemBusNumber.setTextSize(14);
            }else {
                helper.tvItemBusNumber.setTextSize(18);
            }
        }

        // Null and empty line info both lead to showNoInfoUI and an early return, so neither block
        // shows line data.
        if (lineInfo == null) {//空站点详情
            showNoInfoUI(helper);
            return;
        }

        int lineInfoSize = lineInfo.size();

        if (lineInfoSize < 1) {//无详情
            showNoInfoUI(helper);
            return;
        } else {//有详情

            // The first entry always fills the up block; entries beyond the second are never
            // shown.
            StationDetailInfo.StationInfoBean.LineInfoBean lineInfoBean1 = lineInfo.get(0);
            String upFinalPoint = lineInfoBean1.getTerminusNo();
            String upNextPoint = lineInfoBean1.getNextStation();
            String upDirection = lineInfoBean1.getUpdown();
            int upLeave;
            // A non-empty recentVehicle must be decimal digits, since Integer.parseInt throws
            // NumberFormatException otherwise. Empty or null counts as 0; for example, "3" shows 3
            // and "" shows the no-data view.
            if (!TextUtils.isEmpty(lineInfoBean1.getRecentVehicle())) {
                upLeave = Integer.parseInt(lineInfoBean1.getRecentVehicle());
            } else {
                upLeave = 0;
            }

            // An empty terminus or next station clears the text this reused view may still hold.
            if(!TextUtils.isEmpty(upFinalPoint)){
                helper.tvItemUpFinal.setText(upFinalPoint);
            } else {
                helper.tvItemUpFinal.setText("");
            }
            if(!TextUtils.isEmpty(upNextPoint)){
                helper.tvItemUpNext.setText(upNextPoint);
            } else {
                helper.tvItemUpNext.setText("");
            }

            // Each branch sets all four count-related views, because rows are recycled and could
            // otherwise keep the previous item's state.
            if (upLeave != 0) {//有距离
                helper.llItemStationDetailLeaveDataUp.setVisibility(View.VISIBLE);
                helper.tvItemUpNumber.setText(String.valueOf(upLeave));
                helper.ivItemUpNoData.setVisibility(View.GONE);
                helper.ivItemUpReminder.setVisibility(View.VISIBLE);
            } else {//无距离
                helper.tvItemUpNumber.setText("");
                helper.llItemStationDetailLeaveDataUp.setVisibility(View.GONE);
                helper.ivItemUpNoData.setVisibility(View.VISIBLE);
                helper.ivItemUpReminder.setVisibility(View.GONE);
            }

            // mTag is read when the block is tapped, not when it is bound, so a later setTag call
            // changes what already bound rows do.
            helper.relativeLayoutUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(mTag)) {//公交站点详情
                        goBusLineDetail(upDirection, lineNO, stationName, lineName);
                    } else {//定位站点详情
                        // Instead of opening a screen, posts code 280001 with the line name,
                        // number, station and this block's direction under tag event_tag_bus_line.
                        // The Bundle keys match the Intent extras that goBusLineDetail sets.
                        Message message = new Message();
                        message.what = 280001;
                        Bundle bundle = new Bundle();
                        bundle.putString("key_bus_line_name", lineName);
                        bundle.putString("key_bus_line_no", lineNO);
                        bundle.putString("key_bus_line_now_station", stationName);///站点名称
                        bundle.putString("key_bus_line_direction", upDirection);
                        message.obj = bundle;
                        EventBus.getDefault().post(message, "event_tag_bus_line");
                    }
                }
            });
            // A second entry makes the down block and the divider visible; with only one entry,
            // both are hidden.
            if (lineInfoSize > 1) {
                helper.relativeLayoutDown.setVisibility(View.VISIBLE);
                helper.viewDivider.setVisibility(View.VISIBLE);
                StationDetailInfo.StationInfoBean.LineInfoBean lineInfoBean2 = lineInfo.get(1);

                String downFinalPoint = lineInfoBean2.getTerminusNo();
                String downNextPoint = lineInfoBean2.getNextStation();
                String downDirection = lineInfoBean2.getUpdown();
                int downLeave;
                // Follows the same parsing rule as the up block: empty or null means 0, and
                // non-digit text throws.
                if (!TextUtils.isEmpty(lineInfoBean2.getRecentVehicle())) {
                    downLeave = Integer.parseInt(lineInfoBean2.getRecentVehicle());
                } else {
                    downLeave = 0;
                }
                if(!TextUtils.isEmpty(downFinalPoint)){
                    helper.tvItemDownFinal.setText(downFinalPoint);
                } else {
                    helper.tvItemDownFinal.setText("");
                }
                if(!TextUtils.isEmpty(downNextPoint)){
                    helper.tvItemDownNext.setText(downNextPoint);
                } else {
                    helper.tvItemDownNext.setText("");
                }
                if (downLeave != 0) {//有距离
                    helper.llItemStationDetailLeaveDataDown.setVisibility(View.VISIBLE);
                    helper.tvItemDownNumber.setText(String.valueOf(downLeave));
                    helper.ivItemDownNodata.setVisibility(View.GONE);
                    helper.ivItemDownReminder.setVisibility(View.VISIBLE);
                } else {
                    helper.llItemStationDetailLeaveDataDown.setVisibility(View.GONE);
                    helper.tvItemDownNumber.setText("");
                    helper.ivItemDownNodata.setVisibility(View.VISIBLE);
                    helper.ivItemDownReminder.setVisibility(View.GONE);
                }

                // This listener passes downDirection, the second entry's direction; otherwise it
                // matches the up block's listener.
                helper.relativeLayoutDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(mTag)) {//公交站点详情
                            goBusLineDetail(downDirection, lineNO, stationName, lineName);
                        } else {//定位站点详情
                            Message message = new Message();
                            message.what = 280001;
                            Bundle bundle = new Bundle();
                            bundle.putString("key_bus_line_name", lineName);
                            bundle.putString("key_bus_line_no", lineNO);
                            bundle.putString("key_bus_line_now_station", stationName);
                            bundle.putString("key_bus_line_direction", downDirection);
                            message.obj = bundle;
                            EventBus.getDefault().post(message, "event_tag_bus_line");
                        }
                    }
                });
            } else {
                helper.relativeLayoutDown.setVisibility(View.GONE);
                helper.viewDivider.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Clears the text of both blocks and resets them to the no-data state. It also replaces both
     * listeners, so a tap shows an alert dialog instead of navigating.
     */
    private void showNoInfoUI(MyViewHolder helper) {

        helper. tvItemUpNext.setText("");
        helper. tvItemUpFinal.setText("");
        helper. tvItemUpNumber.setText("");
        helper. llItemStationDetailLeaveDataUp.setVisibility(View.GONE);
        helper. ivItemUpNoData.setVisibility(View.VISIBLE);
        helper. ivItemUpReminder.setVisibility(View.GONE);
        helper.relativeLayoutUp.setOnClickListener(view -> {
            DialogUtils.showAlertDialog(mContext, "公交线路数据有误");
        });

        helper. tvItemDownNext.setText("");
        helper. tvItemDownFinal.setText("");
        helper. llItemStationDetailLeaveDataDown.setVisibility(View.GONE);
        helper.tvItemDownNumber.setText("");
        helper. ivItemDownNodata.setVisibility(View.VISIBLE);
        helper.ivItemDownReminder.setVisibility(View.GONE);
        helper.relativeLayoutDown.setOnClickListener(view -> {
            DialogUtils.showAlertDialog(mContext, "公交线路数据有误");
        });

    }

    /**
     * Opens BusLineDetailActivity with the line number, direction, station and line name as string
     * extras, plus key_where_is_from set to 2.
     */
    private void goBusLineDetail(String upDirection, String lineNO, String now_station, String busName) {
        Intent in = new Intent(mContext, BusLineDetailActivity.class);
        in.putExtra("key_bus_line_no", lineNO);
        in.putExtra("key_bus_line_direction", upDirection);
        in.putExtra("key_bus_line_now_station", now_station);
        in.putExtra("key_bus_line_name",busName);
        in.putExtra("key_where_is_from", 2);
        ActivityUtils.startActivity(in);
    }

    /**
     * A null or empty tag keeps taps opening BusLineDetailActivity; any other value makes taps
     * post EventBus messages instead.
     */
    public void setTag(String tag) {
        mTag = tag;
    }

    /**
     * Holds one row's views. The fields are package-private so the binding class in the same
     * package can assign them.
     */
    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_item_station_up)
        RelativeLayout relativeLayoutUp;
        @BindView(R.id.tv_item_bus_number)
        TextView tvItemBusNumber;
        @BindView(R.id.tv_item_up_final)
        TextView tvItemUpFinal;
        @BindView(R.id.tv_item_up_next)
        TextView tvItemUpNext;
        @BindView(R.id.tv_item_up_number)
        TextView tvItemUpNumber;
        @BindView(R.id.ll_item_station_detail_leave_data_up)
        LinearLayout llItemStationDetailLeaveDataUp;
        @BindView(R.id.iv_item_up_nodata)
        TextView ivItemUpNoData;
        @BindView(R.id.iv_item_up_reminder)
        ImageView ivItemUpReminder;
        @BindView(R.id.view_item_station_detail_divider)
        View viewDivider;
        @BindView(R.id.rl_item_station_detail_down)
        RelativeLayout relativeLayoutDown;
        @BindView(R.id.tv_item_down_final)
        TextView tvItemDownFinal;
        @BindView(R.id.tv_item_down_next)
        TextView tvItemDownNext;
        @BindView(R.id.tv_item_down_number)
        TextView tvItemDownNumber;
        @BindView(R.id.ll_item_station_detail_leave_data_down)
        LinearLayout llItemStationDetailLeaveDataDown;
        @BindView(R.id.iv_item_down_nodata)
        TextView ivItemDownNodata;
        @BindView(R.id.iv_item_down_reminder)
        ImageView ivItemDownReminder;

        public MyViewHolder(View view) {
            super(view);
            // Must run in the constructor so every field is set before convert first uses it;
            // otherwise convert would hit null fields.
            ButterKnife.bind(this, view);
        }
    }
}
