/*
 * Drives the route-planning screen. It shows the home and company addresses saved in the address
 * preferences, fills the start of the location exchange view with a one-shot AMap location fix,
 * and routes taps to keyword search, turn-by-turn navigation or the travel plan activity. initData
 * loads the addresses, wires the exchange view and starts locating. setUserVisibleHint later
 * reuses or refreshes that fix, and onStop releases the location client. The location callback
 * writes into the shared CommonConstants fields, which setUserVisibleHint reads back. Two
 * event-bus subscribers redraw address rows and replace exchange-view points.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.busquery;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.app.PreferencesManager;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.mvp.bean.entity.AddressBaseInfo;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.TravelPlansaActivity;
import com.tordevia.zibotravel.mvp.ui.widget.LocationExchangeView;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Desc 路线规划
 */

public class RoutePlanningMainFragment extends BaseFragment {

    /**
     * Sent as a string extra, under a key with the same text, when a saved home or company row
     * opens turn-by-turn navigation.
     */
    public static final String ROUTEPLANNINGMAINFRAGMENT = "RoutePlanningMainFragment";
    @BindView(R.id.ll_bus_query_main_go_route_planning)
    LinearLayout mLlRoutePlanning;
    @BindView(R.id.home_location_txt)
    TextView homeLocationTxt;
    @BindView(R.id.home_location_layout)
    LinearLayout homeLocationLayout;
    @BindView(R.id.company_location_txt)
    TextView companyLocationTxt;
    @BindView(R.id.company_location_layout)
    LinearLayout companyLocationLayout;
    @BindView(R.id.location_exchange_view)
    LocationExchangeView locationExchangeView;
    @BindView(R.id.home_location_setting_img)
    ImageView homeLocationSettingImg;
    @BindView(R.id.company_location_setting_img)
    ImageView companyLocationSettingImg;

    /**
     * Both are replaced on each initMultiLocation call, and both are released and set to null in
     * onStop.
     */
    AMapLocationClientOption mLocationOption;
    AMapLocationClient mLocationClient;

    /**
     * Current position as a PoiItem. It is null until the first successful fix, and a saved
     * address row uses it as the route start.
     */
    private PoiItem locationPoi;
    /**
     * Saved home and company addresses. They are reloaded from preferences in initData and on each
     * EVENT_TAG_TRIP event, and are null when nothing is stored.
     */
    private AddressBaseInfo homePoiItem;
    private AddressBaseInfo companyPoiItem;
    private PreferencesManager addressPreferences;
    /**
     * True from initData until onDestroyView; setUserVisibleHint only touches location while it
     * holds.
     */
    boolean isInit = false;
    /**
     * Latitude last copied from CommonConstants into locationPoi. It starts at 0.0, so the first
     * visible refresh after a nonzero shared latitude rebuilds locationPoi.
     */
    private double oldLat;


    /**
     * Each call returns a new fragment with no arguments.
     */
    public static RoutePlanningMainFragment getInstance() {

        return new RoutePlanningMainFragment();
    }

    /**
     * 申请定位权限和读写权限
     */
    private static final String[] REQUEST_PERMISSIONS = {
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Created in initData from the host activity, so getLocation must not run before initData.
     */
    private RxPermissions mRxPermissions;

    /**
     * requestEach emits one result per permission, so each granted permission in the array runs
     * its own initMultiLocation, and each run destroys the client the previous one made. A denial
     * with "don't ask again" shows an alert; a plain denial does nothing.
     */
    @SuppressLint("CheckResult")
    public void getLocation() {
        //地图权限开启
        mRxPermissions
            .requestEach(REQUEST_PERMISSIONS)
            .subscribe(permission1 -> {
                if (permission1.granted) {
                    initMultiLocation();
                } else if (!permission1.shouldShowRequestPermissionRationale) {
                    DialogUtils.showAlertDialog(getContext(), "没有位置权限权限");
                }
            });
    }

    public void setData(@Nullable Object data) {

    }

    /**
     * Reads both saved addresses and, for each one present, shows its settings icon and its title
     * at 15sp, null-checking every view first. It then wires the exchange view and calls
     * initMultiLocation directly, without going through the permission request.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(getActivity());
        isInit = true;
        addressPreferences = new PreferencesManager(PreferencesManager.SPName.AddressPreferences);
        homePoiItem = addressPreferences.getObject("home_address_key", AddressBaseInfo.class);
        companyPoiItem = addressPreferences.getObject("company_address_key", AddressBaseInfo.class);
        if (homePoiItem != null) {
            if (homeLocationSettingImg != null) {
                homeLocationSettingImg.setVisibility(View.VISIBLE);
            }

            if (homeLocationTxt != null && homePoiItem.getTitle() != null) {
                homeLocationTxt.setText(homePoiItem.getTitle());
                homeLocationTxt.setTextSize(15);
            }
        }

        if (companyPoiItem != null) {
            if (companyLocationSettingImg != null) {
                companyLocationSettingImg.setVisibility(View.VISIBLE);
            }

            if (companyLocationTxt != null && companyPoiItem.getTitle() != null) {
                companyLocationTxt.setText(companyPoiItem.getTitle());
                companyLocationTxt.setTextSize(15);
            }
        }

        // Start and end taps both open turn-by-turn navigation with the view's current start and
        // end tags; only trip_source differs, 1 here and 2 for the end field. A tag that is not
        // Parcelable throws ClassCastException, which is caught and printed, so the tap only logs.
        locationExchangeView.setOnClickStartLocation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ARouter.getInstance().build("/Tft/TurnByTurn")
                        .withParcelable("trip_start_Poi", (Parcelable) locationExchangeView.getStartLocationTag())
                        .withParcelable("trip_end_Poi", (Parcelable) locationExchangeView.getEndLocationTag())
                        .withInt("trip_source", 1)
                        .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });

        locationExchangeView.setOnClickEndLocation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ARouter.getInstance().build("/Tft/TurnByTurn")
                        .withParcelable("trip_start_Poi", (Parcelable) locationExchangeView.getStartLocationTag())
                        .withParcelable("trip_end_Poi", (Parcelable) locationExchangeView.getEndLocationTag())
                        .withInt("trip_source", 2)
                        .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        locationExchangeView.editReadonly();
        locationExchangeView.addStartTextChangedListener(textWatcher);
        locationExchangeView.addEndTextChangedListener(textWatcher);

        initMultiLocation();

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Stops and destroys any earlier client first, so only the newest client reports. It then
     * builds a high-accuracy, single-shot request that also asks for an address, because the
     * success path uses location.getAddress() as the PoiItem snippet.
     */
    public void initMultiLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        final AMapLocationClient client = new AMapLocationClient(ContextUtils.obtainContext());
        mLocationClient = client;
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否优先返回GPS定位结果
        mLocationOption.setGpsFirst(false);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(10000);
        //设置定位间隔（毫秒）
        mLocationOption.setInterval(2000);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否等待wifi刷新
        mLocationOption.setOnceLocationLatest(false);
        //设置定位请求协议为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        mLocationOption.setSensorEnable(false);
        //设置是否开启wifi扫描
        mLocationOption.setWifiScan(true);
        //设置是否使用缓存定位
        mLocationOption.setLocationCacheEnable(true);
        //设置地址信息的语言
        mLocationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        mLocationClient.setLocationOption(mLocationOption);
        //获得定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null result is logged and ignored, leaving locationPoi and the exchange view
                // unchanged.
                if (location == null) {
                    Logger.e("定位失败: AMapLocation is null");
                    return;
                }
                // On success the fix goes into the shared CommonConstants fields. It is also
                // wrapped in a PoiItem titled with the my_location string, stored as locationPoi
                // and shown as the exchange view's start point.
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {//定位成功回调信息，设置相关消息
                    CommonConstants.CURRENT_CITY = location.getCity();
                    CommonConstants.LATITUDE = location.getLatitude();
                    CommonConstants.LONGITUDE = location.getLongitude();
                    CommonConstants.POI_NAME = location.getPoiName();
                    LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
                    PoiItem poiItem = new PoiItem("id", point, getString(R.string.my_location), location.getAddress());
                    locationPoi = poiItem;
                    locationExchangeView.setStartLocation(getString(R.string.my_location), poiItem);
                    // Stops the local client this listener was built with rather than the field,
                    // so a later initMultiLocation that replaces mLocationClient does not redirect
                    // the stop.
                    client.stopLocation();

                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Logger.e("定位失败\n" + "错误码:" + location.getErrorCode()
                        + "\n" + "错误信息:" + location.getErrorInfo()
                        + "\n" + "错误描述:" + location.getLocationDetail());
                }
            }
        });
        // Locating is asynchronous; the outcome arrives only through the listener above.
        mLocationClient.startLocation();
    }

    /**
     * Inflates without attaching, so the container adds the view itself.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_route_planning_main, container, false);
    }

    /**
     * Clearing isInit makes setUserVisibleHint skip location work until initData runs again for a
     * new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
    }

    /**
     * Stops and destroys the client and drops both references, so the next initMultiLocation
     * builds a fresh one. The null check covers a stop before any client was made or a repeated
     * stop.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (null != mLocationClient) {
            if (mLocationClient.isStarted()) {
                mLocationClient.stopLocation();
            }
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The settings icons always open keyword search, with trip_source 1 for home and 2 for
     * company. Tapping a row opens the same search when no address is saved. Otherwise it plans
     * turn-by-turn navigation from locationPoi to the saved point.
     */
    @OnClick({R.id.home_location_layout, R.id.company_location_layout, R.id.ll_bus_query_main_go_route_planning,
        R.id.home_location_setting_img, R.id.company_location_setting_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_location_setting_img:
                ARouter.getInstance().build("/Tft/KeywordSearch")
                    .withInt("trip_source", 1)
                    .navigation();

                break;
            case R.id.company_location_setting_img:
                ARouter.getInstance().build("/Tft/KeywordSearch")
                    .withInt("trip_source", 2)
                    .navigation();

                break;
            case R.id.home_location_layout:
                if (homePoiItem == null) {
                    ARouter.getInstance().build("/Tft/KeywordSearch")
                        .withInt("trip_source", SETTING_HOME_LOCATION)
                        .navigation();
                } else {
                    // Rebuilds a PoiItem from the stored latitude, longitude, title and snippet.
                    // locationPoi may still be null here if no fix has arrived yet.
                    PoiItem poiItem = new PoiItem("poi", new LatLonPoint(homePoiItem.latitude, homePoiItem.longitude), homePoiItem.getTitle(), homePoiItem.getSnippet());
                    try {
                        ARouter.getInstance().build("/Tft/TurnByTurn")
                            .withParcelable("trip_start_Poi", locationPoi)
                            .withParcelable("trip_end_Poi", poiItem)
                            .withBoolean("is_show_turn", true)
                            .withString("RoutePlanningMainFragment", ROUTEPLANNINGMAINFRAGMENT)
                            .navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.company_location_layout:
                if (companyPoiItem == null) {
                    ARouter.getInstance().build("/Tft/KeywordSearch")
                        .withInt("trip_source", SETTING_COMPANY_LOCATION)
                        .navigation();
                } else {
                    PoiItem poiItem = new PoiItem("poi", new LatLonPoint(companyPoiItem.latitude, companyPoiItem.longitude), companyPoiItem.getTitle(), companyPoiItem.getSnippet());
                    try {
                        ARouter.getInstance().build("/Tft/TurnByTurn")
                            .withParcelable("trip_start_Poi", locationPoi)
                            .withParcelable("trip_end_Poi", poiItem)
                            .withBoolean("is_show_turn", true)
                            .withString("RoutePlanningMainFragment", ROUTEPLANNINGMAINFRAGMENT)
                            .navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Login is checked first. When logged out, the method returns after sending the user
            // to login, so the travel plan activity is not opened.
            case R.id.ll_bus_query_main_go_route_planning:
                //点击路线规划
                //1:首先判断是否已登录
                if (!LoginJudjeUtils.isLogin(getContext())) {
                    //2:如果没有登录,跳转到登录页面
                    IntentUtils.go2LoginGuid();
                    return;
                }

                Intent intent = new Intent(getActivity(), TravelPlansaActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread. Both addresses are reloaded from preferences every time, but
     * only the row chosen by msg.what is redrawn: 260001 the home row, 260002 the company row, any
     * other value nothing. Unlike initData, the redrawn title is also made fake-bold.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "EVENT_TAG_TRIP")
    public void settingSuccess(Message msg) {
        homePoiItem = addressPreferences.getObject("home_address_key", AddressBaseInfo.class);
        companyPoiItem = addressPreferences.getObject("company_address_key", AddressBaseInfo.class);
        switch (msg.what) {
            case 260001:
                if (homePoiItem != null) {
                    if (homeLocationSettingImg != null) {
                        homeLocationSettingImg.setVisibility(View.VISIBLE);
                    }
                    if (homeLocationTxt != null && homePoiItem.getTitle() != null) {
                        homeLocationTxt.setText(homePoiItem.getTitle());
                        homeLocationTxt.getPaint().setFakeBoldText(true);
                        homeLocationTxt.setTextSize(15);
                    }
                }
                break;
            case 260002:
                if (companyPoiItem != null) {
                    if (companyLocationSettingImg != null) {
                        companyLocationSettingImg.setVisibility(View.VISIBLE);
                    }
                    if (companyLocationTxt != null && companyPoiItem.getTitle() != null) {
                        companyLocationTxt.setText(companyPoiItem.getTitle());
                        companyLocationTxt.getPaint().setFakeBoldText(true);
                        companyLocationTxt.setTextSize(15);

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null message or a null data bundle is ignored. Otherwise start and end are applied
     * independently, so a bundle holding only END_OBJECT leaves the start point as it was.
     */
    @Subscriber(tag = "event_tag_turn_by_turn_refresh")
    public void refreshExchangeView(Message message) {
        if (message == null || message.getData() == null) {
            return;
        }
        Bundle data = message.getData();
        PoiItem startPoi = data.getParcelable(START_OBJECT);
        PoiItem endPoi = data.getParcelable(END_OBJECT);
        if (startPoi != null) {
            locationExchangeView.setStartLocation(startPoi.getTitle(), startPoi);
        }
        if (endPoi != null) {
            locationExchangeView.setEndLocation(endPoi.getTitle(), endPoi);
        }
    }

    /**
     * Runs on every visibility change, including before initData, which isInit guards against.
     * With no fix yet, it goes through the permission request. Otherwise it rebuilds locationPoi
     * from CommonConstants only when the shared latitude differs from oldLat, using
     * DEFAULT_ADDRESS as the snippet. Example: oldLat 0.0 and shared latitude 36.8 rebuild it and
     * set oldLat to 36.8, and a later visit still at 36.8 keeps it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //可见时加载数据
            if (isInit) {
                if(locationPoi==null){
                    getLocation();
                }else{
                    if(oldLat != CommonConstants.LATITUDE){
                        oldLat = CommonConstants.LATITUDE;
                        LatLonPoint point = new LatLonPoint(CommonConstants.LATITUDE, CommonConstants.LONGITUDE);
                        locationPoi = new PoiItem("id", point, getResources().getString(R.string.my_location), CommonConstants.DEFAULT_ADDRESS);
                    }
                }
            }
        }
    }

    /**
     * Bundle keys that refreshExchangeView reads for the new start and end PoiItems.
     */
    public static final String START_OBJECT = "startObject";
    public static final String END_OBJECT = "endObject";
    /**
     * trip_source values sent to keyword search when a row without a saved address is tapped; the
     * settings icons pass the same 1 and 2 as literals.
     */
    public static final int SETTING_HOME_LOCATION = 1;
    public static final int SETTING_COMPANY_LOCATION = 2;

}
