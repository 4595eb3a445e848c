/*
 * Drives the nearby-stations list of NearByStationMainFragment. initRecyclerView builds the
 * adapter and a RecyclerViewHelper whose refresh and load-more listeners both check the network
 * and then ask the fragment for location permission. queryNearByStations fetches stations for a
 * longitude and latitude, sorts them by distance and hands them to the helper, and an item click
 * opens the station detail by name. The view must be a BaseFragment, and for the listeners a
 * NearByStationMainFragment, since it is cast to both; initRecyclerView must run before any method
 * that uses mRecyclerViewHelper.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewController;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.ui.adapter.MainNearByStationAdapter;
import com.tordevia.zibotravel.mvp.ui.fragment.busquery.NearByStationMainFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 附近站点{@link NearByStationMainFragment}
 */
public class NearByStationMainPresenter extends BasePresenter<BusQueryContract.Model, BusQueryContract.NearByStationMainView>
        implements BaseQuickAdapter.OnItemClickListener {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Read from the fragment when the presenter is built, and used for the network string and the
     * model call.
     */
    private Context mContext;
    /**
     * Null until initRecyclerView; onItemClick, setRecyclerViewRefresh, onRefreshNetWorkError and
     * queryNearByStations all use it without a check.
     */
    private RecyclerViewHelper mRecyclerViewHelper;
    private MainNearByStationAdapter mMainNearByStationAdapter;
    /**
     * onDestroy disposes each entry that is not already disposed.
     */
    private List<Disposable> mLstDisposable;

    public NearByStationMainPresenter(BusQueryContract.Model model, BusQueryContract.NearByStationMainView rootView) {
        super(model, rootView);
        // Throws ClassCastException when the view is not a BaseFragment.
        this.mContext = ((BaseFragment) rootView).getContext();
        mLstDisposable = new ArrayList<>();
    }

    public void initRecyclerView(SwipeRefreshLayout mSwipeRefreshLayout, RecyclerView mRecyclerView) {
        mMainNearByStationAdapter = new MainNearByStationAdapter();
        mMainNearByStationAdapter.setFragmentManager(((BaseFragment) mRootView).getFragmentManager());
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(mRecyclerView)
                .setSwipeRefreshLayout(mSwipeRefreshLayout)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(((BaseFragment) mRootView).getContext()))
                .setAdapter(mMainNearByStationAdapter)
                .setRequestRefreshListener(new RecyclerViewController.RequestRefreshListener() {
                    @Override
                    public void onRefreshRequested() {
                        // With no network the refresh ends as a network error and no permission
                        // request is made.
                        if (!NetworkUtils.isConnected()) {
                            mRecyclerViewHelper.onRefreshNetWorkError();
                            return;
                        }
                        ((NearByStationMainFragment) mRootView).requestLocationPermission();
                    }
                })
                .setRequestLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // With no network the message is shown and doRefreshedCanNotLoadMore gets
                        // null; with a network, load-more asks for permission just as refresh
                        // does, so it repeats the nearby query instead of fetching another page.
                        if (!NetworkUtils.isConnected()) {
                            mRootView.showMessage(mContext.getString(R.string.please_check_network));
                            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
                            return;
                        }
                        ((NearByStationMainFragment) mRootView).requestLocationPermission();
                    }
                })
                .setOnItemClickListener(this)
                .build();
        // Puts the list into its refreshing state as soon as it is built.
        mRecyclerViewHelper.refreshing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // The adapter exists only after initRecyclerView, hence the check before stopping its
        // location service.
        if (mMainNearByStationAdapter != null) {
            mMainNearByStationAdapter.destroyLocationService();
        }
        for (Disposable d : mLstDisposable) {
            if (!d.isDisposed()) {
                d.dispose();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the helper's data, which holds the distance-sorted NearSiteInfo list
        // from the last query.
        NearSiteInfo info = (NearSiteInfo) mRecyclerViewHelper.getData().get(position);
        mRootView.go2StationDetail(info.getStationName());
    }

    /**
     * 设置RecyclerViewhelper刷新状态
     *
     */
    public void setRecyclerViewRefresh(boolean refresh) {
        mRecyclerViewHelper.setRefresh(refresh);
    }

    /**
     * RecyclerViewhelper 刷新网络错误
     */
    public void onRefreshNetWorkError() {
        mRecyclerViewHelper.onRefreshNetWorkError();
    }

    /**
     * 请求附近的站点，按距离排序后填入列表
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    public void queryNearByStations(String longitude, String latitude) {
        // Errors in the stream go to ErrorHandleSubscriber with mErrorHandler, so the handler must
        // be injected before this runs.
        mModel.getSearchBusStationNearBy(mContext, longitude, latitude, null)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<NearSiteInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<NearSiteInfo>> nearSites) {
                        // On success the sorted stations go to doRefreshedCanNotLoadMore; on
                        // failure only the server message is shown.
                        if (nearSites.isSuccess()) {
                            mRecyclerViewHelper.doRefreshedCanNotLoadMore(sortingNearbyStations(nearSites.getData()));
                        } else {
                            mRootView.showMessage(nearSites.getMessage());
                        }
                    }
                });
    }

    /**
     * 对录入的站点做距离排序
     */
    public List<NearSiteInfo> sortingNearbyStations(List<NearSiteInfo> lst) {
        // A null list becomes a new empty list, so the helper is never handed null from here.
        if (lst == null) {
            return new ArrayList<>();
        }
        // Sorts in place, nearest first, and returns the argument itself; distances 300, 120, 120
        // become 120, 120, 300, and Collections.sort is stable, so the two 120 entries keep their
        // order.
        Collections.sort(lst, new Comparator<NearSiteInfo>() {
            @Override
            public int compare(NearSiteInfo o1, NearSiteInfo o2) {
                if (o1.getDistance() > o2.getDistance()) {
                    return 1;
                }
                if (o1.getDistance() == o2.getDistance()) {
                    return 0;
                }
                return -1;
            }
        });
        return lst;
    }
}
