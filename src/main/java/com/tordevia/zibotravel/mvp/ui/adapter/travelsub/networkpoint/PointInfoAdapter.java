/*
 * Fills each service point row with its name, distance, opening hours and business content,
 * passing each value through exactly as the entity returns it.
 */
package com.tordevia.zibotravel.mvp.ui.adapter.travelsub.networkpoint;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;

import java.util.List;

/**
 * 服务网点adapter
 */

public class PointInfoAdapter extends BaseQuickAdapter<NetworkPointInfo, BaseViewHolder> {

    public PointInfoAdapter(@Nullable List<NetworkPointInfo> data) {
        super(R.layout.item_network_point, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetworkPointInfo item) {
        // The whole layout_point_info container is registered as a child click target, so a tap
        // anywhere on the row goes to the item-child click listener set by the host.
        helper.setText(R.id.tv_point_name, item.getPointName())
                .setText(R.id.tv_point_distance, item.getDistance())
                .setText(R.id.tv_business_hours, item.getPointTimeTable())
                .setText(R.id.tv_business_content, item.getPointBusinesssCode())
                .addOnClickListener(R.id.layout_point_info);
    }
}
