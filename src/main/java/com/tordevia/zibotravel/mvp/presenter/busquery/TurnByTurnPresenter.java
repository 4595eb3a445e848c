/*
 * Drives place search and route planning for a trip screen on top of the AMap search SDK.
 * keywordSearch starts a paged POI query with 淄博 as the area, LoadMore fetches further pages, and
 * onPoiSearched drops replies for an outdated query before forwarding hits to the view.
 * searchRouteResult sends a bus query and a drive query together. Bus results go straight to the
 * view. The drive result is turned into distance and minutes, which getCarAssess posts to the
 * model for a car estimate. Search history lives in a PreferencesManager store, with poiItems as
 * the in-memory copy shared by the history methods.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import android.app.Application;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.app.PreferencesManager;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarAssess;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.RequestNetCarAssess;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.busquery.TurnByTurnContract;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TurnByTurnPresenter extends BasePresenter<TurnByTurnContract.Model, TurnByTurnContract.View> implements PoiSearch.OnPoiSearchListener, RouteSearch.OnRouteSearchListener {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * Last accepted POI reply; LoadMore reads its page count, so further pages can be requested
     * only after the first reply for a query has arrived.
     */
    private PoiResult poiResult; // poi返回的结果
    private int currentPage = 0;//当前页面，从0开始计数
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;
    /**
     * In-memory history shared by getSearchHistory, saveSearchHistory and deleteHistory;
     * getSearchHistory refills it, and save and delete persist its current contents.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    volatile boolean isRefresh = false;

    /**
     * One RouteSearch serves both the bus and drive queries; the constructor registers this
     * presenter as its listener, so replies arrive in the on…RouteSearched callbacks.
     */
    private RouteSearch mRouteSearch = new RouteSearch(ContextUtils.obtainContext());
    private PreferencesManager searchHistoryPreferences;

    public TurnByTurnPresenter(TurnByTurnContract.Model model, TurnByTurnContract.View rootView) {
        super(model, rootView);
        mRouteSearch.setRouteSearchListener(this);
        searchHistoryPreferences = new PreferencesManager(PreferencesManager.SPName.SearchHistory);
    }

    /**
     * 关键字查询
     *
     * @param keyWord
     */
    public void keywordSearch(String keyWord) {
        // A null or empty keyword is ignored, leaving the previous query and paging state in
        // place.
        if (!TextUtils.isEmpty(keyWord)) {
            // A new keyword always restarts at page 0 and replaces query, so onPoiSearched
            // discards replies still in flight for the old keyword.
            currentPage = 0;
            query = new PoiSearch.Query(keyWord, "", "淄博");//第一个参数表示搜索字符串,第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
            query.setCityLimit(false);//设置是否只检索指定城市
            query.setPageSize(15);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);//设置查第一页
            poiSearch = new PoiSearch(mApplication, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * 加载更多
     */
    public void LoadMore() {
        // Does nothing until keywordSearch has run and its first reply has been stored.
        if (query != null && poiSearch != null && poiResult != null) {
            // getPageCount counts pages from 1 while currentPage counts from 0. With 3 pages,
            // successive calls move to page 1 and then page 2. The next call finds 3 - 1 > 2 false
            // and shows the no-data message.
            if (poiResult.getPageCount() - 1 > currentPage) {
                currentPage++;
                query.setPageNum(currentPage);// 设置查下一页
                poiSearch.searchPOIAsyn();
            } else {
                mRootView.showMessage("对不起，没有搜索到相关数据！");
            }
        }
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Replies that arrive after the view is detached are dropped.
        if (mRootView != null) {
            // Any code other than 1000 is reported as a failed search and logged with the code.
            if (i == 1000) {
                if (poiResult != null && poiResult.getQuery() != null) {
                    // LoadMore reuses the same query object, so its pages pass this check, while
                    // replies to an earlier keyword's query do not.
                    if (!poiResult.getQuery().equals(query)) {
                        return;
                    }
                    this.poiResult = poiResult;
                    List<PoiItem> pois = this.poiResult.getPois();
                    List<SuggestionCity> suggestionCities = this.poiResult
                            .getSearchSuggestionCitys();
                    // Only a non-empty POI list counts as success; it is passed with false,
                    // whereas getSearchHistory passes true.
                    if (pois != null && pois.size() > 0) {
                        ((TurnByTurnContract.View) mRootView).poiSearchSuccess(pois, false);
                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {
                        // Suggested cities are not shown; this branch gives the same message as
                        // finding nothing.
                        mRootView.poiSearchFail("对不起，没有搜索到相关数据！");
                    } else {
                        mRootView.poiSearchFail("对不起，没有搜索到相关数据！");
                    }
                } else {
                    mRootView.poiSearchFail("对不起，没有搜索到相关数据！");
                }
            } else {
                mRootView.poiSearchFail("对不起，搜索失败，请重新搜索！");
                Logger.e("地图POI失败：" + i);
            }

        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {
        // While the view is attached, the loading indicator is hidden for every reply before the
        // result code is checked.
        if (mRootView != null) {
            mRootView.hideLoading();
            if (rCode == 1000) {
                // A 1000 reply with a null result or null paths reaches the view neither as
                // success nor as failure.
                if (result != null && result.getPaths() != null) {
                    // Mode 0 is what searchRouteResult sends for transportMode 2 and for any
                    // unknown transportMode. Only then are paths reordered here by ascending
                    // duration, with the difference cast to int.
                    if (result.getBusQuery().getMode() == 0) {
                        Collections.sort(result.getPaths(), new Comparator<BusPath>() {
                            public int compare(BusPath o1, BusPath o2) {
                                return (int) (o1.getDuration() - o2.getDuration());
                            }
                        });
                    }
                    mRootView.searchRouteSuccess(result);
                }
            } else if (rCode == 1804) {
                // Code 1804 goes to the view's network-failure callback instead of the generic
                // no-data message.
                mRootView.netWorkFail();
                Logger.e("规划路线失败：" + rCode);
            } else {
                mRootView.searchRouteFail("对不起，没有搜索到相关数据！");
                Logger.e("规划路线失败：" + rCode);
            }
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        // Only a 1000 reply leads to a car estimate; any other code produces no callback to the
        // view.
        if (rCode == 1000) {
            List<DrivePath> mDrivePaths = result.getPaths();
            RouteSearch.FromAndTo fromAndTo = result.getDriveQuery().getFromAndTo();
            float mCarDistance = 0;
            long mCarTime = 0;
            // Each path overwrites both values, so the figures passed on are those of the last
            // path. Distance is divided by 1000, and duration by 60 with integer division: 12500
            // and 1799 give 12.5 and 29.
            for (DrivePath mDrivePath : mDrivePaths) {
                mCarDistance = (float) mDrivePath.getDistance() / 1000;
                mCarTime = mDrivePath.getDuration() / 60;
            }

            // The from and to points are read back from the drive query, so the estimate uses the
            // same points that were given to searchRouteResult.
            getCarAssess("420600", String.valueOf(mCarDistance), String.valueOf(mCarTime), fromAndTo.getFrom(), fromAndTo.getTo());
        }

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * 查询规划路线
     *
     * @param startPoint
     * @param endPoint
     */
    public void searchRouteResult(LatLonPoint startPoint, LatLonPoint endPoint, int transportMode) {
        // Without both points no query is sent and the view receives no callback.
        if (startPoint == null || endPoint == null) {
            return;
        }
        //路径规划配置
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);

        //公交路径规划
        int mode = 0;
        // Maps the screen's transportMode to the bus query mode as 0→4, 1→3, 2→0 and 3→2; an
        // unknown value is logged and keeps the initial 0.
        switch (transportMode) {
            case 0:
                mode = 4;
                break;
            case 1:
                mode = 3;
                break;
            case 2:
                mode = 0;
                break;
            case 3:
                mode = 2;
                break;
            default:
                Logger.e("====>>searchRouteResult mode is error");
        }
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, mode, "淄博", 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
        // Both queries run asynchronously on mRouteSearch, so the bus reply and the car estimate
        // that follows the drive reply can reach the view in either order.
        mRouteSearch.calculateBusRouteAsyn(query);
        //汽车路径规划
        RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 8, null,
                null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        mRouteSearch.calculateDriveRouteAsyn(driveRouteQuery);//异步路径规划
    }

    public void getCarAssess(String cityCode, String mileage, String duration, LatLonPoint statLatlng, LatLonPoint targetLatlng) {
        // Every field is sent as a string; coordinates go through String.valueOf, longitude and
        // latitude set separately for each point.
        RequestNetCarAssess requestCarAssess = new RequestNetCarAssess();

        requestCarAssess.setAdcode(cityCode);
        requestCarAssess.setPlanTrip(mileage);
        requestCarAssess.setPlanTime(duration);
        requestCarAssess.setOriginLng(String.valueOf(statLatlng.getLongitude()));
        requestCarAssess.setOriginLat(String.valueOf(statLatlng.getLatitude()));
        requestCarAssess.setDestLng(String.valueOf(targetLatlng.getLongitude()));
        requestCarAssess.setDestLat(String.valueOf(targetLatlng.getLatitude()));

        mModel.getCarAssess(requestCarAssess)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NetCarAssess>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // A failed estimate request is reported through searchRouteFail before the
                        // RxErrorHandler handles the error.
                        mRootView.searchRouteFail("请求失败");
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseJson<NetCarAssess> JsonResp) {
                        if (JsonResp.getStatus() == 0) {
                            NetCarAssess data = JsonResp.getData();
                            // The response's plan time is replaced by the minutes string that was
                            // sent, so the view sees the duration computed from the drive route,
                            // alongside the original request.
                            data.setPlanTime(duration);
                            mRootView.onNetCarAssessSuccess(data, requestCarAssess);
                        } else {
                            // A non-zero status hands the server message to poiSearchFail.
                            mRootView.poiSearchFail(JsonResp.getMessage());
                        }
                    }
                });
    }

    public void getSearchHistory() {
        // Clearing first keeps repeated calls from stacking copies of the stored history.
        poiItems.clear();
        Type type = new TypeToken<List<PoiItem>>() {
        }.getType();
        List<PoiItem> poiItemList = (List<PoiItem>) searchHistoryPreferences.getObject("SearchHistoryKey", type);
        if (poiItemList != null) {
            // Saves append at the end, so reversing puts the most recent entry first. poiItems
            // keeps this reversed order, and later saves and deletes write it back in stored order.
            Collections.reverse(poiItemList);
            poiItems.addAll(poiItemList);
        }

        // The view is notified only when there is at least one entry; an empty or missing store
        // produces no callback.
        if (poiItems != null && poiItems.size() > 0) {
            mRootView.poiSearchSuccess(poiItems, true);
        }
    }

    public void saveSearchHistory(PoiItem poiItem) {
        if (this.poiItems != null) {
            // An item already in the list (by equals) is neither added nor stored again, so it
            // keeps its current position.
            if (poiItems.size() > 0 && poiItems.contains(poiItem)) {
                return;
            }
        } else {
            poiItems = new ArrayList<>();
        }
        // New items go to index 0, matching the most-recent-first order that getSearchHistory
        // builds.
        poiItems.add(0, poiItem);
        KeywordSearchPresenter.storeHistory(searchHistoryPreferences, poiItems);
    }

    public boolean deleteHistory(PoiItem poiItem) {
        // Returns false without writing for a null item, an empty list or an item not present;
        // otherwise it removes the item, persists the list and returns true.
        if (poiItems == null || poiItems.size() == 0 || poiItem == null || !poiItems.contains(poiItem)) {
            return false;
        }
        poiItems.remove(poiItem);
        KeywordSearchPresenter.storeHistory(searchHistoryPreferences, poiItems);
        return true;
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
