/*
 * Renders a sectioned list of saved items: headers show a title, and each entry is laid out either
 * as a bus line (name, end stations, first and last times, fare) or as a station (name, distance,
 * a row of line chips and a navigation button). The base adapter picks the layout from the item
 * type, and convert sends each row to the matching binder. Tapping a station's navigation image
 * shows a progress dialog, takes one location fix through the shared location service, converts
 * the station's stored coordinates and passes both points to a navigation dialog. The owner must
 * call setFragmentManager before any tap and can release the location service with
 * destroyAMapLocationService.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.utils.map.MyAMapUtils;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.CollectionInfo;
import com.tordevia.zibotravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.NavigationDialog;

import java.text.DecimalFormat;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Description: 收藏界面Section Adapter
 */

public class CollectionLineAdapter extends BaseSectionMultiItemQuickAdapter<CollectionInfo.CollectionCombinationBean, BaseViewHolder> {

    /**
     * 收藏中的公交线路项
     */
    public static final int ITEM_TYPE_COLLECTION_LINE = 1;
    /**
     * 收藏中的站点项
     */
    public static final int ITEM_TYPE_COLLECTION_STATION = 2;
    /**
     * Splits a station's lineListName into separate line names, so "5,12" gives two chips.
     */
    public static final String SEPARATOR_COMMA = ",";
    /**
     * Metres per kilometre; distances below this value are shown in metres.
     */
    public static final int THOUSAND = 1000;
    /**
     * Formats kilometre distances with two decimals, so 2500 m becomes 2.5 and is shown as "2.50".
     */
    private DecimalFormat mDecimalFormat;
    /**
     * Largest number of line chips shown before a "more" chip takes the next slot.
     */
    public static final int COLUMN_COUNT = 3;

    /**
     * Fetched from the singleton on the first navigation tap, reused on later taps and released by
     * destroyAMapLocationService.
     */
    private AMapLocationService mAMapLocationService;

    /**
     * Replaced on every tap; the location callbacks dismiss whichever instance was created last.
     */
    CommonProgressDialog mCommonProgressDialog;

    /**
     * Handed to NavigationDialog; it stays null unless setFragmentManager has been called.
     */
    FragmentManager mFM;

    /**
     * Passes the header layout section_collection and no initial data, then maps each item type to
     * its own row layout so the base adapter inflates the right one.
     */
    public CollectionLineAdapter() {
        super(R.layout.section_collection, null);
        mDecimalFormat = new DecimalFormat(".00");
        addItemType(ITEM_TYPE_COLLECTION_LINE, R.layout.item_main_collection_line);
        addItemType(ITEM_TYPE_COLLECTION_STATION, R.layout.item_main_collection_station);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionInfo.CollectionCombinationBean item) {
        // An unknown type is only logged, and that row's views keep whatever they showed before.
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_COLLECTION_LINE:
                collectionLineItem(helper, item);
                break;
            case ITEM_TYPE_COLLECTION_STATION:
                collectionStationItem(helper, item);
                break;
            default:
                Logger.e("====>>convert()-->itemViewType not found");
                break;
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CollectionInfo.CollectionCombinationBean item) {
        // Header rows show only the bean's header field.
        helper.setText(R.id.tv_item_main_collection_section, item.header);
    }

    /**
     * 收藏的公交线路
     */
    private void collectionLineItem(BaseViewHolder helper, CollectionInfo.CollectionCombinationBean item) {
        TextView tv_item_main_collection_line_name = helper.getView(R.id.tv_item_main_collection_line_name);
        TextView tv_item_main_collection_line_start_station = helper.getView(R.id.tv_item_main_collection_line_start_station);
        TextView tv_item_main_collection_line_end_station = helper.getView(R.id.tv_item_main_collection_line_end_station);
        TextView tv_item_main_collection_line_first = helper.getView(R.id.tv_item_main_collection_line_first);
        TextView tv_item_main_collection_line_last = helper.getView(R.id.tv_item_main_collection_line_last);
        TextView tv_item_main_collection_line_price = helper.getView(R.id.tv_item_main_collection_line_price);

        String lineName = item.getLineName();
        String startStation = item.getStartStation();
        String lastStation = item.getLastStation();
        String startTime = item.getStartTime();
        String endTime = item.getEndTime();
        String price = item.getPrice();

        // Holders are reused, so every field is cleared first and then written only when non-empty.
        tv_item_main_collection_line_name.setText("");
        tv_item_main_collection_line_start_station.setText("");
        tv_item_main_collection_line_end_station.setText("");
        tv_item_main_collection_line_first.setText("");
        tv_item_main_collection_line_last.setText("");
        tv_item_main_collection_line_price.setText("");
        if (!TextUtils.isEmpty(lineName)) {
            tv_item_main_collection_line_name.setText(lineName);
        }
        if (!TextUtils.isEmpty(startStation)) {
            tv_item_main_collection_line_start_station.setText(startStation);
        }
        if (!TextUtils.isEmpty(lastStation)) {
            tv_item_main_collection_line_end_station.setText(lastStation);
        }
        if (!TextUtils.isEmpty(startTime)) {
            tv_item_main_collection_line_first.setText(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tv_item_main_collection_line_last.setText(endTime);
        }
        if (!TextUtils.isEmpty(price)) {
            // The fare is trimmed of surrounding whitespace before display.
            tv_item_main_collection_line_price.setText(price.trim());
        }
    }

    /**
     * 收藏的站点
     */
    private void collectionStationItem(BaseViewHolder helper, CollectionInfo.CollectionCombinationBean item) {
        ImageView iv_near_by_img = helper.getView(R.id.iv_near_by_img);
        TextView tv_item_main_near_by_station_name = helper.getView(R.id.tv_item_main_near_by_station_name);
        TextView tv_item_main_near_by_station_distance = helper.getView(R.id.tv_item_main_near_by_station_distance);
        TextView tv_item_main_near_by_station_distance_unit = helper.getView(R.id.tv_item_main_near_by_station_distance_unit);

        FlowLayout fl_flow = helper.getView(R.id.fl_flow);
        // Clears chips from an earlier binding; without this a reused holder would keep adding
        // chips to the same row.
        fl_flow.removeAllViews();
        tv_item_main_near_by_station_name.setText("");
        tv_item_main_near_by_station_distance.setText("");
        tv_item_main_near_by_station_distance_unit.setText("");
        if (!TextUtils.isEmpty(item.getStationName())) {
            tv_item_main_near_by_station_name.setText(item.getStationName());
        }
        if (!TextUtils.isEmpty(item.getDistance())) {
            // The distance string is read as whole metres: 850 shows "850" with the metre unit,
            // and 2500 shows "2.50" with the kilometre unit.
            int distance = Integer.valueOf(item.getDistance());
            int distanceUnit;
            if (distance < THOUSAND) {
                tv_item_main_near_by_station_distance.setText(String.valueOf(distance));
                distanceUnit = R.string.meter;
            } else {
                tv_item_main_near_by_station_distance.setText(mDecimalFormat.format((float) (distance / (double) THOUSAND)));
                distanceUnit = R.string.kilometer;
            }
            tv_item_main_near_by_station_distance_unit.setText(distanceUnit);
        }
        // Drops the previous listener before the early return below, so a station with no line
        // list cannot keep another station's navigation action.
        iv_near_by_img.setOnClickListener(null);
        // With no line list the row shows no chips and tapping the image does nothing.
        if (TextUtils.isEmpty(item.getLineListName())) return;


        String strLineName = item.getLineListName();
        String[] arrayLineName = strLineName.split(SEPARATOR_COMMA);
        int countLine = arrayLineName.length;
        // Takes its context from the attached RecyclerView for strings, colours, drawables and
        // dialogs.
        Context context = getRecyclerView().getContext();
        // For example "1,2,3" gives exactly three chips.
        if (countLine <= COLUMN_COUNT) {
            for (int i = 0; i < countLine; i++) {
                View view = View.inflate(mContext, R.layout.add_near_site, null);
                TextView tv_bus_line = view.findViewById(R.id.tv_bus_line);
                tv_bus_line.setText(arrayLineName[i]);
                fl_flow.addView(view);
            }
        } else {
            // For example "1,2,3,4,5" gives chips 1, 2 and 3 plus a fourth chip styled as "more";
            // names 4 and 5 are not shown.
            for (int i = 0; i < COLUMN_COUNT + 1; i++) {
                View view = View.inflate(mContext, R.layout.add_near_site, null);
                TextView tv_bus_line = view.findViewById(R.id.tv_bus_line);
                if (i == COLUMN_COUNT) {
                    tv_bus_line.setText(context.getString(R.string.txt_item_more));
                    tv_bus_line.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                    tv_bus_line.setBackground(context.getResources().getDrawable(R.drawable.bg_item_busline_more));
                } else {
                    tv_bus_line.setText(arrayLineName[i]);
                }
                fl_flow.addView(view);
            }
        }
        iv_near_by_img.setOnClickListener(v -> {
            // A new progress dialog is created and shown on every tap, before the location request
            // starts.
            mCommonProgressDialog = new CommonProgressDialog(mContext);
            mCommonProgressDialog.show();
            if (mAMapLocationService == null) {
                mAMapLocationService = AMapLocationService.getInstance();
            }
            // setOnceLocationLatest(true) asks for a single fix; the listener is registered
            // through init before startLocation begins the request.
            mAMapLocationService.setOnceLocationLatest(true).init(mContext, new AMapLocationService.AMapLocationUtilsListener() {
                @Override
                public void onLocationSuccess(double longitude, double latitude, String simpleAddress) {
                    mCommonProgressDialog.dismiss();
                    // Stores the fix in CommonConstants' static fields, overwriting any earlier
                    // value.
                    CommonConstants.LONGITUDE = longitude;
                    CommonConstants.LATITUDE = latitude;

                    // The station's stored latitude and longitude are parsed and converted with
                    // gps2gcj02, while the current fix from the service is used as returned.
                    Double gpsLatitude = Double.valueOf(item.getLatitude());
                    Double gpsLongitude = Double.valueOf(item.getLongitude());
                    LatLng gcjLatLng = MyAMapUtils.gps2gcj02(mContext, gpsLatitude, gpsLongitude);

                    LatLng currentLatLng = new LatLng(latitude, longitude);
                    NavigationDialog dialog = new NavigationDialog(context, mFM);
                    // A false result from routeplanToNavi means no route was started, and an alert
                    // is shown instead.
                    boolean isNavigation = dialog.routeplanToNavi("我的位置", item.getStationName(), currentLatLng, gcjLatLng, 0);
                    if (!isNavigation) {
                        DialogUtils.showAlertDialog(context, "没有可导航的软件");
                    }
                }

                @Override
                public void onLocationError(String msg) {
                    // On failure the progress dialog is closed and the service's message is shown.
                    mCommonProgressDialog.dismiss();
                    DialogUtils.showAlertDialog(mContext, msg);
                }
            }).startLocation();
        });
    }

    /**
     * Does nothing if no navigation tap ever created the service.
     */
    public void destroyAMapLocationService() {
        if (mAMapLocationService != null) {
            mAMapLocationService.destroyLocation();
        }
    }

    /**
     * Must be called before a station's navigation image is tapped, because the dialog is built
     * with this manager.
     */
    public void setFragmentManager(FragmentManager fm) {
        this.mFM = fm;
    }
}
