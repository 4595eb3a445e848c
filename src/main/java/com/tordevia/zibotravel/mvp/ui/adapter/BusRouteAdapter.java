/*
 * Renders a user's bus trips as a mixed list of trip rows (item type 0) and monthly headers (item
 * type 1), choosing the layout from each item's getItemType(). A trip row shows the line, the
 * boarding and alighting stations, the time and the settled amount, and it registers a click on
 * the card. Its pay status label comes from the status code. A header turns the "yyyy-MM" month
 * into a "yyyy年MM月" title through getDisplayMonths and shows the month's spending.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.user.ScanInfoData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BusRouteAdapter extends BaseMultiItemQuickAdapter<ScanInfoData, BaseViewHolder> {

    public BusRouteAdapter() {
        // No initial data; items are supplied later through the base adapter.
        super(null);

        // 普通行布局
        addItemType(0, R.layout.item_user_route);
        // 标题布局，每月行程
        addItemType(1,R.layout.item_route_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanInfoData item) {

        switch (item.getItemType()) {
            case 0:
                // 行程项目
                helper.setText(R.id.tv_trip_line,item.getInLineName())
                        .setText(R.id.tv_trip_on_bus,"上车站点："+item.getInStationName())
                        .setText(R.id.tv_trip_off_bus,"下车站点："+item.getOutStationName())
                        .setText(R.id.tv_trip_time,item.getTransTime())
                        .setText(R.id.tv_trip_amount,item.getSettlementAmount()+"元")
                        .addOnClickListener(R.id.cv_route_content);
                String payType;
                // Only "02" (boarded) and "04" (alighted) set the pay label. Any other status
                // clears the label's text.
                switch (item.getPayStatus()){
                    case "02":
                        payType = "已上车";
                        helper.setText(R.id.tv_pay_type, payType);
                        break;
                    case "04":
                        payType = "已下车";
                        helper.setText(R.id.tv_pay_type, payType);
                        break;
                    default:
                        helper.setText(R.id.tv_pay_type, "");
                        break;
                }
            break;
            // The last case, so no break is needed after it.
            case 1:
                // 标题
                helper.setText(R.id.tv_route_title, getDisplayMonths(item.getMonths()))
                .setText(R.id.tv_route_cosume,"消费："+item.getMoneySum()+"元");
        }
    }


    /**
     * Maps trip codes to labels: "01" and "04" give completed, "02" gives unpaid, "03" and "06"
     * give refunded, "05" gives payment failed, and anything else gives unknown.
     */
    private String getTripStatus(String payStatus) {
        String status = "";
        switch (payStatus) {
            case "01":
            case "04":
                status = "已完成";
                break;
            case "02":
                status = "未支付";
                break;
            case "03":
            case "06":
                status = "已退款";
                break;
            case "05":
                status = "支付失败";
                break;
            default:
                status = "未知";
                break;
        }
        return status;
    }

    /**
     * 将2017-07转换为2017年07月
     */
    public String getDisplayMonths(String billMonthStr) {
        // Stays null when parsing fails, so an input such as "201707" returns null after the stack
        // trace is printed.
        String displayMonth = null;
        // New formatters are created on each call, so no SimpleDateFormat instance is shared.
        // Parsing is lenient by default, so "2017-13" rolls over into January 2018.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        Date date = null;
        try {
            date = sdf.parse(billMonthStr);
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
            displayMonth = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return displayMonth;
    }
}
