/*
 * Binds nearby bus stations into rows that show the station name, its distance and chips for the
 * lines stopping there, and turns taps into navigation. The name and the "more" chip open the
 * station detail screen, and a line chip opens that line's detail screen. The row image requests a
 * location fix and then asks NavigationDialog to plan a route from there to the station. The
 * location service is fetched on the first image tap, shared by all rows and released by
 * destroyLocationService. setFragmentManager must be called before the image is tapped, because
 * the dialog is built with that manager.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.zibotravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.StationInfoDetailActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.NavigationDialog;

import java.text.DecimalFormat;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class MainNearByStationAdapter extends BaseQuickAdapter<NearSiteInfo, BaseViewHolder> {

    /**
     * Formats kilometres with exactly two decimals: 1500 m gives 1.5, which prints as "1.50".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat(".00");
    /**
     * Metres per kilometre; distances below this are shown in metres.
     */
    public final static int THOUSAND = 1000;

    public MainNearByStationAdapter() {
        super(R.layout.item_main_near_by_station, null);
    }

    private AMapLocationService mAMapLocationService;
    /**
     * A new dialog is created on each image tap; the location callbacks dismiss whichever dialog
     * this field holds when they run.
     */
    CommonProgressDialog mCommonProgressDialog;
    FragmentManager mFM;

    /**
     * The most line chips shown per station before the rest collapse into a "more" chip.
     */
    public final static int COLUMN_COUNT = 3;

    @Override
    protected void convert(BaseViewHolder helper, NearSiteInfo item) {
        ImageView ivNearByImg = helper.getView(R.id.iv_near_by_img);

        TextView tvStationName = helper.getView(R.id.tv_item_main_near_by_station_name);
        TextView tvStationDistance = helper.getView(R.id.tv_item_main_near_by_station_distance);
        TextView tvstationDistanceUnit = helper.getView(R.id.tv_item_main_near_by_station_distance_unit);
        // Rows are recycled, so the flow layout is emptied before chips for this station are
        // added; otherwise chips from an earlier station would remain.
        FlowLayout flowLayout = helper.getView(R.id.fl_flow);
        //清空子view
        flowLayout.removeAllViews();

        tvStationName.setText(item.getStationName());
        tvStationName.setOnClickListener(v -> goStationDetail(item.getStationName()));

        // Distance is in whole metres: 850 shows "850" with the metre unit, and 1500 takes the
        // else branch and shows "1.50" with the kilometre unit.
        int distance = item.getDistance();
        if (distance < THOUSAND) {
            tvStationDistance.setText(String.valueOf(distance));
            tvstationDistanceUnit.setText(R.string.meter);
        } else {
            double distanceKilometer = (double) distance;
            distanceKilometer /= THOUSAND;
            tvStationDistance.setText(mDecimalFormat.format((float) distanceKilometer));
            tvstationDistanceUnit.setText(R.string.kilometer);
        }
        List<NearSiteInfo.LinesBean> linesBeans = item.getLines();
        Context context = getRecyclerView().getContext();
        if (linesBeans != null) {
            // With up to three lines each line gets its own chip; a null lines list adds no chips.
            if (linesBeans.size() <= COLUMN_COUNT) {
                for (int i = 0, count = linesBeans.size(); i < count; i++) {
                    View view = View.inflate(mContext, R.layout.add_near_site, null);
                    TextView tvLineItem = view.findViewById(R.id.tv_bus_line);
                    tvLineItem.setText(linesBeans.get(i).getLineName());
                    // finalI copies the loop index because the lambda can only capture an
                    // effectively final variable.
                    int finalI = i;
                    tvLineItem.setOnClickListener(v -> goBusLineDetail(linesBeans.get(finalI).getLineNo(), item.getStationName(), linesBeans.get(finalI).getLineName()));
                    flowLayout.addView(view);

                }
            } else {
                //大于3条的话，先加3条，再加“更多”
                for (int i = 0; i < COLUMN_COUNT + 1; i++) {
                    View view = View.inflate(mContext, R.layout.add_near_site, null);
                    TextView tvLineItem = view.findViewById(R.id.tv_bus_line);
                    View.OnClickListener listener;
                    //点击事件
                    if (i == COLUMN_COUNT) {
                        tvLineItem.setText(context.getString(R.string.txt_item_more));
                        tvLineItem.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        tvLineItem.setBackground(context.getResources().getDrawable(R.drawable.bg_item_busline_more));
                        listener = v -> goStationDetail(item.getStationName());
                    } else {
                        tvLineItem.setText(linesBeans.get(i).getLineName());
                        int finalI = i;
                        listener = v -> goBusLineDetail(linesBeans.get(finalI).getLineNo(), item.getStationName(), linesBeans.get(finalI).getLineName());
                    }
                    tvLineItem.setOnClickListener(listener);

                    flowLayout.addView(view);

                }

            }
        }

        ivNearByImg.setOnClickListener(v -> {
            mCommonProgressDialog = new CommonProgressDialog(mContext);
            mCommonProgressDialog.show();


            // The singleton is fetched on first use and kept for later taps and for
            // destroyLocationService.
            if (mAMapLocationService == null) {
                mAMapLocationService = AMapLocationService.getInstance();
            }

            // Configures the service with setOnceLocationLatest(true), initialises it with this
            // listener and starts locating. The progress dialog stays shown until one of the
            // callbacks below dismisses it.
            mAMapLocationService.setOnceLocationLatest(true).init(mContext, new AMapLocationService.AMapLocationUtilsListener() {
                @Override
                public void onLocationSuccess(double longitude, double latitude, String locationInfo) {
                    mCommonProgressDialog.dismiss();
                    // The fix is also stored in the app-wide CommonConstants fields, so other code
                    // reading them sees this position.
                    CommonConstants.LONGITUDE = longitude;
                    CommonConstants.LATITUDE = latitude;

                    LatLng mylatlng = new LatLng(latitude, longitude);

                    // LatLng takes latitude first. The station's coordinates arrive as strings,
                    // and Double.parseDouble throws NumberFormatException if either one is not
                    // numeric.
                    LatLng nearbyPoint = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
                    NavigationDialog navigationDialog = new NavigationDialog(context, mFM);
                    // If routeplanToNavi returns false, an alert says that no navigation app is
                    // available.
                    boolean success = navigationDialog.routeplanToNavi("我的位置", item.getStationName(), mylatlng, nearbyPoint, 0);
                    if (!success) {
                        DialogUtils.showAlertDialog(context, "没有可导航的软件");
                    }
                }

                @Override
                public void onLocationError(String msg) {
                    // On failure the dialog is closed and the service's message is shown
                    // unchanged.
                    mCommonProgressDialog.dismiss();
                    DialogUtils.showAlertDialog(mContext, msg);
                }
            }).startLocation();
        });
    }

    /**
     * Does nothing if the image was never tapped, because the service is only fetched on that
     * first tap.
     */
    public void destroyLocationService() {
        if (mAMapLocationService != null) {
            mAMapLocationService.destroyLocation();
        }
    }

    /**
     * Direction is always "0" and key_where_is_from is always 2; the tapped station's name and the
     * line name are sent along with the line number.
     */
    private void goBusLineDetail(String busLineCode, String stationName, String busLineName) {
        Intent intent = new Intent(mContext, BusLineDetailActivity.class);
        intent.putExtra("key_bus_line_no", busLineCode);
        intent.putExtra("key_bus_line_direction", "0");
        intent.putExtra("key_bus_line_now_station", stationName);
        intent.putExtra("key_bus_line_name", busLineName);
        intent.putExtra("key_where_is_from", 2);
        ActivityUtils.startActivity(intent);
    }

    private void goStationDetail(String stationName) {
        Intent intent = new Intent(mContext, StationInfoDetailActivity.class);
        intent.putExtra("key_bus_station_name", stationName);
        ActivityUtils.startActivity(intent);
    }

    /**
     * NavigationDialog uses this manager when a row image is tapped, so set it before rows become
     * tappable.
     */
    public void setFragmentManager(FragmentManager fm) {
        mFM = fm;
    }

}
