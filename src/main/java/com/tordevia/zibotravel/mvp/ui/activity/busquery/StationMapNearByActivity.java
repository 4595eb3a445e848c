/*
 * Shows nearby bus stations as labelled markers on an AMap map and lets the user open a station's
 * details or start turn-by-turn routing from it. initData reads optional latitude and longitude
 * strings from the intent and sets up the map once; onMapLoaded then centres the camera and asks
 * the presenter for stations around the intent point, else around the last location fix, else
 * waits for the first fix using mQueryOnFix. The presenter answers through getNearSiteSuccess,
 * which draws markers whose titles are list indices read back by the click handler. Lifecycle
 * callbacks are forwarded to the MapView.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.map.MyAMapUtils;
import com.tordevia.zibotravel.di.component.DaggerStationMapNearByComponent;
import com.tordevia.zibotravel.di.module.StationMapNearByModule;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.zibotravel.mvp.contract.StationMapNearByContract;
import com.tordevia.zibotravel.mvp.presenter.busquery.StationMapNearByPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import java.util.ArrayList;
import java.util.List;

public class StationMapNearByActivity extends BaseActivity<StationMapNearByPresenter>
        implements AMap.OnMapLoadedListener, AMap.OnMyLocationChangeListener, StationMapNearByContract.View {

    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_back)
    TextView mTvBack;

    private MapView mapView;
    private AMap aMap;
    // 自定义系统定位小蓝点
    private MyLocationStyle myLocationStyle;
    // 定位圆圈边框颜色
    private static final int STROKE_COLOR = Color.argb(100, 3, 145, 255);
    // 定位圆圈填充颜色
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * Zoom level applied after every centering in moveToLatlng.
     */
    public static final int MAP_ZOOM = 16;
    private UiSettings mUiSettings;

    /**
     * Kept as text from the intent; onMapLoaded uses them only when both are non-empty and parses
     * them there, so a non-numeric value throws NumberFormatException.
     */
    private String mLatitude = null;
    private String mLongitude = null;

    private ArrayList<PoiItem> mPoiItemList;
    /**
     * Station of the most recently tapped marker; the dialog callback reads it after the tap.
     */
    private NearSiteInfo mPoiItem;
    /**
     * Latest fix, null until the first callback; onMapLoaded falls back to it when the intent gave
     * no coordinates.
     */
    private Location mLocation;
    // Set when onMapLoaded had no point to query, so the first fix starts the query.
    private boolean mQueryOnFix = false;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_station_map_near_by;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.map_view_station_map_near_by);
        // MapView needs the saved state before initMap below calls getMap.
        mapView.onCreate(savedInstanceState);
        mTvTitle.setText(R.string.title_station_near_by);

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            // Missing keys leave the fields null, so onMapLoaded falls through to the fix or the
            // default point.
            mLatitude = extras.getString("key_location_latitude", null);
            mLongitude = extras.getString("key_location_longitude", null);
        }
        mPoiItemList = getIntent().getParcelableArrayListExtra("key_poi_item_list");
        initMap();
    }

    @Override
    public void onMapLoaded() {
        // Point priority: intent coordinates first, then the last fix, then a fixed point with the
        // query deferred.
        if (!TextUtils.isEmpty(mLatitude) && !TextUtils.isEmpty(mLongitude)) {
            double latitude = Double.valueOf(mLatitude).doubleValue();
            double longitude = Double.valueOf(mLongitude).doubleValue();
            moveToLatlng(new LatLng(latitude, longitude));
            if (null != mPresenter) {
                // Longitude goes first, then latitude, each turned to text by concatenation; for
                // latitude 36.81 and longitude 118.05 the call sends "118.05" and "36.81".
                mPresenter.queryNearByStations(longitude + "", latitude + "");
            }
        } else if (null != mLocation) {
            moveToLatlng(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()));
            if (null != mPresenter) {
                mPresenter.queryNearByStations(mLocation.getLongitude() + "", mLocation.getLatitude() + "");
            }
        } else {
            // With neither coordinates nor a fix, the camera moves here and the station query
            // waits for the first fix.
            moveToLatlng(new LatLng(32.042426, 112.144146));
            mQueryOnFix = true;
        }
    }

    /**
     * Fixes arrive about every 3000 ms. Each updates mLocation; the first fix after onMapLoaded
     * found no point also starts the query.
     */
    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听
        mLocation = location;
        // The flag is cleared before querying so the later fixes, arriving about every 3000 ms,
        // only update mLocation; with a null presenter the flag stays set and the next fix tries
        // again.
        if (mQueryOnFix && location != null && null != mPresenter) {
            mQueryOnFix = false;
            moveToLatlng(new LatLng(location.getLatitude(), location.getLongitude()));
            mPresenter.queryNearByStations(location.getLongitude() + "", location.getLatitude() + "");
        }
        String tips;
        if (location != null) {
            Logger.d("onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                // getInt gives 0 when a key is absent; these values only feed the log text.
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型
                int locationType = bundle.getInt("locationType");

                tips = "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType;
            } else {
                tips = "定位信息， bundle is null ";

            }
        } else {
            tips = "定位失败";
        }
        Logger.d(tips);
    }

    @OnClick(R.id.tv_title_back)
    public void back(View view) {
        finish();
    }

    private void addMarker(final List<NearSiteInfo> poiList) {
        // A null list draws nothing and leaves any earlier marker listener in place.
        if (poiList == null) {
            return;
        }
        for (int i = 0; i < poiList.size(); i++) {
            MarkerOptions option = new MarkerOptions();
            // Station coordinates arrive as strings and are converted with gps2gcj02 before
            // placing; a non-numeric value throws NumberFormatException, leaving markers already
            // added on the map.
            LatLng point = MyAMapUtils.gps2gcj02(this, Double.parseDouble(poiList.get(i).getLatitude()),
                    Double.parseDouble(poiList.get(i).getLongitude()));
            option.position(point);
            option.draggable(false);
            // The title carries the list index as text, which onMarkerClick parses back, so titles
            // must stay plain indices into poiList.
            option.title(String.valueOf(i));
            View markerView = getMyView(poiList.get(i).getStationName());
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
            option.icon(bitmapDescriptor);
            aMap.addMarker(option);
        }
        // Registered after the markers; it replaces any earlier click listener on this map and
        // reads the poiList passed to this call.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                String title = marker.getTitle();
                // Tapping the marker titled "2", for example, selects poiList.get(2).
                mPoiItem = poiList.get(Integer.valueOf(title));
                DialogUtils.showTwoDialog(StationMapNearByActivity.this, mPoiItem.getStationName() + "", "站点线路", "从这里出发", new OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // confirm true opens the station detail screen keyed by station name; any
                        // other answer routes from the station.
                        if (confirm) {
                            Intent intent = new Intent(StationMapNearByActivity.this, StationInfoDetailActivity.class);
                            intent.putExtra("key_bus_station_name", mPoiItem.getStationName());
                            ActivityUtils.startActivity(intent);
                        } else {
                            // The stored coordinates are unconverted, so they go through gps2gcj02
                            // again before building the start PoiItem, which gets the station name
                            // for both text arguments.
                            LatLng start = MyAMapUtils.gps2gcj02(StationMapNearByActivity.this, Double.parseDouble(mPoiItem.getLatitude()),
                                    Double.parseDouble(mPoiItem.getLongitude()));
                            ARouter.getInstance()
                                    .build("/Tft/TurnByTurn")
                                    .withParcelable("trip_start_Poi", new PoiItem("poi", new LatLonPoint(start.latitude, start.longitude), mPoiItem.getStationName(), mPoiItem.getStationName()))
                                    .withBoolean("is_show_turn", true)
                                    .navigation();
                        }
                        // Dismissed on both branches, after the next screen has been started.
                        dialog.dismiss();
                    }
                });
                // Returning true marks the tap as handled by this listener.
                return true;
            }
        });
    }


    private View getMyView(String tag) {
        // Inflated without a parent because it is only rendered into the marker bitmap by
        // fromView, never added to the layout.
        View markerView = getLayoutInflater().inflate(R.layout.view_marker, null);
        TextView title = (TextView) markerView.findViewById(R.id.tv_view_marker);
        title.setText(tag);
        return markerView;
    }

    private void initMap() {
        // The null check makes setUpMap and its listener registrations run once.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    private void moveToLatlng(LatLng latLng) {
        // Two separate camera moves: centre first, then zoom, so the map always ends at MAP_ZOOM
        // whatever the zoom was before.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(MAP_ZOOM));
    }

    /**
     * 自定义系统定位小蓝点
     */
    private void setUpLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        // The 3000 ms interval sets how often onMyLocationChange is called.
        myLocationStyle.interval(3000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked)); // 设置小蓝点的图标
        myLocationStyle.strokeColor(STROKE_COLOR);// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(5);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(FILL_COLOR);// 设置圆形的填充颜色
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER); // 设置定位模式
        // Location is switched on before setUpMap registers the load listener, so a fix can arrive
        // before onMapLoaded and give it mLocation.
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);//设置定位监听
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        setUpUiSettings();
        setUpLocationStyle();
        // Registered last, after the UI and location setup it relies on.
        aMap.setOnMapLoadedListener(this);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpUiSettings() {
        mUiSettings = aMap.getUiSettings();
        // 设置amap地图中我的位置(定位)按钮
        mUiSettings.setMyLocationButtonEnabled(true);
        // 设置高德地图logo位置
        mUiSettings.setLogoPosition(0);

        //指南针
        mUiSettings.setCompassEnabled(true);

        // 显示比例尺控件
        mUiSettings.setScaleControlsEnabled(true);

        // 设置缩放控件 缩放按钮的显示
        mUiSettings.setZoomControlsEnabled(false);

    }

    @Override
    public void getNearSiteSuccess(List<NearSiteInfo> list) {
        // The presenter delivers the station list here, and each list adds its markers to the map.
        addMarker(list);
    }

    @Override
    public void getNearSiteFail() {

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view; inject
        // supplies mPresenter, which onMapLoaded and onMyLocationChange null-check before use.
        DaggerStationMapNearByComponent
                .builder()
                .appComponent(appComponent)
                .stationMapNearByModule(new StationMapNearByModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public void launchActivity(@NonNull Intent intent) {

    }

    public void killMyself() {

    }

    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed first so only one progress dialog shows at a time.
        hideLoading();
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    private CommonProgressDialog mProgressDialog;

    @Override
    public void hideLoading() {
        // The field is not cleared, so repeated calls dismiss the same dialog again.
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a pending progress dialog so it does not outlive the activity, then releases
        // the map.
        hideLoading();
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView follows the activity's resume, pause, destroy and save calls, which each
        // override here forwards.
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
        mapView.onSaveInstanceState(outState);
    }
}
