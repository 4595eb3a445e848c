/*
 * Hosts three fragment pages in a tabbed ViewPager and, on start, asks for location and storage
 * permissions, running a single AMap location fix for each one granted. A successful fix is
 * written to the static fields of CommonConstants and passed as a PoiItem to the page-0 fragment
 * through refreshStartPoiItem. setCustomTab switches to page 1 and hands that page a start and end
 * point. The location client is rebuilt on each run and released in onDestroy.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.utils.APPUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.PoiItemSerializable;
import com.tordevia.zibotravel.mvp.ui.fragment.custom.BusCustomFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.custom.MyTicketFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.custom.RouteSearchFragment;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomBusActivity extends BaseActivity {
    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tl_custom_bus)
    TabLayout tlCustomBus;
    @BindView(R.id.vp_custom_bus)
    ViewPager vpCustomBus;
    /**
     * Tab captions, read by position in getPageTitle; their order has to match the fragment list
     * built in initData (route page, custom page, ticket page), so index 1 is the page
     * setCustomTab opens.
     */
    private String[] titles = new String[]{"路线查看", "公交定制", "我的车票"};
    private RxPermissions mRxPermissions;
    //声明AMapLocationClient类对象
    AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    AMapLocationClientOption mLocationOption = null;
    /**
     * Requested together in getLocation; the storage permission is part of the same request, and a
     * grant of any one of the three starts a location run.
     */
    private static final String[] REQUEST_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Kept as typed fields because the location callback and setCustomTab call into these two
     * pages directly; myTicketFragment is only placed in the adapter list.
     */
    private RouteSearchFragment routeSearchFragment;
    private BusCustomFragment busCustomFragment;
    private BaseFragment myTicketFragment;

    private void onGetLocationRouteSearch(PoiItem currentPoiItem) {
        // Relies on initData having assigned routeSearchFragment; the item carries the fix to the
        // route page as its start point.
        routeSearchFragment.refreshStartPoiItem(currentPoiItem);
    }

    /**
     * Serves a fixed list of fragments by position; the count comes from the list while captions
     * come from the activity's titles array, so both must be the same length or getPageTitle
     * throws.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> list;

        public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /** 开启定位 */
    @SuppressLint("CheckResult")
    public void getLocation() {
        // requestEach emits one result per permission, so with all three granted initMultiLocation
        // runs three times; the dialog appears only for a denied permission whose
        // shouldShowRequestPermissionRationale is false, which Android reports once the user has
        // chosen not to be asked again.
        mRxPermissions.requestEach(REQUEST_PERMISSIONS).subscribe(permission -> {
            if (permission.granted) {
                initMultiLocation();
            } else {
                if (!permission.shouldShowRequestPermissionRationale) {
                    DialogUtils.showAlertDialog(CustomBusActivity.this, "没有位置权限权限");
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(getString(R.string.title_custom_bus));
        tvTitleBack.setOnClickListener(v -> CustomBusActivity.this.finish());
        mRxPermissions = new RxPermissions(this);
        getLocation();
        // Reuse a fragment the FragmentManager already holds for pages 0 and 1 when restoredPage
        // returns one of the right type; instanceof is false for null, so a missing page falls
        // back to a new instance, while the ticket page is always created fresh.
        Fragment route = APPUtils.restoredPage(getSupportFragmentManager(), vpCustomBus, 0);
        Fragment custom = APPUtils.restoredPage(getSupportFragmentManager(), vpCustomBus, 1);
        routeSearchFragment = route instanceof RouteSearchFragment ? (RouteSearchFragment) route : new RouteSearchFragment();
        busCustomFragment = custom instanceof BusCustomFragment ? (BusCustomFragment) custom : new BusCustomFragment();
        myTicketFragment = new MyTicketFragment();
        List<BaseFragment> list = new ArrayList<>();
        list.add(routeSearchFragment);
        list.add(busCustomFragment);
        list.add(myTicketFragment);
        // Tab text comes from ViewPagerAdapter.getPageTitle, so the tabs show the titles array in
        // list order.
        tlCustomBus.setupWithViewPager(vpCustomBus);
        tlCustomBus.setTabMode(TabLayout.MODE_FIXED);
        APPUtils.setTabWidth(tlCustomBus, 40);
        vpCustomBus.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list));
    }

    /** 定位初始化 */
    public void initMultiLocation() {
        // A later permission grant calls this again, so the earlier client is destroyed before a
        // new one replaces it and only the newest listener stays active.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        //初始化定位
        mLocationClient = new AMapLocationClient(ContextUtils.obtainContext());
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否优先返回GPS定位结果
        mLocationOption.setGpsFirst(false);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(10000);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否获取最近的高精度定位结果
        mLocationOption.setOnceLocationLatest(false);
        //设置定位协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        mLocationOption.setSensorEnable(false);
        //设置是否开启WIFI扫描
        mLocationOption.setWifiScan(true);
        //设置是否开启定位缓存机制
        mLocationOption.setLocationCacheEnable(true);
        // Taken together, the options ask for one high-accuracy fix with address lookup, using
        // WiFi scanning and the location cache but no sensors.
        mLocationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //给定位客户端对象设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Error code 0 marks a successful fix; only then are the shared
                    // CommonConstants fields overwritten, so after a failure they keep the values
                    // of any earlier fix.
                    if (aMapLocation.getErrorCode() == 0) {
                        CommonConstants.CURRENT_CITY = aMapLocation.getCity();
                        CommonConstants.LATITUDE = aMapLocation.getLatitude();
                        CommonConstants.LONGITUDE = aMapLocation.getLongitude();
                        CommonConstants.POI_NAME = aMapLocation.getPoiName();
                        LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        // The item is titled with the my_location string and uses the AMap address
                        // as its snippet; its id is the literal "id".
                        PoiItem currentPoiItem = new PoiItem("id", latLonPoint, getString(R.string.my_location), aMapLocation.getAddress());
                        onGetLocationRouteSearch(currentPoiItem);
                        // Stops the client after the first successful fix; the client object
                        // itself is released only in onDestroy or the next initMultiLocation.
                        mLocationClient.stopLocation();
                    } else {
                        //定位失败
                        Logger.e("定位失败" + "\n"
                                + "错误码:" + aMapLocation.getErrorCode() + "\n"
                                + "错误信息:" + aMapLocation.getErrorInfo() + "\n"
                                + "错误描述:" + aMapLocation.getLocationDetail());
                    }
                } else {
                    Logger.e("定位失败: AMapLocation is null");
                }
            }
        });
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_custom_bus;
    }

    @Override
    protected void onDestroy() {
        // Releases the AMap client before the activity goes away; nulling it means a repeat call
        // skips the release.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    public void selectTab(int index) {
        // index must be 0 to 2, since getTabAt returns null outside the tab range and select()
        // would then throw.
        tlCustomBus.getTabAt(index).select();
    }

    /**
     * 切换到公交定制页并设置起点和终点
     */
    public void setCustomTab(PoiItemSerializable startItemSerializable, PoiItemSerializable endItemSerializable) {
        // Index 1 is busCustomFragment in the adapter list, so the tab switch and the points reach
        // the same page.
        selectTab(1);
        busCustomFragment.setPoiItem(startItemSerializable, endItemSerializable);
    }
}
