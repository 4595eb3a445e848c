/*
 * Wraps one AMap location client as an enum singleton that several screens can share. initLocation
 * builds the client and its options once, getLocation attaches a listener and starts updates, and
 * destroyLocation tears the client down so a later initLocation builds a fresh one. Each good fix
 * is copied into static CommonConstants fields before the listener sees it. getLocation does
 * nothing until initLocation or setOnceLocation has created the client.
 */
package com.tordevia.zibotravel.app.service;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.utils.ContextUtils;

public enum LocationService {
    INSTANCE() ;

    /**
     * Null until initLocation runs and again after destroyLocation; every method here checks it
     * before use.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Stops a running client before onDestroy, then clears the field so initLocation will create a
     * new one; mLocationOption is kept.
     */
    public void destroyLocation(){
        if (null != mLocationClient){
            if(mLocationClient.isStarted()){
                mLocationClient.stopLocation();
            }
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Sets a new callback on the client and starts it; with the default options updates repeat
     * every 2000 ms, so the listener can receive many results until stopLocation.
     */
    public void getLocation(final LocationListener listener){
        if (null == mLocationClient)
            return;
        //设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {

                if(listener == null)
                    return;

                if(location == null){
                    listener.fail("定位失败");
                    Logger.e("定位失败: AMapLocation is null");
                    return;
                }

                // A non-zero error code is a failure; the listener gets the detail text up to its
                // first '#', e.g. "no network#12" gives "no network", or the whole text when '#'
                // is absent or first.
                if(location.getErrorCode() != 0){
                    int index = location.getLocationDetail().indexOf("#");
                    if(index > 0){
                        listener.fail(location.getLocationDetail().substring(0,index));
                    }else{
                        listener.fail(location.getLocationDetail());
                    }
                    Logger.e("定位失败\n错误码:" + location.getErrorCode() + "\n" +
                            "错误信息:" + location.getErrorInfo() + "\n" +
                            "错误描述:" + location.getLocationDetail());

                    return;
                }

                // Stored before listener.result so code reading CommonConstants inside the
                // callback already sees this fix.
                CommonConstants.LATITUDE = location.getLatitude();
                CommonConstants.LONGITUDE = location.getLongitude();
                CommonConstants.DEFAULT_ADDRESS = location.getAddress();
                CommonConstants.POI_NAME = location.getPoiName();

                listener.result(location);

            }
        });
        mLocationClient.startLocation();
    }

    /**
     * Creates the client only on the first call; later calls keep the current options, so a client
     * switched to one-shot mode stays that way. Returns this for chaining.
     */
    public LocationService initLocation(){
        if(null == mLocationClient){
            mLocationClient = new AMapLocationClient(
                    ContextUtils.obtainContext());
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否GPS优先
            mLocationOption.setGpsFirst(false);
            //设置网络请求超时时间
            mLocationOption.setHttpTimeOut(5000L);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000L);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否单次定位
            mLocationOption.setOnceLocation(false);
            //设置是否等待设备wifi刷新
            mLocationOption.setOnceLocationLatest(false);
            //设置定位协议
            mLocationOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            //设置是否使用传感器
            mLocationOption.setSensorEnable(false);
            //设置是否开启WIFI扫描
            mLocationOption.setWifiScan(true);
            //设置是否使用缓存定位
            mLocationOption.setLocationCacheEnable(true);
            //设置定位请求的语言
            mLocationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
        return this;
    }

    /**
     * Switches the existing options to a single fix that waits for the latest data; with no client
     * it runs initLocation first and recurses once into the first branch.
     */
    public LocationService setOnceLocation(){
        if(null != mLocationClient){
            if(null != mLocationOption){
                mLocationOption.setOnceLocation(true);
                mLocationOption.setOnceLocationLatest(true);
                mLocationClient.setLocationOption(mLocationOption);
            }
        }else{
            initLocation();
            setOnceLocation();
        }
        return this;
    }

    public void startLocation() {
        if(null != mLocationClient && !mLocationClient.isStarted()){
            mLocationClient.startLocation();
        }
    }

    public void stopLocation() {
        if(null != mLocationClient && mLocationClient.isStarted()){
            mLocationClient.stopLocation();
        }
    }

    /**
     * Receives either the fix, after CommonConstants is updated, or a failure message; nothing is
     * called when getLocation was given a null listener.
     */
    public interface LocationListener{
        void result(AMapLocation location);
        void fail(String error);
    }

}
