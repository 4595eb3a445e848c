/*
 * Shows bus stations near the user's current position in a pull-to-refresh list. initData sets up
 * the list and immediately calls requestLocationPermission, which checks the network, then the
 * location switch, then the runtime permission. After those checks it starts a single AMap
 * location fix through a location service created lazily. The listener passes the fix's longitude
 * and latitude as strings to the presenter to query stations, then stops locating; on a location
 * error it shows a toast and stops the spinner. The presenter calls back into go2StationDetail and
 * sendPoiItems, and onDestroy releases the location service.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.busquery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.utils.NetworkUtils;
import com.tordevia.zibotravel.app.utils.app.CommonUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.zibotravel.di.component.DaggerBusQueryComponent;
import com.tordevia.zibotravel.di.module.BusQueryModule;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.zibotravel.mvp.presenter.busquery.NearByStationMainPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.StationInfoDetailActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 附近的公交站点管理界面
 */
public class NearByStationMainFragment extends BaseFragment<NearByStationMainPresenter> implements BusQueryContract.NearByStationMainView {

    @BindView(R.id.rv_near_by_station_main)
    RecyclerView mRVNearByStation;
    @BindView(R.id.swipeLayout_near_by_station_main)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created on the first granted request, reused by later requests, and destroyed in onDestroy.
     */
    private AMapLocationService mLocationUtils;
    private RxPermissions mRxPermissions;
    /**
     * Request code for the location settings screen, checked in onActivityResult.
     */
    public final static int REQUEST_CODE_FOR_GPS = 111;

    /**
     * Only the success and error callbacks act; onLocationChanged is empty.
     */
    private AMapLocationService.AMapLocationUtilsListener listener = new AMapLocationService.AMapLocationUtilsListener() {
        @Override
        public void onLocationChanged (AMapLocation aMapLocation) {

        }

        @Override
        public void onLocationError (String error) {
            // The toast appends the service's error text to a fixed failure prefix.
            ToastUtil.showShort("定位失败"+error);
            mPresenter.setRecyclerViewRefresh(false);
        }

        @Override
        public void onLocationSuccess (double loc_lon, double loc_lat, String address) {
            Logger.d("====>>定位结果：" + loc_lat + "---" + loc_lon);
            // Longitude comes first and latitude second, each turned into text by string
            // concatenation. For example, 118.05 and 36.8 are sent as "118.05" and "36.8".
            mPresenter.queryNearByStations(loc_lon + "", loc_lat + "");
            // Stopping after the first success means one query is made for each startLocation.
            mLocationUtils.stopLocation();
        }
    };


    /**
     * Plain factory; no arguments are stored.
     */
    public static NearByStationMainFragment getInstance () {
        NearByStationMainFragment fragment = new NearByStationMainFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent (@NonNull AppComponent appComponent) {
        DaggerBusQueryComponent
                .builder ()
                .appComponent (appComponent)
                .busQueryModule (new BusQueryModule (this))
                .build ()
                .inject (this);
    }

    @Override
    public View initView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate (R.layout.fragment_near_by_station_main, container, false);
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData (@Nullable Bundle savedInstanceState) {
        // Unlike the saved-lines screen, loading here is not gated on visibility and starts on
        // every initData.
        if (mPresenter != null) {
            mPresenter.initRecyclerView (mSwipeRefreshLayout, mRVNearByStation);
        }
        // Must be created before requestLocationPermission is called on the next line, since that
        // method uses it.
        mRxPermissions = new RxPermissions (this);
          requestLocationPermission();

    }

    @SuppressLint("CheckResult")
    public void requestLocationPermission () {
        // With no network, the presenter shows its error state and locating is not attempted.
        if (!NetworkUtils.isNetWorkAvailable (getContext ())) {
            mPresenter.onRefreshNetWorkError ();
            return;
        }
        // The button labels are passed here as ensure then cancel. The settings screen opens only
        // when the listener reports isCancel as true, and the spinner stops because no query
        // follows.
        if (!CommonUtils.isOPen (getContext ())) {
            DialogUtils.showTwoDialog (getContext (), getString (R.string.gsp_switch_open), getString (R.string.ensure), getString (R.string.cancle), new OnCloseListener () {
                @Override
                public void onClick (Dialog dialog, boolean isCancel) {
                    if (isCancel) {
                        Intent gpsIntent = new Intent (android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult (gpsIntent, REQUEST_CODE_FOR_GPS);
                    }
                    dialog.dismiss ();
                }
            });
            mPresenter.setRecyclerViewRefresh(false);
            return;
        }
        mRxPermissions.request (CommonConstants.REQUEST_PERMISSIONS_LOCATION)
                .subscribe (new Consumer<Boolean> () {
                    @Override
                    public void accept (Boolean granted) throws Exception {
                        if (mPresenter == null) {
                            return;
                        }
                        if (granted) {
                            // Configured once for a single latest fix and bound to listener. Later
                            // grants only restart it.
                            if (mLocationUtils == null) {
                                mLocationUtils = AMapLocationService.getInstance ().setOnceLocationLatest (true).init (getActivity (), listener);
                            }
                            mLocationUtils.startLocation ();
                        } else {
                            // On denial the spinner stops and a dialog appears. Its right button
                            // opens this app's system settings page.
                            mPresenter.setRecyclerViewRefresh(false);
                            RegisteredDialog.getRegisterDialog (getActivity (), getString (R.string.please_allow_location_permission), "取消", "确定", new RegisteredDialog.OnDialogLinster () {
                                @Override
                                public void leftButton () {
                                }

                                @Override
                                public void rightButton () {
                                    PermissionUtils.launchAppDetailsSettings ();
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Shows a fixed network-retry text in an alert dialog.
     */
    @Override
    public void showMessage (@NonNull String message) {
        DialogUtils.showAlertDialog (getContext (), "网络似乎出了点问题，请重试");
    }

    public void setData (@Nullable Object data) {

    }

    /**
     * Releases the location service only if a granted request created it.
     */
    @Override
    public void onDestroy () {
        super.onDestroy ();
        if (mLocationUtils != null) {
            mLocationUtils.destroyLocation ();
        }
    }


    /**
     * Opens the station detail screen, passing the station name under the "key_bus_station_name"
     * extra.
     */
    @Override
    public void go2StationDetail (String stationName) {
        Intent intent = new Intent (getActivity (), StationInfoDetailActivity.class);
        intent.putExtra ("key_bus_station_name", stationName);
        ActivityUtils.startActivity (intent);
    }

    /**
     * Wraps the station list in a Message and posts it on the default event bus under tag "1", for
     * subscribers listening on that tag.
     */
    @Override
    public void sendPoiItems (List<NearSiteInfo> infos) {
        Message message = new Message ();
        message.obj = infos;
        EventBus.getDefault ().post (message, "1");
    }

    /**
     * A RESULT_CANCELED return with REQUEST_CODE_FOR_GPS re-runs the network, switch and
     * permission checks. Other results and codes are ignored.
     */
    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_CODE_FOR_GPS:
                    requestLocationPermission();
                    break;
                default:
                    break;
            }
        }
    }
}
