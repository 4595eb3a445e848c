/*
 * Draws each station of a bus line as one row of a vertical route diagram, using the station item
 * together with state set through the setters: the current station name and the list of online
 * buses. convert reads that state on every bind, so it must be set before the rows bind. For each
 * row it hides the connector lines at the two ends and picks marker images by whether the row is
 * the current station or has an arrived bus. It then counts the buses whose arrive station matches
 * the row's name by status, "1" for arrived and "0" for on the way. Each count shows a badge when
 * it is above one, shows the bus number when it is exactly one, and opens a BottomDialog listing
 * the numbers on tap.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;

public class AllStationsAdapter
        extends BaseQuickAdapter<BusLineInfo.AllStationsBean, BaseViewHolder> {
    /**
     * Buses are matched to rows only by station name. A null or empty list means no arrival or
     * on-the-way marks are drawn.
     */
    private List<BusLineInfo.OnlineBusesBean> mOnLineBusList;
    /**
     * Compared by name with TextUtils.equals, so any row whose name equals this value is drawn as
     * the current station.
     */
    private String mCurrentStation;
    private String mDirection;

    public AllStationsAdapter() {
        // No initial data; the station list is supplied later through the base adapter.
        super(R.layout.item_bus_line_info_station, null);// 初始化adapter
    }

    @Override
    protected void convert(BaseViewHolder helper, BusLineInfo.AllStationsBean item) {
        View viewUp, viewDown;
        // 适配器item中的view
        viewUp = helper.itemView.findViewById(R.id.view_bus_line_item_divider_up);
        viewDown = helper.itemView.findViewById(R.id.view_bus_line_item_divider_down);
        // 根据item的位置判断需要设置的view
        // 获取item的位置
        int position = helper.getAdapterPosition();
        // 如果是第一个item，则向上的线是透明看不见的，否则是显示看得见的，表示进入站
        if (position == 0) viewUp.setVisibility(View.INVISIBLE);
        else viewUp.setVisibility(View.VISIBLE);
        // 如果是最后一个item，则向下的线是透明看不见的，否则是显示看得见的，表示出站
        if (position == getData().size() - 1) viewDown.setVisibility(View.INVISIBLE);
        else viewDown.setVisibility(View.VISIBLE);

        TextView ots_arrive_bus_no, ots_on_the_way_bus_no, ots_on_the_way, ots_arrive, is_selected_site, bus_serial, tvStation, currentStation, arriveBusCount, onTheWayBusCount;
        ots_arrive_bus_no = helper.itemView.findViewById(R.id.tv_item_bls_bus_ots_arrival_bus_no);
        ots_on_the_way_bus_no = helper.itemView.findViewById(R.id.tv_item_bls_bus_ots_on_the_way_bus_no);
        ots_on_the_way = helper.itemView.findViewById(R.id.tv_item_bls_bus_on_the_way);
        ots_arrive = helper.itemView.findViewById(R.id.tv_item_bls_bus_on_the_station);
        is_selected_site = helper.itemView.findViewById(R.id.tv_item_bls_is_selected_station);
        bus_serial = helper.itemView.findViewById(R.id.tv_item_bls_bus_serial);
        tvStation = helper.itemView.findViewById(R.id.tv_item_bls_station_name);
        currentStation = helper.itemView.findViewById(R.id.tv_item_bls_current_station);
        arriveBusCount = helper.itemView.findViewById(R.id.tv_item_bls_bus_on_the_station_badge);
        onTheWayBusCount = helper.itemView.findViewById(R.id.tv_item_bls_bus_on_the_way_badge);
        String station_name = item.getStationName();
        item.getSerialNo();
        // 站点名称
        if (!TextUtils.isEmpty(station_name)) {
            tvStation.setText(station_name);
        }
        // Both backgrounds are reset to the normal images before the branches below, because a
        // reused row may still carry the current or arrived images.
        is_selected_site.setBackground(mContext.getResources().getDrawable(R.mipmap.busquery_linedetails_pic_site_n));
        bus_serial.setBackground(mContext.getResources().getDrawable(R.mipmap.busquery_linedetails_pic_bg_n));
        // 如果是当前站点的话就显示当前站点，否则隐藏
        if (TextUtils.equals(mCurrentStation, station_name)) {
            currentStation.setVisibility(View.VISIBLE);
            // 为当前站的时候
            is_selected_site.setBackground(mContext.getResources().getDrawable(R.mipmap.busquery_linedetails_pic_site_p));
            bus_serial.setBackground(mContext.getResources().getDrawable(R.mipmap.busquery_linedetails_pic_bg_p));
        } else {
            currentStation.setVisibility(View.INVISIBLE);
            // index counts every bus visited, not only the matches, so it stays 0 only when the
            // list is null or empty.
            int index = 0;
            if (mOnLineBusList != null && !mOnLineBusList.isEmpty()) {
                // A bus that has entered this station (status "1") switches the marker and the
                // serial background to the arrived images.
                for (BusLineInfo.OnlineBusesBean onlineBusesBean : mOnLineBusList) {
                    index++;// 记录遍历过的车辆数
                    // 当到达非首站，不为当前站点显示进出站
                    if (TextUtils.equals(onlineBusesBean.getArriveStation(), station_name)
                            && TextUtils.equals(onlineBusesBean.getInOutStatus(), "1")) {
                        //非当前站点公交车已进站
                        is_selected_site.setBackground(mContext.getResources().getDrawable(R.mipmap.busquery_linedetails_pic_site_s));
                        bus_serial.setBackground(mContext.getResources().getDrawable(R.mipmap.busquery_linedetails_pic_bg_s));
                    }
                }
            }
            // 没有在线车辆时，进行默认图标显示
            if (index == 0)
                is_selected_site.setBackground(mContext.getResources().getDrawable(R.mipmap.busquery_linedetails_pic_site_n));
        }

        // 到站信息
        //==============================到达车站====================================
        ots_arrive.setVisibility(View.INVISIBLE);
        ots_on_the_way.setVisibility(View.INVISIBLE);
        // The lists are final so the click listeners below can read them. They hold only non-empty
        // bus numbers, so a list can be shorter than its count.
        final List<String> lstOnTheStationBusNO = new ArrayList(), lstOnTheWayBusNO = new ArrayList();
        int arriveCount = 0, onWayCount = 0;
        // Buses at another station, or with a status other than "1" or "0", are skipped.
        if (mOnLineBusList != null && !mOnLineBusList.isEmpty()) {
            for (BusLineInfo.OnlineBusesBean onlineBusesBean : mOnLineBusList) {
                // 先显示到站的公交车
                if (TextUtils.equals(onlineBusesBean.getArriveStation(), station_name)
                        && TextUtils.equals(onlineBusesBean.getInOutStatus(), "1")) {// 在到站车辆记录中，找到当前的站点，并且进出站信息是进站的
                    arriveCount++;
                    ots_arrive.setVisibility(View.VISIBLE);
                    //================布局单个===========================
                    if (!TextUtils.isEmpty(onlineBusesBean.getBusNo())) {
                        lstOnTheStationBusNO.add(onlineBusesBean.getBusNo());
                    }
                    //==========================================
                } else if (TextUtils.equals(onlineBusesBean.getArriveStation(), station_name)
                        && TextUtils.equals(onlineBusesBean.getInOutStatus(), "0")) {
                    onWayCount++;
                    ots_on_the_way.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(onlineBusesBean.getBusNo())) {
                        lstOnTheWayBusNO.add(onlineBusesBean.getBusNo());
                    }
                }
            }
        }
        // Example: 3 arrived buses show the badge "3" and hide the number. With 1 arrived bus, the
        // badge is hidden and the number is shown if that bus had a number. With 0, or 1 bus
        // without a number, both are hidden.
        arriveBusCount.setVisibility(View.VISIBLE);
        if (arriveCount > 1) {
            arriveBusCount.setText(String.valueOf(arriveCount));
            ots_arrive_bus_no.setVisibility(View.INVISIBLE);// 隐藏弹出框的车辆编号
        } else {
            arriveBusCount.setVisibility(View.GONE);// 隐藏蓝色的角标
            if (arriveCount == 1 && !lstOnTheStationBusNO.isEmpty()) {// 获取到包含车辆信息的列表
                ots_arrive_bus_no.setVisibility(View.VISIBLE);// 显示车辆的编码
                String bus = lstOnTheStationBusNO.get(0);
                // 如果编码不为空
                if (!TextUtils.isEmpty(bus)) {
                    ots_arrive_bus_no.setText(bus);
                }
            } else {
                ots_arrive_bus_no.setVisibility(View.INVISIBLE);// 隐藏
            }
        }
        // 如果到站车站大于0的话
        if (arriveCount > 0) {// 设置展示和点击事件
            // A tap opens the dialog only when at least two numbers were collected, because a
            // single bus number is already shown inline.
            ots_arrive.setOnClickListener(new View.OnClickListener() {
                //=========================到站========================
                @Override
                public void onClick(View v) {
                    if (lstOnTheStationBusNO.size() > 1) {
                        BottomDialog.getInitialization().showAngleDialog(mContext, lstOnTheStationBusNO);
                    }
                }
            });
        }
        //=============================在途车辆=====================================
        onTheWayBusCount.setVisibility(View.VISIBLE);
        // Same rules as for arrived buses: the badge appears above one, and the single number
        // appears at exactly one.
        if (onWayCount > 1) {
            onTheWayBusCount.setText(String.valueOf(onWayCount));
            ots_on_the_way_bus_no.setVisibility(View.INVISIBLE);
        } else {
            onTheWayBusCount.setVisibility(View.GONE);
            if (onWayCount == 1 && !lstOnTheWayBusNO.isEmpty()) {
                ots_on_the_way_bus_no.setVisibility(View.VISIBLE);
                String bus = lstOnTheWayBusNO.get(0);
                if (!TextUtils.isEmpty(bus)) {
                    ots_on_the_way_bus_no.setText(bus);
                }
            } else {
                ots_on_the_way_bus_no.setVisibility(View.INVISIBLE);
            }
        }
        if (onWayCount > 0) {
            ots_on_the_way.setOnClickListener(new View.OnClickListener() {
                //=========================在途===============================
                @Override
                public void onClick(View v) {
                    if (lstOnTheWayBusNO.size() > 1) {
                        BottomDialog.getInitialization().showAngleDialog(mContext, lstOnTheWayBusNO);
                    }
                }
            });
        }
        // The serial is 1-based: position 0 shows "1".
        bus_serial.setText(String.valueOf(helper.getAdapterPosition() + 1));
    }

    /**
     * Does not notify the adapter; visible rows change only when they are bound again.
     */
    public void setCurrentStation(String currentStation) {
        this.mCurrentStation = currentStation;
    }

    public void setDirection(String direction) {
        this.mDirection = direction;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it appear on the next
     * bind.
     */
    public void setOnlineBusList(List<BusLineInfo.OnlineBusesBean> onlineBusList) {
        this.mOnLineBusList = onlineBusList;
    }
}
