/*
 * Binds custom-bus route entries to item_bus_custom rows, using one adapter instance per kind of
 * route list: regular, recommended or reservation. The kind is fixed in the constructor and
 * decides which of three action buttons each row shows. The route number, endpoints and departure
 * time are filled the same way for every kind.
 */
package com.tordevia.zibotravel.mvp.ui.adapter.travelsub.custom;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;

import java.util.List;

/**
 * 定制公交路线适配器 --- 路线分为：常规路线-推荐路线-预约线路
 */

public class RouteListAdapter extends BaseQuickAdapter<CustomRouteInfo.RouteDetailInfo, BaseViewHolder> {

    //路线类型 1常规  2推荐 3预约
    public static int ROUTE_TYPE_COMMON = 1;
    public static int ROUTE_TYPE_RECOMMEND = 2;
    public static int ROUTE_TYPE_RECRUIT = 3;
    /**
     * Set once in the constructor and read on every bind. convert matches it against the literals
     * 1, 2 and 3, which hold the same values as the three constants above.
     */
    int mType;

    public RouteListAdapter(@Nullable List<CustomRouteInfo.RouteDetailInfo> data, int type) {
        // Every row uses the same layout, which holds all three buttons, so visibility alone picks
        // which one appears.
        super(R.layout.item_bus_custom, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomRouteInfo.RouteDetailInfo item) {
        helper.setText(R.id.tv_custom_number, item.getLinenoName())
                .setText(R.id.tv_custom_start, item.getStartPoint())
                .setText(R.id.tv_custom_end, item.getEndPoint())
                .setText(R.id.tv_custom_time, item.getDepartureTime());
        // Only the button for this list's type is visible and clickable. In reservation lists, a
        // reservationStatus of 0 shows text_immediate_reserve, the layout's label. Any other value
        // shows text_have_reserve, and the button stays clickable.
        switch (mType) {
            case 1:
                helper.addOnClickListener(R.id.btn_item_common)
                        .setVisible(R.id.btn_item_common, true)
                        .setVisible(R.id.btn_item_recommend, false)
                        .setVisible(R.id.btn_item_reserve, false);
                break;
            case 2:
                helper.addOnClickListener(R.id.btn_item_recommend)
                        .setVisible(R.id.btn_item_common, false)
                        .setVisible(R.id.btn_item_recommend, true)
                        .setVisible(R.id.btn_item_reserve, false);
                break;
            case 3:
                // Only a reservationStatus of exactly 0 counts as not yet reserved. A value such
                // as 1 or -1 takes the already-reserved branch.
                if (item.getReservationStatus() == 0) {//预约加入
                    // The label is set on every bind because a recycled row may still carry the
                    // other branch's text.
                    helper.setText(R.id.btn_item_reserve, mContext.getResources().getString(R.string.text_immediate_reserve));
                    helper.addOnClickListener(R.id.btn_item_reserve)
                            .setVisible(R.id.btn_item_common, false)
                            .setVisible(R.id.btn_item_recommend, false)
                            .setVisible(R.id.btn_item_reserve, true);
                } else {//已预约
                    helper.addOnClickListener(R.id.btn_item_reserve)
                            .setVisible(R.id.btn_item_common, false)
                            .setVisible(R.id.btn_item_recommend, false)
                            .setVisible(R.id.btn_item_reserve, true);
                    helper.setText(R.id.btn_item_reserve, mContext.getResources().getString(R.string.text_have_reserve));
                }

                break;
        }
    }
}
