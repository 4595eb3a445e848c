/*
 * Drives the bus line detail screen, fetching line data through the model and pushing the results
 * into the view and a station list adapter. Each of the four fetch methods subscribes to a model
 * request. All but the light refresh pass a successful response to processBusLineInfoData, which
 * updates the shared line number, direction and current station, shows car and station data, and
 * scrolls the list. Those three fields feed later requests, station taps, reversing direction,
 * collecting and reminders. initRecyclerView must run before any request or tap, because every
 * path dereferences the adapter, helper, layout manager or recycler view it creates.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import android.app.Application;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.mvp.bean.entity.CollectionId;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.AllStationsAdapter;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * @Description: 公交线路查询模块
 */
public class BusLineInfoPresenter extends BasePresenter<BusQueryContract.Model, BusQueryContract.BusLineInfoView> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These four fields are assigned after construction by BusLineInfoPresenter_MembersInjector,
     * so they are still null inside the constructor, and onDestroy sets them back to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    private AllStationsAdapter mAllStationsAdapter;//站点adapter
    private RecyclerViewHelper mRecyclerViewHelper;//帮助处理recycleview
    private List<BusLineInfo.OnlineBusesBean> mOnLineBusList;//在线车辆
    /**
     * The same layout manager is handed to the RecyclerViewHelper, so scrolling through it moves
     * the station list the user sees.
     */
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private String mLineNo;//当前线路编号
    private String mBusDirection;//方向
    private String mNowStationName;//当前站点名称
    /**
     * Inflated once in initRecyclerView and attached to the adapter only while the current station
     * is the last one in the list.
     */
    private View mFooterView;
    private boolean mIsmove;

    /**
     * Only the model and view are set here; the error handler and other injected fields arrive
     * later, so no request should be made from the constructor.
     */
    public BusLineInfoPresenter(BusQueryContract.Model model, BusQueryContract.BusLineInfoView rootView) {
        super(model, rootView);
    }

    /**
     * 滚动到指定位置
     *
     * @param n 指定位置
     */
    private void moveToPosition(int n) {
        mLayoutManager.scrollToPositionWithOffset(n, 0);
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                View firstItem = mLayoutManager.findViewByPosition(n);
                if (null == firstItem) {
                    return;
                }
                mLayoutManager.scrollToPositionWithOffset(n, 300);
            }
        });

    }

    //处理线路信息接口返回的数据
    private boolean processBusLineInfoData(BaseJson<BusLineInfo> data) {

        // Returns true only when the response has no data body, after reporting the failure; every
        // other path returns false.
        BusLineInfo busLineInfo = data.getData();
        if (busLineInfo == null) {
            mRootView.getBusLineInfoFail(data.getMessage());
            return true;
        }
        String lineNo = busLineInfo.getLineNo();
        // When the response carries a non-empty line number it wins and replaces mLineNo;
        // otherwise the bean is given the stored mLineNo, so the view never gets a blank number
        // while one is known.
        if (!TextUtils.isEmpty(mLineNo)) {
            busLineInfo.setLineNo(mLineNo);
        }
        if (!TextUtils.isEmpty(lineNo)) {
            mLineNo = lineNo;
            busLineInfo.setLineNo(lineNo);
        }
        //将请求到的数据设置进页面
        mRootView.getBusLineInfoSuccess(busLineInfo);
        // The current station is replaced only by a non-empty name, so a response without one
        // keeps the station the user picked earlier.
        String nowStation = busLineInfo.getNowStation() == null ? null : busLineInfo.getNowStation().getStationName();
        if (!TextUtils.isEmpty(nowStation)) {
            mNowStationName = nowStation;
            mAllStationsAdapter.setCurrentStation(mNowStationName);
        }
        String updown = busLineInfo.getUpdown();
        if (!TextUtils.isEmpty(updown)) {
            mBusDirection = updown;
            mAllStationsAdapter.setDirection(mBusDirection);
        }
        //车辆信息
        BusLineInfo.FirstCarBean firstCarInfo = busLineInfo.getFirstCar();
        // The first and second car slots are each either filled or cleared, so stale car info from
        // an earlier response does not linger.
        if (firstCarInfo != null) {
            mRootView.getFirstCardInfoSuccess(firstCarInfo);
        } else {
            mRootView.noFirstCar();
        }
        BusLineInfo.SecondCarBean secondCarInfo = busLineInfo.getSecondCar();
        if (secondCarInfo != null) {
            mRootView.getSecondCardInfoSuccess(secondCarInfo);
        } else {
            mRootView.noSecondCar();
        }
        //设置查询到的在线车辆
        List<BusLineInfo.OnlineBusesBean> onlineBuses = busLineInfo.getOnlineBuses();
        // A null or empty online bus list leaves the adapter's previous buses in place rather than
        // clearing them.
        if (onlineBuses != null && onlineBuses.size() > 0) {
            mOnLineBusList = onlineBuses;
            mAllStationsAdapter.setOnlineBusList(onlineBuses);
        }
        //设置所有站点
        List<BusLineInfo.AllStationsBean> allStations = busLineInfo.getAllStations();
        if (allStations != null && allStations.size() > 0) {

            mRootView.getAllStationSuccess(allStations);


            // Replaces the adapter's station data with this response's list, with load-more turned
            // off.
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(allStations);
            // With no known current station the list jumps to the last stop; for 20 stations that
            // is index 19.
            if (TextUtils.isEmpty(mNowStationName)) {
                //没有当前站点时滚到队尾
                mRecyclerView.scrollToPosition(allStations.size() - 1);
                return false;
            }
            int position = -1;
            // Linear search by name; if two stations share a name, the first match is used.
            for (int i = 0; i < allStations.size(); i++) {
                if (TextUtils.equals(allStations.get(i).getStationName(), mNowStationName)) {
                    position = i;
                    break;
                }

            }
            // A current station that is not in the list leaves the footer and scroll position
            // unchanged.
            if (position == -1) {

                return false;
            }

            //用改变footview的方式判断是否已到了终点
            mAllStationsAdapter.removeFooterView(mFooterView);
            if (position == allStations.size() - 1) {
                mAllStationsAdapter.addFooterView(mFooterView);
            }
            //让此站点至顶
            mLayoutManager.scrollToPositionWithOffset(position - 2, 0);

        }
        return false;
    }


    /**
     * 通知我的收藏页面刷新数据
     */
    private void sendCollectionRefresh() {
        // Any subscriber registered on the collection tag receives this message and can reload its
        // list.
        Message message = new Message();
        message.what = 290001;
        EventBus.getDefault().post(message, "event_tag_my_collection");
    }

    /**
     * @Description: 收藏
     */
    public void collect(String id) {
        // Requires the view to be a BaseActivity; a logged-out user is sent to the login guide and
        // no request is made.
        if (!LoginJudjeUtils.isLogin(((BaseActivity) mRootView).getBaseContext())) {
            IntentUtils.go2LoginGuid();
            return;
        }
        Observable observable;
        ErrorHandleSubscriber subscriber;
        // A null or empty id means the line is not collected yet, so it is collected by mLineNo; a
        // non-empty id cancels that collection record.
        if (TextUtils.isEmpty(id)) {
            observable = mModel.collectLine(mLineNo)
                    .compose(RxUtils.applySchedulers(mRootView));
            subscriber = new ErrorHandleSubscriber<BaseJson<CollectionId>>(mErrorHandler) {
                @Override
                public void onNext(BaseJson<CollectionId> collectionId) {

                    if (collectionId.isSuccess()) {
                        // The new collection id reaches the view only when it is non-empty, but
                        // the refresh broadcast is sent on any successful response.
                        String collectionId2 = collectionId.getData() == null ? null : collectionId.getData().getId();
                        if (!TextUtils.isEmpty(collectionId2)) {
                            mRootView.doCollectionSuccess(true, collectionId2, collectionId.getMessage());
                        }
                        sendCollectionRefresh();
                    } else {
                        mRootView.showMessage(collectionId.getMessage());
                    }
                }
            };
        } else {
            observable = mModel.cancelCollection(id)
                    .compose(RxUtils.applySchedulers(mRootView));
            subscriber = new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                @Override
                public void onNext(BaseJson collectionId) {

                    if (collectionId.isSuccess()) {
                        mRootView.doCollectionSuccess(false, null, collectionId.getMessage());
                        sendCollectionRefresh();
                    } else {
                        mRootView.showMessage(collectionId.getMessage());
                    }
                }
            };
        }

        // Nothing is sent until this subscribe, which starts whichever of the two requests was
        // chosen above.
        observable.subscribe(subscriber);
    }

    /**
     * @Description: 提醒我
     */
    public void doRemind(String remindId) {
        Observable observable;

        ErrorHandleSubscriber<BaseJson> subscriber;
        if (!LoginJudjeUtils.isLogin(((BaseActivity) mRootView).getBaseContext())) {
            IntentUtils.go2LoginGuid();
            return;
        }
        // An empty remindId creates a reminder for the stored line, direction and current station;
        // otherwise the reminder is cancelled by line and direction alone, and remindId itself is
        // not sent.
        if (TextUtils.isEmpty(remindId)) {
            observable = mModel.makeRemind(mLineNo, mBusDirection, mNowStationName)
                    .compose(RxUtils.applySchedulers(mRootView));
            subscriber = new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                @Override
                public void onNext(BaseJson collectionId) {

                    if (collectionId.isSuccess()) {
                        mRootView.doRemindSuccess(true, collectionId.getMessage());
                    } else {
                        mRootView.showMessage(collectionId.getMessage());
                    }
                }
            };
        } else {
            observable = mModel.cancelRemind(mLineNo, mBusDirection)
                    .compose(RxUtils.applySchedulers(mRootView));
            subscriber = new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                @Override
                public void onNext(BaseJson collectionId) {

                    if (collectionId.isSuccess()) {
                        mRootView.doRemindSuccess(false, collectionId.getMessage());
                    } else {
                        mRootView.showMessage(collectionId.getMessage());
                    }
                }
            };
        }

        observable.subscribe(subscriber);
    }

    /**
     * 根据线路ID获取当前线路的信息
     */
    public void getBusLineInfoById(String lineNo, String nowStationName, String busDirection) {
        mRecyclerViewHelper.setRefresh(false);
        // The arguments are stored before the request so the adapter shows the chosen direction
        // and station at once, and so later taps, reminders and reverse() reuse them.
        mLineNo = lineNo;
        mNowStationName = nowStationName;
        mBusDirection = busDirection;
        mAllStationsAdapter.setDirection(mBusDirection);
        mAllStationsAdapter.setCurrentStation(mNowStationName);
        // The fixed coordinates from CommonConstants are sent as strings together with the line,
        // station and direction.
        mModel.getBusLineInfoById(lineNo, nowStationName,
                busDirection, String.valueOf(CommonConstants.LONGITUDE), String.valueOf(CommonConstants.LATITUDE))
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusLineInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BusLineInfo> data) {
                        Logger.d(data);
                        if (data.isSuccess()) {
                            if (processBusLineInfoData(data)) {
                                return;
                            }
                        } else {
                            mRootView.getBusLineInfoFail(data.getMessage());
                        }

                    }
                });
    }

    /**
     * 根据线路ID获取当前线路的信息（带loading菊花）
     */
    public void getBusLineInfoByIdWithLoading() {
        // The loading indicator is shown here and hidden in both onNext and onError, so it is
        // dismissed on success, on a server-side failure and on a network error.
        mRecyclerViewHelper.setRefresh(true);
        mRootView.showLoading();
        // Reuses the stored line, station and direction, so an earlier fetch must have set them.
        mModel.getBusLineInfoById(mLineNo, mNowStationName,
                mBusDirection, String.valueOf(CommonConstants.LONGITUDE), String.valueOf(CommonConstants.LATITUDE))
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusLineInfo>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseJson<BusLineInfo> data) {
                        mRootView.hideLoading();
                        if (data.isSuccess()) {
                            if (processBusLineInfoData(data)) {
                                return;
                            }
                        } else {
                            mRootView.getBusLineInfoFail(data.getMessage());
                        }

                    }
                });
    }

    /**
     * 根据线路名称获取当前线路的信息
     */
    public void getBusLineInfoByName(String lineName, String nowStationName, String busDirection) {
        mRecyclerViewHelper.setRefresh(false);
        // Unlike the id lookup, nothing is stored before the request; mLineNo, the station and the
        // direction are learned from the response in processBusLineInfoData.
        mModel.getBusLineInfoByName(lineName, nowStationName, busDirection)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusLineInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BusLineInfo> data) {
                        Logger.d(data);

                        if (data.isSuccess()) {
                            if (processBusLineInfoData(data)) {
                                return;
                            }
                        } else {
                            mRootView.getBusLineInfoFail(data.getMessage());
                        }

                    }
                });
    }


    /**
     * Returns the direction from the last fetch, reverse() or argument, which may still be null
     * before any data arrives.
     */
    public String getDirection() {
        return mBusDirection;
    }

    public String getLineNO() {

        return mLineNo;
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // Requires the view to be a BusLineDetailActivity, and must be called before any fetch
        // because every other method uses the objects built here.
        mFooterView = LayoutInflater.from(((BusLineDetailActivity) mRootView).getBaseContext()).inflate(R.layout.layout_footer_view_busline_station, null);
        this.mRecyclerView = recyclerView;
        mLayoutManager = new LinearLayoutManager(((BaseActivity) mRootView).getBaseContext());
        mAllStationsAdapter = new AllStationsAdapter();
        // Registers this presenter as the item click listener, so a tap on a station row goes to
        // onItemClick.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<BusLineInfo.AllStationsBean>()
                .setRecyclerView(recyclerView)
                .setLayoutManager(mLayoutManager).setAdapter(mAllStationsAdapter)
                .setOnItemClickListener(this)
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected references are dropped so the presenter keeps no
        // hold on the application or managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped station becomes current in the adapter and the activity, the list is redrawn
        // to highlight it, and then only the car data is refreshed for that station.
        mNowStationName = ((BusLineInfo.AllStationsBean) adapter.getData().get(position)).getStationName();
        mAllStationsAdapter.setCurrentStation(mNowStationName);
        ((BusLineDetailActivity) mRootView).setNowStation(mNowStationName);
        mAllStationsAdapter.notifyDataSetChanged();
        //刷新车辆数据
        refreshBusLineInfoById();
    }

    /**
     * 刷新车辆数据
     */
    public void refreshBusLineInfoById() {
        // A light refresh that updates cars and online buses only; the station list, footer and
        // scroll position are left as they are.
        mRecyclerViewHelper.setRefresh(false);
        mModel.refreshBusLineInfoById(mLineNo, mNowStationName,
                mBusDirection)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusLineInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the default error handling, the view also receives the throwable's
                        // message so it can end its refresh state.
                        mRootView.refreshFail(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<BusLineInfo> data) {
                        Logger.d(data);

                        if (data.isSuccess()) {
                            BusLineInfo busLineInfo = data.getData();
                            if (busLineInfo == null) {
                                mRootView.getBusLineInfoFail(data.getMessage());
                                return;
                            }
                            String lineNo = busLineInfo.getLineNo();
                            if (!TextUtils.isEmpty(lineNo)) {
                                mLineNo = busLineInfo.getLineNo();
                            }
                            // The station name comes from getStationName here, not from
                            // getNowStation as in processBusLineInfoData, and the adapter's
                            // current station is not reset.
                            String nowStation = busLineInfo.getStationName();
                            if (!TextUtils.isEmpty(nowStation)) {
                                mNowStationName = nowStation;
                            }
                            //车辆信息
                            BusLineInfo.FirstCarBean firstCarInfo = busLineInfo.getFirstCar();
                            if (firstCarInfo != null) {
                                mRootView.getFirstCardInfoSuccess(firstCarInfo);
                            } else {
                                mRootView.noFirstCar();
                            }
                            BusLineInfo.SecondCarBean secondCarInfo = busLineInfo.getSecondCar();
                            if (secondCarInfo != null) {
                                mRootView.getSecondCardInfoSuccess(secondCarInfo);
                            } else {
                                mRootView.noSecondCar();
                            }
                            //设置查询到的在线车辆
                            List<BusLineInfo.OnlineBusesBean> onlineBuses = busLineInfo.getOnlineBuses();


                            if (onlineBuses != null && onlineBuses.size() > 0) {
                                mOnLineBusList = onlineBuses;
                                mAllStationsAdapter.setOnlineBusList(onlineBuses);
                            }
                            // The adapter is redrawn after the view is told of success, so the
                            // newly set online buses appear on the station rows.
                            mRootView.refreshSuccess(null);
                            mAllStationsAdapter.notifyDataSetChanged();

                        } else {
                            mRootView.getBusLineInfoFail(data.getMessage());
                        }

                    }
                });
    }

    public void reverse() {
        //修改方向后再请求接口
        mBusDirection = TextUtils.equals(mBusDirection, "0") ? "1" : "0";
        getBusLineInfoById(mLineNo, mNowStationName,
                mBusDirection);
    }
}
