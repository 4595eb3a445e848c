/*
 * Shows global search results as a sectioned list. Header entries go through convertHead into
 * section_search_all, and every other entry is drawn with the layout and convert branch registered
 * for its item type. Bus number rows reuse the bus line layout, and both custom address types
 * reuse the address layout and share one branch that shows the station name. The history title row
 * carries a clear-history button whose confirmed dialog posts a message on the default EventBus.
 * The adapter starts with no data.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.app.Dialog;
import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.CombinationBusLineStationAddress;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import org.simple.eventbus.EventBus;

/*全局查询adapter*/
public class SearchAllAdapter extends BaseSectionMultiItemQuickAdapter<CombinationBusLineStationAddress, BaseViewHolder> {
    /**
     * Item type codes. Each one is mapped to a layout in the constructor and to a branch in
     * convert, so a new type needs both.
     */
    public static final int ITEM_TYPE_BUS_LINE = 1;/*公交路线*/
    public static final int ITEM_TYPE_BUS_STATION = 2;/*公交站点*/
    public static final int ITEM_TYPE_ADDRESS = 3;/*周边地址*/
    public static final int ITEM_TYPE_HISTORY_TITLE = 4;/*历史记录*/
    public static final int ITEM_TYPE_HISTORY = 5;/*历史记录*/
    public static final int ITEM_TYPE_BUS_NUMBER = 6;/*车辆编号*/
    public static final int ITEM_TYPE_CUSTOM_ADDRESS = 7;/*自定义地址*/
    public static final int ITEM_TYPE_CUSTOM_SITE_SEARCH = 8;/*站台查询地址*/

    public SearchAllAdapter() {
        // The first argument is the layout for section headers. The data is null, so the list
        // starts empty until data is given to the adapter.
        super(R.layout.section_search_all, null);
        addItemType(ITEM_TYPE_BUS_LINE, R.layout.item_search_all_bus_line);
        addItemType(ITEM_TYPE_BUS_STATION, R.layout.item_search_all_bus_station);
        addItemType(ITEM_TYPE_ADDRESS, R.layout.item_search_all_address);
        addItemType(ITEM_TYPE_HISTORY_TITLE, R.layout.item_search_all_history_title);
        addItemType(ITEM_TYPE_HISTORY, R.layout.item_search_all_history);
        addItemType(ITEM_TYPE_BUS_NUMBER, R.layout.item_search_all_bus_line);
        addItemType(ITEM_TYPE_CUSTOM_ADDRESS, R.layout.item_search_all_address);
        addItemType(ITEM_TYPE_CUSTOM_SITE_SEARCH, R.layout.item_search_all_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, CombinationBusLineStationAddress item) {
        // The view type is the item's type as registered through addItemType. ITEM_TYPE_ADDRESS
        // rows and unlisted types get no text set here.
        switch (helper.getItemViewType()){
            case ITEM_TYPE_BUS_LINE:
                convertBusLine(helper,item);
                break;/*公交路线*/
            case ITEM_TYPE_BUS_STATION:
                convertBusStation(helper,item);
                break;/*公交站点*/
            case ITEM_TYPE_ADDRESS:break;/*周边地址*/
            case ITEM_TYPE_HISTORY_TITLE:
                convertHistoryTitle(helper,item);
                break;/*历史记录*/
            case ITEM_TYPE_HISTORY:
                convertHistory(helper,item);
                break;/*历史记录*/
            case ITEM_TYPE_BUS_NUMBER:
                convertBusNumber(helper,item);
                break;/*车辆编号*/
            case ITEM_TYPE_CUSTOM_ADDRESS:/*周边地址的通用*/
            case ITEM_TYPE_CUSTOM_SITE_SEARCH:
               helper.setText(R.id.tv_item_search_all_address_name, item.getStationName());
                break;/*站台查询地址*/
            default:break;
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CombinationBusLineStationAddress item) {
        // The header text comes from the entry's public header field.
        helper.setText(R.id.tv_section_search_all, item.header);
    }

    private void convertBusLine(BaseViewHolder helper, CombinationBusLineStationAddress item) {
        // When querySign is "2", the row reads the line name plus its first and last stations; for
        // example K1, Depot and Square give "K1(Depot-Square)". Any other value, null included,
        // shows the station name instead.
        helper.setText(R.id.tv_item_search_all_bus_line_name,
                "2".equals(item.getQuerySign())?item.getLineName()+"("+item.getFirstStation()+"-"+item.getLastStation()+")":item.getStationName());
    }
    private void convertBusNumber(BaseViewHolder helper, CombinationBusLineStationAddress item) {
        // getInfo() must be non-null for bus number rows, since its bus id is read directly.
        helper.setText(R.id.tv_item_search_all_bus_line_name,
                item.getInfo().getBusid());
    }
    private void convertBusStation(BaseViewHolder helper, CombinationBusLineStationAddress item) {
        // Applies the same querySign rule as convertBusLine, written into the bus station layout's
        // text view.
        helper.setText(R.id.tv_item_search_all_bus_station_name,
                "2".equals(item.getQuerySign())?item.getLineName()+"("+item.getFirstStation()+"-"+item.getLastStation()+")":item.getStationName());
    }
    private void convertHistory(BaseViewHolder helper, CombinationBusLineStationAddress item) {
        helper.setText(R.id.tv_item_search_all_history, item.getHistory());
    }

    private void convertHistoryTitle(BaseViewHolder helper, CombinationBusLineStationAddress item) {
        // The listener is set again on every bind, replacing the one left from the row's earlier
        // item.
        helper.getView(R.id.ll_search_all_clear_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showTwoDialog(mContext,"确定要删除历史记录吗？", "确定","取消",
                        new OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // Only a confirmed dialog posts the message, with code 270002 and
                                // tag event_tag_search_all; subscribers to that tag receive it.
                                if(confirm) {
                                    Message message = new Message();
                                    message.what = 270002;
                                    EventBus.getDefault().post(message, "event_tag_search_all");
                                }
                                // The dialog is dismissed on both confirm and cancel.
                                dialog.dismiss();
                            }
                        });
            }
        });
    }
}
