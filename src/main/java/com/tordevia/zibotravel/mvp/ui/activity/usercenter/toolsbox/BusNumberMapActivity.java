/*
 * Shows one bus's position on an AMap map and offers navigation to it from the user's current
 * location. initData reads a serialized BusNumberInfo from the intent extra and parses its
 * latitude and longitude strings into LAT_LNG. It then fills the info rows and sets up the map,
 * which adds a single bus marker at LAT_LNG, before centring the camera there. The arrive button
 * runs a one-shot location request whose success callback hands start and end points to
 * NavigationDialog. The MapView is forwarded each activity lifecycle event, and onDestroy also
 * cancels the shared RxTimerUtil timer and releases the location service.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox;

import android.graphics.BitmapFactory;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.app.utils.rx.RxTimerUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.XYUtils;
import com.tordevia.zibotravel.di.component.DaggerBusQueryComponent;
import com.tordevia.zibotravel.di.module.BusQueryModule;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.BusNumberInfo;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.zibotravel.mvp.presenter.busquery.RefreshBusLineInfoPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.NavigationDialog;

import java.util.ArrayList;
import java.util.List;

public class BusNumberMapActivity extends BaseActivity<RefreshBusLineInfoPresenter> implements BusQueryContract.BusLineInfoMapView {

    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.iv_title_more)
    ImageView ivTitleMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_number_code)
    TextView tvNumberCode;
    @BindView(R.id.tv_number_time)
    TextView tvNumberTime;
    @BindView(R.id.tv_number_status)
    TextView tvNumberStatus;
    @BindView(R.id.tv_number_line)
    TextView tvNumberLine;
    @BindView(R.id.tv_number_callpolice)
    TextView tvNumberCallPolice;


    private MapView mapView;/*地图视图*/
    private AMap aMap;
    private List<Marker> mMarkers; /*标记*/
    private CommonProgressDialog mCommonProgressDialog;
    private AMapLocationService mAMapLocationService;/*定位服务*/
    private MyLocationStyle myLocationStyle;
    /**
     * Parsed once in initData; setUpLocationStyle reads it for the marker position, so it must be
     * assigned before initMapView runs.
     */
    public LatLng LAT_LNG;/*车辆经纬度*/
    BusNumberInfo numberInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusQueryComponent.builder()
                .appComponent(appComponent)
                .busQueryModule(new BusQueryModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bus_number_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.map_bus_number);
        mMarkers = new ArrayList<>();
        // The map view receives onCreate with the saved state before initMapView asks it for its
        // AMap.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        numberInfo = (BusNumberInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        // Double.parseDouble throws on a null or non-numeric coordinate string, and a null extra
        // fails on the getter call, so initData ends with an exception in either case.
        LAT_LNG = new LatLng(Double.parseDouble(numberInfo.getLatitude()), Double.parseDouble(numberInfo.getLongitude()));
        // Order matters: the text rows come first, initMapView needs LAT_LNG for the marker, and
        // moveMapToDefault needs aMap, which only initMapView assigns.
        this.initView();
        initMapView();
        moveMapToDefault(LAT_LNG);
    }

    private void initMapView() {
        // Keeps setup to one run; a second pass would reattach listeners and add a second bus
        // marker.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setInfoWindowAdapter(infoWindowAdapter);
            /*无标题的 Marker 消费点击事件，不显示InfoWindow*/
            aMap.setOnMarkerClickListener(marker -> TextUtils.isEmpty(marker.getTitle()));
            aMap.setOnMapClickListener(latLng -> {

            });
            setUpLocationStyle();
        }
    }

    private void initView() {
        title.setText(getString(R.string.title_bus_number));
        tvTitleMore.setVisibility(View.GONE);
        tvNumberCode.setText(numberInfo.getBusid());
        tvNumberTime.setText(numberInfo.getDatetime());
        tvNumberStatus.setText(numberInfo.getOperation());
        tvNumberLine.setText(numberInfo.getLineName());
        tvNumberCallPolice.setText(numberInfo.getCallPolice());
    }

    /**
     * 移动地图到默认位置
     */
    private void moveMapToDefault(LatLng targetLatLng) {
        // Two separate updates: the first recentres on the target without changing zoom, the
        // second sets zoom level 14 whatever the previous level was.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(targetLatLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14.0F));
    }

    /**
     * 定位点样式
     */
    private void setUpLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        // The location dot refreshes every 3000 ms.
        myLocationStyle.interval(3000L);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked));
        myLocationStyle.strokeColor(CommonConstants.MapViewConfig.STROKE_COLOR);
        myLocationStyle.strokeWidth(5.0F);
        myLocationStyle.radiusFillColor(CommonConstants.MapViewConfig.FILL_COLOR);
        myLocationStyle.myLocationType(5);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle);

        // Besides the location style, this adds the bus marker at LAT_LNG and keeps it in
        // mMarkers.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(LAT_LNG);
        markerOptions.draggable(true);/*设置Marker可拖动*/
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), R.mipmap.busquery_station_icon_bus)));
        markerOptions.setFlat(false);
        Marker marker = aMap.addMarker(markerOptions);
        mMarkers.add(marker);
    }


    /*自定义 InfoWinfow 窗口*/
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        // One inflated view is shared by every marker; its title text is only overwritten when the
        // marker has a title, so an untitled marker would show whichever title was set last.
        View infoWindow = null;

        @Override
        public View getInfoWindow(Marker marker) {
            // Returning null keeps the map's default window frame and has it ask getInfoContents
            // for the inner view.
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            if (infoWindow == null) {/*优化：避免每次点击都重新加载 infoWindow 布局*/
                infoWindow = LayoutInflater.from(BusNumberMapActivity.this).inflate(R.layout.custom_info_window, null);
            }
            TextView tvLineTitle = infoWindow.findViewById(R.id.tv_info_window_line_no);
            if (!TextUtils.isEmpty(marker.getTitle())) {
                tvLineTitle.setText(marker.getTitle());
            }
            infoWindow.setBackgroundColor(ContextCompat.getColor(BusNumberMapActivity.this, R.color.transparent));/*设置背景色为透明*/
            return infoWindow;
        }
    };

    @OnClick({R.id.tv_title_back, R.id.ll_number_arrive})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.ll_number_arrive:
                // The check is keyed by the view id; a tap counted as a fast repeat is dropped, so
                // a second location request and progress dialog are not started.
                if (!ButtonRepeatUtils.isFastDoubleClick(R.id.ll_number_arrive)) {/*防重复点击*/
                    toArrive();
                }
                break;
            default:
                break;
        }
    }

    private void toArrive() {
        // A new dialog is created on every call and stored in the same field that showLoading and
        // hideLoading use.
        mCommonProgressDialog = new CommonProgressDialog(this);
        mCommonProgressDialog.show();
        if (mAMapLocationService == null) {
            mAMapLocationService = AMapLocationService.getInstance();
        }
        // The location service is a shared instance kept across taps; each tap re-inits it with a
        // new listener before startLocation.
        mAMapLocationService.setOnceLocationLatest(true)/*设置单次精确定位*/
                .init(this, new AMapLocationService.AMapLocationUtilsListener() {
                    @Override
                    public void onLocationSuccess(double longitude, double latitude, String desc) {
                        mCommonProgressDialog.dismiss();
                        CommonConstants.LONGITUDE = longitude;/*保存全局的经纬度*/
                        CommonConstants.LATITUDE = latitude;
                        LatLng mStartLatLng = new LatLng(latitude, longitude);
                        // The destination is parsed again from numberInfo and holds the same
                        // coordinates as LAT_LNG.
                        LatLng mEndLatLng = new LatLng(Double.parseDouble(numberInfo.getLatitude()), Double.parseDouble(numberInfo.getLongitude()));
                        NavigationDialog mNavigationDialog = new NavigationDialog(BusNumberMapActivity.this, getSupportFragmentManager());
                        // The start point is labelled as the user's position and the end label is
                        // left empty.
                        boolean flag = mNavigationDialog.routeplanToNavi("我的位置", "", mStartLatLng, mEndLatLng, 0);
                        if (!flag) {/*跳转失败*/
                            DialogUtils.showAlertDialog(BusNumberMapActivity.this, "没有可导航的软件");
                        }
                    }

                    @Override
                    public void onLocationError(String errorInfo) {
                        // Both callbacks dismiss the dialog first, so the spinner closes whichever
                        // way the request ends.
                        mCommonProgressDialog.dismiss();
                        DialogUtils.showAlertDialog(BusNumberMapActivity.this, errorInfo);
                    }
                }).startLocation();
    }

    @Override
    public void showLoading() {
        mCommonProgressDialog = new CommonProgressDialog(this);
        mCommonProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mCommonProgressDialog != null) {
            mCommonProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getOnLineBusesSuccess(List<BusLineInfo.OnlineBusesBean> entity) {

    }

    @Override
    public void refreshError(String msg) {
        // Stops any RxTimerUtil interval still running before the error is shown.
        RxTimerUtil.cancel();/*保险机制*/
        XYUtils.showErrorMessage(this, msg);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();/*必须调用方法，在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理*/
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);/*必须调用方法，在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理*/
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();/*必须调用方法，在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理*/
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Here super.onDestroy runs before the map and timer cleanup, whereas DriverRouteActivity
        // cleans up before calling super.
        mapView.onDestroy();/*必须调用方法，在activity执行onDestroy时执行mMapView.onDestroy ()，实现地图生命周期管理*/
        RxTimerUtil.cancel();
        // Still null if the arrive button was never tapped, because toArrive creates it lazily.
        if (mAMapLocationService != null) {
            mAMapLocationService.destroyLocation();/*销毁定位*/
        }
    }
}
