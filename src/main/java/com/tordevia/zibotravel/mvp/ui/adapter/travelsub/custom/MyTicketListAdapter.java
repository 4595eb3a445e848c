/*
 * Shows a user's custom-bus tickets as one list that mixes group header rows with ticket rows,
 * picking the layout from each item's getItemType. Ticket rows fill the route number, start and
 * end points, travel date and order number. A switch on the ticket status then decides which one
 * of three action views is shown and which one takes clicks. The clicks are handled elsewhere:
 * addOnClickListener only registers the child view, so a tap goes to the base adapter's item-child
 * click listener.
 */
package com.tordevia.zibotravel.mvp.ui.adapter.travelsub.custom;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomTicketInfo;

import java.util.List;

/**
 * 定制公交票务信息适配器
 */

public class MyTicketListAdapter extends BaseMultiItemQuickAdapter<CustomTicketInfo, BaseViewHolder> {

    /**
     * Type 0 maps to the ticket layout and type 1 to the header layout. An item that returns any
     * other type has no registered layout.
     */
    public MyTicketListAdapter(@Nullable List<CustomTicketInfo> data) {
        super(data);
        this.addItemType(0, R.layout.item_bus_ticket);
        this.addItemType(1, R.layout.layout_ticket_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomTicketInfo item) {
        switch (item.getItemType()) {
            case 0://票务条目
                helper.setText(R.id.tv_custom_number, item.getLinenoName())
                        .setText(R.id.tv_custom_start, item.getStartPoint())
                        .setText(R.id.tv_custom_end, item.getEndPoint())
                        .setText(R.id.tv_custom_time, item.getTravelDate())
                        .setText(R.id.tv_custom_order, item.getTradeNo());
                // Rows are recycled, so each handled status sets the visibility of all three
                // action views, and no state leaks from an earlier row. Statuses 1 to 4 share one
                // shape: the finish button appears with a status label and is clickable. For
                // example, status 2 shows the refunded label.
                switch (item.getTicketsStatus()) {
                    case 0://未使用(需要判断是否是当天乘车的允许跳转乘车页面)
                        // Only one of btn_ticket_today and tv_ticket_unused is visible here, and
                        // only that one is registered for clicks. The finish button is hidden
                        // after this branch.
                        if (item.isRide()) {//当天已乘车待使用
                            helper.addOnClickListener(R.id.tv_ticket_unused);
                            helper.setVisible(R.id.btn_ticket_today, false)
                                    .setVisible(R.id.tv_ticket_unused, true);
                        } else {//当天未乘车点击跳转乘车页面
                            helper.addOnClickListener(R.id.btn_ticket_today);
                            helper.setVisible(R.id.btn_ticket_today, true)
                                    .setVisible(R.id.tv_ticket_unused, false);
                        }
                        helper.setVisible(R.id.btn_ticket_finish, false);
                        break;
                    case 1://已使用
                        helper.addOnClickListener(R.id.btn_ticket_finish)
                                .setVisible(R.id.btn_ticket_today, false)
                                .setVisible(R.id.tv_ticket_unused, false)
                                .setVisible(R.id.btn_ticket_finish, true);
                        helper.setText(R.id.btn_ticket_finish, "已使用");
                        break;
                    case 2://已退款
                        helper.addOnClickListener(R.id.btn_ticket_finish)
                                .setVisible(R.id.btn_ticket_today, false)
                                .setVisible(R.id.tv_ticket_unused, false)
                                .setVisible(R.id.btn_ticket_finish, true);
                        helper.setText(R.id.btn_ticket_finish, "已退款");
                        break;
                    case 4://退款中
                        helper.addOnClickListener(R.id.btn_ticket_finish)
                                .setVisible(R.id.btn_ticket_today, false)
                                .setVisible(R.id.tv_ticket_unused, false)
                                .setVisible(R.id.btn_ticket_finish, true);
                        helper.setText(R.id.btn_ticket_finish, "退款中");
                        break;
                    case 3://已过期
                        helper.addOnClickListener(R.id.btn_ticket_finish)
                                .setVisible(R.id.btn_ticket_today, false)
                                .setVisible(R.id.tv_ticket_unused, false)
                                .setVisible(R.id.btn_ticket_finish, true);
                        helper.setText(R.id.btn_ticket_finish, "已过期");
                        break;
                }
                break;
            case 1://分组标题
                helper.setText(R.id.tv_ticket_title, item.getTitle());
                break;
        }
    }
}
