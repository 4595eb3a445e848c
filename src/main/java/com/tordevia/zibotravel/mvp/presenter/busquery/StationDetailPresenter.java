/*
 * Drives a bus station detail screen. initRecyclerView wires a list with pull-to-refresh and
 * load-more, and both of these call queryStationDetail to fetch the lines that serve mStationName.
 * That response sets mCollectionId and mLinesName, and collectStation reads them to choose between
 * adding the station to the user's collection and cancelling it. Each successful change is
 * announced on the EventBus. initRecyclerView must run before queryStationDetail, which
 * dereferences mRecyclerViewHelper.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import android.app.Application;
import android.graphics.Color;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewController;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.mvp.bean.entity.CollectionId;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.StationDetailInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.ui.adapter.StationDetailAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class StationDetailPresenter extends BasePresenter <BusQueryContract.Model, BusQueryContract.StationDetailView>
        implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Separator used when joining line names into mLinesName.
     */
    public static final String COMMA = ",";

    /**
     * These four fields are set by StationDetailPresenter_MembersInjector after construction and
     * set to null in onDestroy; mErrorHandler is handed to every ErrorHandleSubscriber below.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Any entry still undisposed when onDestroy runs is disposed there.
     */
    private List<Disposable> mLstDisposable = new ArrayList<>();

    private RecyclerViewHelper mRecyclerViewHelper;
    private String mStationName;
    /**
     * Comma-joined names of the lines serving the station, sent along when the station is
     * collected.
     */
    private String mLinesName;

    /**
     * Id of this station in the user's collection; null or empty means not collected, and this
     * choice picks the branch in collectStation.
     */
    private String mCollectionId;

    public StationDetailPresenter(BusQueryContract.Model model, BusQueryContract.StationDetailView rootView) {
        super(model, rootView);
    }

    /**
     * mRootView is cast to BaseActivity to get a context for the layout manager, so the view must
     * be a BaseActivity or this throws ClassCastException. The tag goes to the adapter unchanged.
     * Refresh and load-more both rerun the whole station query instead of asking for a next page.
     */
    public void initRecyclerView(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, String stationName, String tag) {
        StationDetailAdapter stationDetailAdapter = new StationDetailAdapter();
        stationDetailAdapter.setTag(tag);
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<StationDetailInfo.StationInfoBean>()
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setSwipeColorSchemeColors(Color.rgb(0x2f, 0xe9, 0xbd))
                .setLayoutManager(new LinearLayoutManager(((BaseActivity) mRootView).getBaseContext()))
                .setAdapter(stationDetailAdapter)
                .setRequestRefreshListener(new RecyclerViewController.RequestRefreshListener() {
                    @Override
                    public void onRefreshRequested() {
                        queryStationDetail();
                    }
                })
                .setRequestLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        queryStationDetail();
                    }
                })
                .setOnItemClickListener(this)
                .build();
        mRecyclerViewHelper.refreshing();
        mStationName = stationName;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Each call refetches the full detail for mStationName, and a response updates the collection
     * state as well as the list.
     */
    public void queryStationDetail() {
        mRecyclerViewHelper.setRefresh(false);
        mModel.queryBusLineInfo(mStationName)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<StationDetailInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // The error handler's own handling runs first, then the list helper is
                        // told the refresh failed.
                        super.onError(e);
                        mRecyclerViewHelper.onRefreshServerError();
                    }

                    @Override
                    public void onNext(BaseJson<StationDetailInfo> json) {
                        // A response whose success flag is false gets the same
                        // onRefreshServerError treatment as a network error.
                        if (json.isSuccess()) {
                            mCollectionId = json.getData().getCollectionId();
                            // A null or empty id marks the station as not collected, and any other
                            // value marks it as collected.
                            if (TextUtils.isEmpty(mCollectionId)) {
                                mRootView.collectionStatus(false);
                            } else {
                                mRootView.collectionStatus(true);
                            }
                            List<StationDetailInfo.StationInfoBean> stationInfoBeans = json.getData().getStationInfo();
                            mRecyclerViewHelper.doRefreshedCanNotLoadMore(stationInfoBeans);
                            // Example: lines "1" and "K5" build "1,K5,", and dropping the last
                            // character gives "1,K5". A null or empty list skips this, so
                            // mLinesName keeps its previous value, which is null on the first
                            // load.
                            if (stationInfoBeans != null && !stationInfoBeans.isEmpty()) {
                                StringBuilder stringBuilder = new StringBuilder();
                                for (StationDetailInfo.StationInfoBean stationInfoBean : stationInfoBeans) {
                                    stringBuilder.append(stationInfoBean.getLineName());
                                    stringBuilder.append(COMMA);
                                }
                                mLinesName = stringBuilder.substring(0, stringBuilder.length() - 1);
                            }
                            // Collect is enabled only after a successful response has set
                            // mCollectionId and possibly mLinesName.
                            mRootView.isEnableCollect(true);
                        } else {
                            mRecyclerViewHelper.onRefreshServerError();
                        }
                    }
                });
    }

    /**
     * A user who is not logged in is sent to the login guide and no request is made. If
     * mCollectionId is empty the station is added with its name and lines; otherwise the existing
     * entry is cancelled by id. Both requests use applySchedulers, while the query uses the
     * no-loading variant.
     */
    public void collectStation() {
        if (!LoginJudjeUtils.isLogin(((BaseActivity) mRootView).getBaseContext())) {
            IntentUtils.go2LoginGuid();
            return;
        }

        //收藏成功接口返回数据
        Observable<BaseJson<CollectionId>> collectionStation;
        //取消收藏成功接口返回数据
        Observable<BaseJson> cancelCollection;
        ErrorHandleSubscriber errorHandleSubscriber;

        if (TextUtils.isEmpty(mCollectionId)) {
            collectionStation = mModel.collectStation(mStationName, mLinesName);
            errorHandleSubscriber = new ErrorHandleSubscriber<BaseJson<CollectionId>>(mErrorHandler) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Network errors show this fixed message in both branches, while server-side
                    // failures show the server's own message instead.
                    mRootView.collectStationFail("\u7f51\u7edc\u4f3c\u4e4e\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u8bd5");
                }

                @Override
                public void onNext(BaseJson<CollectionId> data) {
                    if (data.isSuccess()) {
                        String collectionId = data.getData().getId();
                        // If the server returns no id, mCollectionId stays empty and the next call
                        // takes the add branch again.
                        if (!TextUtils.isEmpty(collectionId)) {
                            mCollectionId = collectionId;
                        }
                        mRootView.collectStationSuccess(true);
                        sendCollectionRefersh();
                    } else {
                        mRootView.collectStationFail(data.getMessage());
                    }
                }
            };
            collectionStation
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(errorHandleSubscriber);
        } else {
            cancelCollection = mModel.cancelCollection(mCollectionId);
            errorHandleSubscriber = new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mRootView.collectStationFail("\u7f51\u7edc\u4f3c\u4e4e\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u8bd5");
                }

                @Override
                public void onNext(BaseJson data) {
                    if (data.isSuccess()) {
                        // Clearing the id sends the next call down the add branch.
                        mCollectionId = null;
                        mRootView.collectionStatus(false);
                        sendCollectionRefersh();
                    } else {
                        mRootView.collectStationFail(data.getMessage());
                    }
                }
            };
            cancelCollection
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(errorHandleSubscriber);
        }
    }

    /**
     * Posts a Message with what 290001 under the tag "event_tag_my_collection" after each
     * successful add or cancel; only subscribers to that tag receive it.
     */
    private void sendCollectionRefersh() {
        Message msg = new Message();
        msg.what = 290001;
        EventBus.getDefault().post(msg, "event_tag_my_collection");
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs first, then the injected references are dropped and any
        // undisposed entry in mLstDisposable is disposed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

        for (Disposable disposable : mLstDisposable) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
