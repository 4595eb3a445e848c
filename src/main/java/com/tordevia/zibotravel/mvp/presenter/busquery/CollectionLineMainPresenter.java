/*
 * Drives the list of saved bus lines and stations. initRecyclerView wires a RecyclerViewHelper
 * whose refresh and load-more callbacks check the network and the login, and then ask the fragment
 * for location permission. queryCollectionLine gets a location fix through AMapLocationService,
 * sends its coordinates to the model, and flattens the returned line and station lists into one
 * list with a header item before each non-empty group. Item clicks open the line or station detail
 * screen according to the item type. The view is cast to BaseFragment and
 * CollectionLineMainFragment, and initRecyclerView must run before any method that uses
 * mRecyclerViewHelper.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.exception.LocationThrowableException;
import com.tordevia.zibotravel.app.utils.NetworkUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.CollectionInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.StationInfoDetailActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.CollectionLineAdapter;
import com.tordevia.zibotravel.mvp.ui.fragment.busquery.CollectionLineMainFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CollectionLineMainPresenter extends BasePresenter<BusQueryContract.Model, BusQueryContract.CollectionLineMainView>
        implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Package-private for the members injector; mApplication is used for the network checks,
     * string lookup and the line detail intent.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    /**
     * Created in initRecyclerView; onDestroy asks it to release its location resources.
     */
    private CollectionLineAdapter mCollectionLineAdapter;
    private RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Obtained from getInstance on the first queryCollectionLine and reused by later calls;
     * onDestroy destroys its location.
     */
    private AMapLocationService mAMapLocationService;
    /**
     * Holds the subscription of each queryCollectionLine call so onDestroy can dispose of those
     * still active.
     */
    private List<Disposable> mLstDisposable = new ArrayList<>();

    public CollectionLineMainPresenter(BusQueryContract.Model model, BusQueryContract.CollectionLineMainView rootView) {
        super(model, rootView);
    }

    /**
     * 清除数据
     */
    public void clearData() {
        // Hands null to the helper's refreshed-without-load-more path, the same call this class
        // makes when network, login or location checks fail.
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }

    /**
     * 初始化recyclerview
     */
    public void initRecyclerView(SwipeRefreshLayout mSwipeRefreshLayout, RecyclerView mRcvData) {
        mCollectionLineAdapter = new CollectionLineAdapter();
        // The adapter needs the fragment's FragmentManager, which is why the root view must be a
        // BaseFragment.
        mCollectionLineAdapter.setFragmentManager(((BaseFragment) mRootView).getFragmentManager());
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<CollectionInfo.CollectionCombinationBean>()
                .setRecyclerView(mRcvData)
                .setSwipeRefreshLayout(mSwipeRefreshLayout)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(((BaseFragment) mRootView).getContext()))
                .setAdapter(mCollectionLineAdapter)
                .setRequestRefreshListener(() -> {
                    // With no network, refresh shows the helper's network-error state and requests
                    // no location.
                    if (!NetworkUtils.isNetWorkAvailable(mApplication)) {
                        mRecyclerViewHelper.onRefreshNetWorkError();
                        return;
                    }
                    // A logged-out user is sent to login and the refresh ends with null data; only
                    // a logged-in user reaches the fragment's location permission request.
                    if (!LoginJudjeUtils.isLogin(((BaseFragment) mRootView).getContext())) {
                        IntentUtils.go2LoginGuid();
                        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
                    } else {
                        ((CollectionLineMainFragment) mRootView).getLocationPermission();
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    // Load-more runs the same checks as refresh, but a missing network is reported
                    // through the view's showMessage and the load is ended with null data.
                    if (!NetworkUtils.isNetWorkAvailable(mApplication)) {
                        mRootView.showMessage(mApplication.getString(R.string.please_check_network));
                        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
                        return;
                    }
                    if (!LoginJudjeUtils.isLogin(((BaseFragment) mRootView).getContext())) {
                        IntentUtils.go2LoginGuid();
                        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
                    } else {
                        ((CollectionLineMainFragment) mRootView).getLocationPermission();
                    }
                }).setOnItemClickListener(this)
                .build();
        // Puts the helper into its refreshing state right after setup.
        mRecyclerViewHelper.refreshing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // Both null checks are needed because onDestroy can run before initRecyclerView or before
        // any queryCollectionLine has created these objects.
        if (mCollectionLineAdapter != null) {
            //解除高德定位资源占用
            mCollectionLineAdapter.destroyAMapLocationService();
        }
        if (mAMapLocationService != null) {
            //解除高德定位资源占用
            mAMapLocationService.destroyLocation();
        }

        //解除订阅
        for (Disposable disposable : mLstDisposable) {
            // Disposing each subscription that is still active means later location emissions are
            // dropped instead of reaching a destroyed view.
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because the adapter is built for CollectionCombinationBean items, header
        // items from queryCollectionLine included.
        CollectionInfo.CollectionCombinationBean collectionCombinationBean =
                (CollectionInfo.CollectionCombinationBean) adapter.getData().get(position);
        // Type 1 opens line details and type 2 opens station details; any other type is only
        // logged.
        if (collectionCombinationBean.getItemType() == 1) {
            //查看线路详情
            String mBusLineName = collectionCombinationBean.getLineName();
            //跳转线路详情页面
            Intent lineDetailIntent = new Intent(mApplication, BusLineDetailActivity.class);
            // Line name, start station, end station and line number travel as string-keyed extras,
            // so these keys have to match the ones the receiving activity reads.
            lineDetailIntent.putExtra("key_bus_line_name", mBusLineName);
            lineDetailIntent.putExtra("key_bus_line_start_station", collectionCombinationBean.getStartStation());
            lineDetailIntent.putExtra("key_bus_line_end_station", collectionCombinationBean.getLastStation());
            lineDetailIntent.putExtra("key_bus_line_no", collectionCombinationBean.getLineNo());
            ActivityUtils.startActivity(lineDetailIntent);
        } else if (collectionCombinationBean.getItemType() == 2) {
            //查看站点详情
            Intent stationInfoDetail = new Intent(((BaseFragment) mRootView).getContext(), StationInfoDetailActivity.class);
            // The station screen gets only the station name, under its own key.
            stationInfoDetail.putExtra("key_bus_station_name",
                    collectionCombinationBean.getStationName());
            ActivityUtils.startActivity(stationInfoDetail);
        } else {
            Logger.d((Object) ("====>>getItemType()-->item type is " + collectionCombinationBean.getItemType()));
        }
    }

    public void onRefreshNetWorkError() {
        mRecyclerViewHelper.onRefreshNetWorkError();
    }

    /**
     * 查询收藏的线路
     */
    public void queryCollectionLine() {
        // Wraps the callback-based location request in an Observable so a successful fix can feed
        // the network query in onNext below.
        Observable.create((ObservableOnSubscribe<LatLonPoint>) emitter -> {
            if (mAMapLocationService == null) {
                mAMapLocationService = AMapLocationService.getInstance();
            }
            // The service instance is shared, so each query sets the one-shot mode again before
            // init and startLocation.
            mAMapLocationService.setOnceLocationLatest(true)
                    .init(((BaseFragment) mRootView).getContext(), new AMapLocationService.AMapLocationUtilsListener() {
                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {

                        }

                        @Override
                        public void onLocationError(String errorResult) {
                            // A location failure becomes an error, which ends the list refresh
                            // with null data in onError below.
                            emitter.onError(new LocationThrowableException("\u5b9a\u4f4d\u51fa\u73b0\u9519\u8bef"));
                            emitter.onComplete();
                        }

                        @Override
                        public void onLocationSuccess(double longitude, double latitude, String s) {
                            if (emitter.isDisposed()) {
                                emitter.onNext(new LatLonPoint(CommonConstants.LATITUDE, CommonConstants.LONGITUDE));
                            } else {
                                // LatLonPoint takes latitude first, so the callback's longitude,
                                // latitude order is swapped here.
                                emitter.onNext(new LatLonPoint(latitude, longitude));
                            }
                            emitter.onComplete();
                        }
                    })
                    .startLocation();
        }).subscribe(new Observer<LatLonPoint>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each subscription is stored so onDestroy can dispose it.
                mLstDisposable.add(d);
            }

            @Override
            public void onNext(LatLonPoint latLonPoint) {
                // Coordinates are sent as decimal strings; for example, latitude 30.5 and
                // longitude 120.25 become "30.5" and "120.25".
                mModel.queryCollectionInfo(String.valueOf(latLonPoint.getLatitude()), String.valueOf(latLonPoint.getLongitude()))
                        .compose(RxUtils.applySchedulersNoLoading(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseJson<CollectionInfo>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<CollectionInfo> collectionInfo) {
                                // A failed response shows the server message and leaves the list
                                // as it was, without ending the refresh here.
                                if (!collectionInfo.isSuccess()) {
                                    mRootView.showMessage(collectionInfo.getMessage());
                                    return;
                                }
                                // With two saved lines and no stations, the list becomes a line
                                // header followed by the two lines; with neither kind it stays
                                // empty, and the empty list is still passed to the helper.
                                List<CollectionInfo.CollectionCombinationBean> list = new ArrayList<>();
                                if (!collectionInfo.getData().getLineList().isEmpty()) {
                                    list.add(new CollectionInfo.CollectionCombinationBean(true, "线路"));
                                    list.addAll(collectionInfo.getData().getLineList());
                                }
                                if (!collectionInfo.getData().getStationList().isEmpty()) {
                                    list.add(new CollectionInfo.CollectionCombinationBean(true, "站点"));
                                    list.addAll(collectionInfo.getData().getStationList());
                                }
                                mRecyclerViewHelper.doRefreshedCanNotLoadMore(list);
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                // Location errors end the refresh with null data and show no message.
                mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
            }

            @Override
            public void onComplete() {
                // Fires when the location source completes and turns off the refresh indicator,
                // independently of the model request started in onNext.
                Logger.d((Object) "====>>\u5b9a\u4f4d\u5b8c\u6210<====");
                setRecyclerViewRefresh(false);
            }
        });
    }

    public void setRecyclerViewRefresh(boolean isRefreshing) {
        // Only toggles the helper's refresh indicator; the list data is not touched.
        mRecyclerViewHelper.setRefresh(isRefreshing);
    }

    /**
     * 刷新视图
     */
    public void setRefreshedCanNotLoadMore() {
        // Same null-data call as clearData, made available for outside callers.
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }
}
