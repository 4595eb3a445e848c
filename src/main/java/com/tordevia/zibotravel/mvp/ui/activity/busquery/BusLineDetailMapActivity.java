/*
 * Shows one bus line on a map. The line details passed in the intent fill the header views, a
 * search by line name draws the matching route as an overlay, and live bus positions are drawn as
 * markers that refresh on a timer. initData sets up the map first, then reads the intent, starts
 * the first presenter refresh and launches the asynchronous route search. Each call to
 * getOnLineBusesSuccess clears the previous bus markers, draws the new ones and schedules the next
 * refresh through iRxNext, so polling continues only while results keep arriving. When the search
 * finds no line, markAllStations plots the stations from the intent instead and the map recentres
 * on the middle one; the activity forwards create, resume, pause, save and destroy to the map view
 * and cancels the timer on back and on destroy.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.utils.map.MyAMapUtils;
import com.tordevia.zibotravel.app.utils.rx.RxTimerUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.XYUtils;
import com.tordevia.zibotravel.di.component.DaggerBusQueryComponent;
import com.tordevia.zibotravel.di.module.BusQueryModule;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.presenter.busquery.RefreshBusLineInfoPresenter;
import com.tordevia.zibotravel.mvp.ui.overlay.BusLineOverlay;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class BusLineDetailMapActivity extends BaseActivity<RefreshBusLineInfoPresenter> implements BusQueryContract.BusLineInfoMapView {

    /**
     * Delay between live-bus refreshes: 10 * 1000 = 10000 ms, passed to RxTimerUtil.timer after
     * each successful result.
     */
    public static final int MILLISECONDS_REFRESH = 10 * 1000;
    /**
     * Outline of the location accuracy circle, with alpha 100 of 255, so it is a mostly
     * see-through blue.
     */
    private static final int STROKE_COLOR = Color.argb(100, 3, 145, 255);
    /**
     * Fill of the accuracy circle; alpha 10 of 255 keeps it almost invisible over the map.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.iv_title_more)
    ImageView ivTitleMore;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.map_bus_line_detail)
    MapView mapBusLineDetail;
    @BindView(R.id.tv_bus_line_detail_map_start_station)
    TextView tvBusLineDetailMapStartStation;
    @BindView(R.id.tv_bus_line_detail_map_end_station)
    TextView tvBusLineDetailMapEndStation;
    @BindView(R.id.tv_bus_line_detail_map_start_time)
    TextView tvBusLineDetailMapStartTime;
    @BindView(R.id.tv_bus_line_detail_map_last_time)
    TextView tvBusLineDetailMapLastTime;
    @BindView(R.id.tv_bus_line_detail_map_bus_type)
    TextView tvBusLineDetailMapBusType;
    @BindView(R.id.tv_bus_line_detail_map_notice)
    TextView tvBusLineDetailMapNotice;
    /**
     * Map handle taken from mapView, set once in init() and used by every camera move, marker and
     * overlay call, so init() must run before any of them.
     */
    private AMap aMap;
    /**
     * Looked up by the same id as mapBusLineDetail; all lifecycle forwarding to the map goes
     * through this reference.
     */
    private MapView mapView;
    private String mBusLineName;
    /**
     * Intent data for the header; its start and last station also decide between several search
     * results.
     */
    private BusLineInfo mBusLineInfo;
    /**
     * Holds only the most recently created dialog, which is the one hideLoading dismisses.
     */
    private CommonProgressDialog mCommonProgressDialog;
    //判断实时公交车位置Marker对象集合
    private List<Marker> mMarkers;
    //所有站点Marker对象集合
    private List<Marker> mListStationMarkers;
    private MyLocationStyle myLocationStyle;
    /**
     * mLineNO, mBusDirection and mNowStationName come from the intent and are passed unchanged to
     * every refresh call.
     */
    private String mLineNO;
    private String mBusDirection;
    private String mNowStationName;
    /**
     * Station list from the intent; in this class it is read only by markAllStations.
     */
    private List<BusLineInfo.AllStationsBean> mListAllStationsBeans;
    /**
     * Stays null until markAllStations finds a station whose serial number equals half the station
     * count.
     */
    private LatLng mLatLngMiddleStation;


    /**
     * Left empty, so messages sent to this view are not shown.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bus_line_detail_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The map must receive onCreate with the saved state before init() calls getMap on it.
        mapView = findViewById(R.id.map_bus_line_detail);
        mMarkers = new ArrayList<>();
        mListStationMarkers = new ArrayList<>();
        mapView.onCreate(savedInstanceState);
        // init() has to come before moveMapToDefault, because that method uses aMap.
        init();


        // Starts on the default centre so the map shows something while the search runs; the
        // search callback may move it again.
        moveMapToDefault(CommonConstants.MapViewConfig.LAT_LNG);

        mBusLineInfo = (BusLineInfo) getIntent().getSerializableExtra("key_bus_line_data");

        mBusLineName = getIntent().getExtras().getString("key_bus_line_name", null);
        mLineNO = getIntent().getExtras().getString("key_bus_line_no", null);
        mNowStationName = getIntent().getExtras().getString("key_bus_line_now_station", null);
        mBusDirection = getIntent().getExtras().getString("key_bus_line_direction", null);
        // Unchecked cast of the serialized station list; it is only read when the route search
        // returns no line.
        mListAllStationsBeans = (List<BusLineInfo.AllStationsBean>) getIntent().getExtras().getSerializable("key_bus_line_all_station");


        // An empty or missing name leaves the layout's title text in place.
        if (!TextUtils.isEmpty(mBusLineName)) {
            title.setText(mBusLineName);
        }


        // Without line info the header texts keep their layout values.
        if (mBusLineInfo != null) {

            tvBusLineDetailMapStartStation.setText(mBusLineInfo.getStartStation());
            tvBusLineDetailMapBusType.setText(mBusLineInfo.getBusType());
            tvBusLineDetailMapEndStation.setText(mBusLineInfo.getLastStation());
            tvBusLineDetailMapNotice.setText(mBusLineInfo.getNotice());
            tvBusLineDetailMapStartTime.setText(mBusLineInfo.getStartTime());
            tvBusLineDetailMapLastTime.setText(mBusLineInfo.getEndTime());


        }

        // First live-bus request; later ones are driven by the timer that getOnLineBusesSuccess
        // starts.
        mPresenter.refresh(mLineNO, mNowStationName, mBusDirection);


        // Search by line name, limited to the fixed city name given as the third argument.
        BusLineQuery mBusLineQuery = new BusLineQuery(mBusLineName, BusLineQuery.SearchType.BY_LINE_NAME, "淄博");
        // Only the first page (page number 0) of up to 10 matching lines is requested; lines
        // beyond that page are never examined.
        mBusLineQuery.setPageSize(10);
        mBusLineQuery.setPageNumber(0);
        BusLineSearch mBusLineSearch = new BusLineSearch(this, mBusLineQuery);
        mBusLineSearch.setOnBusLineSearchListener(new BusLineSearch.OnBusLineSearchListener() {

            @Override
            public void onBusLineSearched(BusLineResult busLineResult, int code) {
                // Any other result code falls to the last else and recentres on the default point.
                if (code == 1000) {
                    // Only a result carrying this same query is drawn; a null result or a
                    // different query recentres on the default point.
                    if (busLineResult != null && busLineResult.getQuery() != null
                            && busLineResult.getQuery().equals(mBusLineQuery)) {
                        // Results of another search type are ignored and leave the camera where it
                        // is.
                        if (busLineResult.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_NAME) {
                            if (busLineResult.getPageCount() > 0 &&
                                    busLineResult.getBusLines() != null
                                    && busLineResult.getBusLines().size() > 0) {
                                List<BusLineItem> busLineItems = busLineResult.getBusLines();
                                Logger.d(busLineItems);
                                // A single match is drawn directly, with no station checks.
                                if (busLineItems.size() == 1) {
                                    BusLineItem busLineItem = busLineItems.get(0);
                                    BusLineOverlay busLineOverlay = new BusLineOverlay(
                                            BusLineDetailMapActivity.this, aMap,
                                            busLineItem);
                                    // The overlay is cleared, added and then zoomed to fit its
                                    // whole route; every branch below uses the same three calls.
                                    busLineOverlay.removeFromMap();
                                    busLineOverlay.addToMap();
                                    busLineOverlay.zoomToSpan();
                                } else {
                                    // With several matches, e.g. both directions of one line, a
                                    // line is picked if the intent's start station is in the first
                                    // half of its stops or its last station is in the second half.
                                    BusLineItem targetBusLineItem = null;
                                    String nowStationName = mBusLineInfo.getStartStation();
                                    String lastStationName = mBusLineInfo.getLastStation();
                                    for (BusLineItem busLineItem : busLineItems) {
                                        List<BusStationItem> busStationItems = busLineItem.getBusStations();
                                        // For 20 stops the front half is subList(0, 10), indices 0
                                        // to 9, and the back half is subList(9, 20), indices 9 to
                                        // 19, so both halves share index 9.
                                        List<BusStationItem> busStationItemsFront = busStationItems.subList(0, busStationItems.size() / 2);
                                        List<BusStationItem> busStationItemsLast = busStationItems.subList(busStationItems.size() / 2 - 1, busStationItems.size());

                                        // break only leaves this inner loop; the outer loop goes
                                        // on, so a later line that matches replaces an earlier
                                        // choice.
                                        for (BusStationItem busStationItem : busStationItemsFront) {

                                            if (TextUtils.equals(nowStationName, busStationItem
                                                    .getBusStationName())) {
                                                targetBusLineItem = busLineItem;
                                                break;
                                            }
                                        }
                                        // Checked even if the front half already matched; a match
                                        // here sets the same line again.
                                        for (BusStationItem busStationItem : busStationItemsLast) {
                                            if (TextUtils.equals(lastStationName, busStationItem
                                                    .getBusStationName())) {
                                                targetBusLineItem = busLineItem;
                                                break;
                                            }
                                        }
                                    }
                                    // When no line matches, the first result is drawn.
                                    if (targetBusLineItem != null) {
                                        BusLineOverlay busLineOverlay = new BusLineOverlay(
                                                BusLineDetailMapActivity.this, aMap,
                                                targetBusLineItem);
                                        busLineOverlay.removeFromMap();
                                        busLineOverlay.addToMap();
                                        busLineOverlay.zoomToSpan();
                                    } else {
                                        BusLineOverlay busLineOverlay = new BusLineOverlay(
                                                BusLineDetailMapActivity.this, aMap,
                                                busLineItems.get(0));
                                        busLineOverlay.removeFromMap();
                                        busLineOverlay.addToMap();
                                        busLineOverlay.zoomToSpan();
                                    }
                                }

                            } else {
                                // No line found, so the code falls back to the station list from
                                // the intent.
                                Logger.d("====>>page count is 0");
                                //标出所有站点
                                markAllStations();
                                // The view stays where it is when no middle station was found,
                                // e.g. when the list is empty.
                                if (mLatLngMiddleStation != null) {
                                    moveMapToDefault(mLatLngMiddleStation);
                                }

                            }

                        }
                    } else {
                        moveMapToDefault(CommonConstants.MapViewConfig.LAT_LNG);
                    }


                } else {
                    moveMapToDefault(CommonConstants.MapViewConfig.LAT_LNG);
                }
            }


        });
        mBusLineSearch.searchBusLineAsyn();


    }

    /**
     * Runs only while aMap is null, so the adapter, the click listener and the location style are
     * set up once.
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setInfoWindowAdapter(infoWindowAdapter);
            aMap.setOnMarkerClickListener(onMarkerClickListener);
            setUpLocationStyle();
        }

    }

    /**
     * Centres first, then sets zoom level 14 as a separate camera move; the centre stays where the
     * first move put it.
     */
    private void moveMapToDefault(LatLng latLng) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14.0F));
    }


    /**
     * Returning true consumes the click, so markers without a title never open an info window;
     * titled markers return false and get the map's default handling, with contents from
     * infoWindowAdapter.
     */
    AMap.OnMarkerClickListener onMarkerClickListener = marker -> {
        if (TextUtils.isEmpty(marker.getTitle())) {
            return true;
        } else {
            return false;
        }
    };


    /**
     * One view is inflated on first use and reused for every marker.
     */
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        View infoWindow = null;
        @Override
        public View getInfoContents(Marker marker) {
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(BusLineDetailMapActivity.this).inflate(R.layout.custom_info_window , null);
            }
            TextView tvInfoWindowLineNo = infoWindow.findViewById(R.id.tv_info_window_line_no);
            // With an empty title the reused view would keep the previous marker's text, but
            // onMarkerClickListener filters out such markers on click.
            if (!TextUtils.isEmpty(marker.getTitle())) {
                tvInfoWindowLineNo.setText(marker.getTitle());
            }
            infoWindow.setBackgroundColor(ContextCompat.getColor(BusLineDetailMapActivity.this, R.color.transparent));
            return infoWindow;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // Returning null lets the map draw its default frame around the view from
            // getInfoContents.
            return null;
        }
    };


    /**
     * 显示实时公交车位置的Marker
     */
    @Override
    public void getOnLineBusesSuccess(List<BusLineInfo.OnlineBusesBean> dataList) {

        // Old bus markers are removed first so that each refresh shows only the latest positions.
        removeBusLocationMarker();

        if (dataList != null && !dataList.isEmpty()) {
            for (BusLineInfo.OnlineBusesBean onlineBusesBean : dataList)
            {
                // Latitude and longitude arrive as strings; Double.valueOf throws
                // NumberFormatException on non-numeric text, which ends this call before the next
                // timer is set.
                LatLng myLocation = MyAMapUtils.gps2gcj02(this,
                        Double.valueOf(onlineBusesBean.getLat()),
                        Double.valueOf(onlineBusesBean.getLon()));

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(myLocation);
                // The title is the bus number, which lets the marker open an info window; the
                // snippet holds the number with the raw coordinates.
                markerOptions.title(onlineBusesBean.getBusNo()).snippet(onlineBusesBean.getBusNo() + "："+ onlineBusesBean.getLat() +","+ onlineBusesBean.getLon()   );
                markerOptions.draggable(true);
                markerOptions.icon(
                        BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                .decodeResource(getResources(),
                                        R.mipmap.busquery_station_icon_bus)))
                // 设置marker的icon样式
                ;
                markerOptions.setFlat(false);
                Marker marker = aMap.addMarker(markerOptions);
                mMarkers.add(marker);
            }

        }
        // Runs even for a null or empty list, so polling continues while no buses are reported.
        RxTimerUtil.timer(MILLISECONDS_REFRESH, iRxNext);
    }

    /**
     * Timer callback that only issues the refresh; the timer is set again only when
     * getOnLineBusesSuccess runs.
     */
    RxTimerUtil.IRxNext iRxNext = new RxTimerUtil.IRxNext() {
        @Override
        public void doNext(long number) {
            //定时刷新公交车位置
            if (mPresenter != null) {
                // Skipped if no presenter has been injected.
                mPresenter.refresh(mLineNO, mNowStationName, mBusDirection);
            }

        }
    };

    /**
     * 移除之前显示的公交车Marker
     */
    private void removeBusLocationMarker() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }

    }

    /**
     * 设置一些amap的属性
     */
    private void setUpLocationStyle() {
        // 自定义系统定位蓝点
        myLocationStyle = new MyLocationStyle();
        // Location update interval of 3000 ms.
        myLocationStyle.interval(3000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.navi_map_gps_locked));

        myLocationStyle.strokeColor(STROKE_COLOR);

        myLocationStyle.strokeWidth(5);

        myLocationStyle.radiusFillColor(FILL_COLOR);

        myLocationStyle.myLocationType(5);

        // The location layer is switched on before the style is applied.
        aMap.setMyLocationEnabled(true);

        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // mPresenter through BusLineDetailMapActivity_MembersInjector.
        DaggerBusQueryComponent
                .builder()
                .appComponent(appComponent)
                .busQueryModule(new BusQueryModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and replaces the reference to any earlier one.
        mCommonProgressDialog = new CommonProgressDialog(this);
        mCommonProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Null until showLoading has run once.
        if (mCommonProgressDialog != null) {
            mCommonProgressDialog.dismiss();
        }
    }

    @OnClick(R.id.tv_title_back)
    public void onClickView(View view) {
        // The view binding ties only the back label to this handler.
        switch (view.getId()){
            case R.id.tv_title_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Besides going back, this stops the refresh timer.
        super.onBackPressed();
        RxTimerUtil.onDelayCancel();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down and the timer cancelled before the base class finishes destroying.
        mapView.onDestroy();
        RxTimerUtil.onDelayCancel();
        super.onDestroy();
    }

    @Override
    public void refreshError(String errorMessage) {
        // Cancels the timer and shows the error; since only getOnLineBusesSuccess sets the timer,
        // no further refresh is scheduled and polling stops after an error.
        RxTimerUtil.cancel();
        XYUtils.showErrorMessage(this, errorMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is kept in step with the activity by forwarding resume, pause, save and
        // destroy to it.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its own state into the same bundle that initData later passes to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Draws one marker per station from the intent list and records the middle station's position;
     * does nothing if the list is null or empty.
     */
    public void markAllStations() {
        if (mListAllStationsBeans != null && mListAllStationsBeans.size() > 0) {
            for (BusLineInfo.AllStationsBean allStationsBean : mListAllStationsBeans) {
                LatLng myLocation = MyAMapUtils.gps2gcj02(this,
                        Double.valueOf(allStationsBean.getLatitude()),
                        Double.valueOf(allStationsBean.getLongitude()));

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(myLocation);
                // Using the station name as the title lets a click on the marker open an info
                // window.
                markerOptions.title(allStationsBean.getStationName());
                markerOptions.draggable(true);
                markerOptions.icon(
                        BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                .decodeResource(getResources(),
                                        R.mipmap.busquery_line_icon_site)))
                // 设置marker的icon样式
                ;
                markerOptions.setFlat(false);
                Marker marker = aMap.addMarker(markerOptions);
                // Station markers are kept apart from mMarkers, so a bus refresh never removes
                // them.
                mListStationMarkers.add(marker);
                // E.g. 21 stations give middle = 10, so the station with serial number "10"
                // becomes the centre; Integer.parseInt throws on a non-numeric serial.
                int middle = mListAllStationsBeans.size() / 2;
                if (Integer.parseInt(allStationsBean.getSerialNo()) == middle
                        ) {
                    // If several stations share that serial number, the last one wins.
                    mLatLngMiddleStation = myLocation;
                }
            }
        }

    }

}
