/*
 * Drives a combined search screen. It sends line, bus-number and route-or-site queries to the
 * model and runs place searches through the map POI service. Each result becomes a flat list of
 * CombinationBusLineStationAddress rows shown in one RecyclerView. A row's item type decides what
 * a tap does: open the line, station or bus-number screen, post a history keyword, or return a
 * result to the calling activity. initRecyclerView must run before any search or history call,
 * since it creates the helper and the shared mLstBLSA list.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.BusNumberInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.ComBinationBusInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.CombinationBusLineStationAddress;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.PoiItemSerializable;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.SitesRouteNoInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteSearchParam;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.model.service.am.AMPoiSearchServiceImpl;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.StationInfoDetailActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox.BusNumberMapActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.SearchAllAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class SearchAllPresenter extends BasePresenter<BusQueryContract.Model, BusQueryContract.SearchAllView>
        implements BaseQuickAdapter.OnItemClickListener {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Replaced with a new list at the start of busLineSearch, busNumberSearch and
     * searchRouteOrSite, then filled by their onNext handlers.
     */
    private List<CombinationBusLineStationAddress> infos;
    private RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Shared list for history, POI and route-or-site rows. It is created once in initRecyclerView
     * and cleared, never replaced, before each refill, so the helper always receives the same
     * instance.
     */
    private List<CombinationBusLineStationAddress> mLstBLSA;
    /**
     * Holds the subscription of the request in flight. Each search method disposes it first so an
     * earlier response is not delivered over newer results, and onComplete sets it back to null.
     */
    private Disposable disposable;
    private List<Disposable> mLstDisposable = new ArrayList<>();

    public SearchAllPresenter(BusQueryContract.Model model, BusQueryContract.SearchAllView rootView) {
        super(model, rootView);
    }

    /**
     * Lists matching lines and then matching stations, each section under its own header row. Line
     * rows get item type 1 and station rows get type 2.
     */
    public void busLineSearch(String keyword) {

        if (disposable != null) {
            disposable.dispose();
        }
        infos = new ArrayList<>();
        mModel.searchBus(keyword).compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ComBinationBusInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        super.onError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable = d;
                    }

                    // Cleared when the stream ends, so the next search does not dispose a
                    // subscription that has already finished.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        disposable.dispose();
                        disposable = null;
                    }

                    @Override
                    public void onNext(BaseJson<ComBinationBusInfo> comBinationBusInfoBaseJson) {
                        // Status 0 counts as success. Any other status adds no rows, but the
                        // helper is still refreshed below, so the list shows empty. For example, 2
                        // lines and 1 station give 5 rows: header, 2 lines, header, 1 station.
                        if (comBinationBusInfoBaseJson.getStatus() == 0) {
                            ComBinationBusInfo info = comBinationBusInfoBaseJson.getData();
                            List<ComBinationBusInfo.LinesListBean> lines =info.getLinesList();
                            List<ComBinationBusInfo.StationsListBean> stations = info.getStationsList();
                            // A header is added only when its section has at least one entry, so
                            // an empty section leaves no header behind.
                            if (lines != null && lines.size()>0) {
                                CombinationBusLineStationAddress tmp = new CombinationBusLineStationAddress(true, "线路");
                                infos.add(tmp);
                                for (ComBinationBusInfo.LinesListBean line:lines){
                                    CombinationBusLineStationAddress it = new CombinationBusLineStationAddress(1);
                                    it.setFirstStation(line.getFirstStation());
                                    it.setUpdown(line.getUpdown());
                                    it.setLastStation(line.getLastStation());
                                    it.setLineName(line.getLineName());
                                    it.setLineNo(line.getLineNo());
                                    it.setQuerySign(line.getQuerySign());
                                    infos.add(it);
                                }
                            }
                            if (stations != null && stations.size()>0) {
                                CombinationBusLineStationAddress tmp =new CombinationBusLineStationAddress(true, "站点");
                                infos.add(tmp);
                                for (ComBinationBusInfo.StationsListBean station:stations){
                                    CombinationBusLineStationAddress it = new CombinationBusLineStationAddress(2);
                                    it.setQuerySign(station.getQuerySign());
                                    it.setStationName(station.getStationName());
                                    infos.add(it);
                                }
                            }
                        }

                        mRecyclerViewHelper.doRefreshedCanNotLoadMore(infos);
                    }
                });
    }

    /**
     * Unlike busLineSearch, an empty result or a non-zero status shows a message and leaves the
     * current list on screen instead of refreshing it.
     */
    public void busNumberSearch(String searchInfo) {

        if (disposable != null) {
            disposable.dispose();
        }
        infos = new ArrayList<>();
        mModel.searchBusNumber(searchInfo).compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<BusNumberInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        disposable.dispose();
                        disposable = null;
                    }

                    @Override
                    public void onNext(BaseJson<List<BusNumberInfo>> listBaseJson) {
                        if (listBaseJson.getStatus() == 0) {
                            List<BusNumberInfo> busNumbers = listBaseJson.getData();
                            if (busNumbers.size() > 0) {
                                CombinationBusLineStationAddress tmp = new CombinationBusLineStationAddress(true, "公交编号");
                                infos.add(tmp);
                                for (BusNumberInfo busnum : busNumbers) {
                                    // Type 6 rows keep the whole BusNumberInfo, which
                                    // goBusNumberMap later passes on to the map screen.
                                    CombinationBusLineStationAddress temp = new CombinationBusLineStationAddress(6);
                                    temp.setInfo(busnum);
                                    infos.add(temp);
                                }
                                mRecyclerViewHelper.doRefreshedCanNotLoadMore(infos);
                            } else {
                                mRootView.showMessage(mApplication.getString(R.string.error_not_find_busnumber));
                            }
                        } else {
                            mRootView.showMessage(listBaseJson.getMessage());
                        }

                    }
                });
    }

    /**
     * Rebuilds the history list as one type 4 row followed by one type 5 row per non-empty string.
     * Null or empty entries are skipped, so ["a", "", "b"] gives 3 rows.
     */
    public void getHistoryData(List<String> strings) {
        mLstBLSA.clear();
        CombinationBusLineStationAddress it1 = new CombinationBusLineStationAddress(4);
        mLstBLSA.add(it1);
        for (String s : strings) {
            if (!TextUtils.isEmpty(s)) {
                CombinationBusLineStationAddress itHistory = new CombinationBusLineStationAddress(5);
                itHistory.setHistory(s);
                mLstBLSA.add(itHistory);
            }
        }
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(mLstBLSA);
    }

    /**
     * mRecyclerViewHelper and mLstBLSA stay null until this runs, so every method that uses them
     * depends on this call happening first.
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<CombinationBusLineStationAddress>()
                .setRecyclerView(recyclerView)
                .setLayoutManager(new LinearLayoutManager(((BaseActivity) mRootView).getBaseContext()))
                .setAdapter(new SearchAllAdapter())
                .setOnItemClickListener(this)
                .build();
        mLstBLSA = new ArrayList<>();
    }

    /**
     * Chooses the action from the row's item type: 1 opens line detail, 2 opens station detail, 5
     * reposts a history keyword and 6 opens the bus number map. Types 7 and 8 save the name as
     * history and return a result to the caller. Any other type does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's current data, so position refers to the list most
        // recently passed to the helper.
        CombinationBusLineStationAddress item = (CombinationBusLineStationAddress) adapter.getData().get(position);
        if (item.getItemType() == 1) {
            goBusLineDetail(item);
        } else if (item.getItemType() == 2) {
            goBusStationDetail(item);
        } else if (item.getItemType() == 3) {
            // no action for this item type
        } else if (item.getItemType() == 5) {
            sendHistory(item);
        } else if (item.getItemType() == 6) {
            goBusNumberMap(item);
        } else if (item.getItemType() == 7) {
            mRootView.onSaveHistory(item.getStationName());
            goBackSearch(item);
        } else if (item.getItemType() == 8) {
            // 返回站点班次信息搜索界面，进行查询
            mRootView.onSaveHistory(item.getStationName());
            goBackSearch(item.getStationName());
        }
    }

    /**
     * Opens line detail from the application context. Name, number, end stations and direction all
     * come from a type 1 row built in busLineSearch.
     */
    private void goBusLineDetail(CombinationBusLineStationAddress busLineStationAddress) {
        if (busLineStationAddress == null) {
            return;
        }
        Intent intent = new Intent(mApplication, BusLineDetailActivity.class);
        intent.putExtra("key_bus_line_name", busLineStationAddress.getLineName());
        intent.putExtra("key_bus_line_no", busLineStationAddress.getLineNo());
        intent.putExtra("key_bus_line_start_station", busLineStationAddress.getFirstStation());
        intent.putExtra("key_bus_line_end_station", busLineStationAddress.getLastStation());
        intent.putExtra("key_bus_line_direction",busLineStationAddress.getUpdown());

        ActivityUtils.startActivity(intent);
    }

    private void goBusStationDetail(CombinationBusLineStationAddress busStationStationAddress) {
        if (busStationStationAddress != null) {
            // Only the station name is passed, since a type 2 row carries nothing else besides its
            // querySign.
            Intent intent = new Intent(((BaseActivity) mRootView).getBaseContext(), StationInfoDetailActivity.class);
            intent.putExtra("key_bus_station_name",busStationStationAddress.getStationName());
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * An empty history string posts nothing. Otherwise the keyword is sent as the message object
     * with a fixed what code under the event tag, for any subscriber to that tag.
     */
    private void sendHistory(CombinationBusLineStationAddress history) {
        String history1 = history.getHistory();
        if (!TextUtils.isEmpty(history1)) {
            Message message = new Message();
            message.what = 270001;
            message.obj = history1;
            EventBus.getDefault().post(message, "event_tag_search_all");
        }
    }

    private void goBusNumberMap(CombinationBusLineStationAddress busNumber) {
        Intent intent = new Intent(((BaseActivity) mRootView).getBaseContext(), BusNumberMapActivity.class);
        // The BusNumberInfo stored on the type 6 row is the only extra the map screen receives.
        intent.putExtra("INTENT_SERIALIZABLE_ONE",busNumber.getInfo());
        ActivityUtils.startActivity(intent);
    }

    /**
     * Results arrive through callbacks on the POI service singleton: searchResult fills mLstBLSA
     * and onComplete hands it to the helper.
     */
    public void poiSearchLocation(String query) {
        AMPoiSearchServiceImpl.getInstance().setSearchCallback(new AMPoiSearchServiceImpl.AMPoiSearchLCallback() {
            @Override
            public void searchResult(List<PoiItem> poiItems) {
                // Cleared before the empty check, so an empty result leaves no rows instead of the
                // previous ones.
                mLstBLSA.clear();
                if (poiItems.isEmpty()) {
                    return;
                }
                CombinationBusLineStationAddress it1 = new CombinationBusLineStationAddress(true, "地点");
                mLstBLSA.add(it1);
                for (PoiItem item : poiItems) {
                    // Type 7 rows keep the title and coordinates in a PoiItemSerializable, because
                    // goBackSearch later puts the whole row into the result intent.
                    CombinationBusLineStationAddress itPoi = new CombinationBusLineStationAddress(7);
                    PoiItemSerializable poiItem = new PoiItemSerializable();
                    poiItem.setTitle(item.getTitle());
                    poiItem.setLatitude(item.getLatLonPoint().getLatitude());
                    poiItem.setLongitude(item.getLatLonPoint().getLongitude());
                    itPoi.setPoiItem(poiItem);
                    itPoi.setStationName(item.getTitle());
                    mLstBLSA.add(itPoi);
                }

            }

            // Errors and no-data results are only logged; neither of these callbacks refreshes the
            // list.
            @Override
            public void searchError(int resultCode) {
                Logger.e("====>>searchError()-->resultCode:" + resultCode);
            }

            @Override
            public void searchNoData() {
                Logger.e("====>>searchNoData()");
            }

            @Override
            public void onComplete() {

                // The list is handed to the helper here rather than in searchResult.
                mRecyclerViewHelper.doRefreshedCanNotLoadMore(mLstBLSA);
            }
        }).setKeyWord(query).setCityCode("淄博").poiSearch(((BaseActivity) mRootView).getBaseContext());
    }

    /**
     * Fills mLstBLSA with one type 8 row per matched string, with no header row. An empty match or
     * a non-zero status shows a message instead.
     */
    public void searchRouteOrSite(String query) {

        if (disposable != null) {
            disposable.dispose();
        }
        infos = new ArrayList<>();
        RouteSearchParam param = new RouteSearchParam();
        param.setSearchInfo(query);
        mModel.searchRouteOrSite(param).compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SitesRouteNoInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        disposable.dispose();
                        disposable = null;
                    }

                    @Override
                    public void onNext(BaseJson<SitesRouteNoInfo> sitesRouteNoInfoBaseJson) {
                        if (sitesRouteNoInfoBaseJson.getStatus() == 0) {
                            SitesRouteNoInfo sitesRouteNoInfo = sitesRouteNoInfoBaseJson.getData();
                            List<String> datums = sitesRouteNoInfo.getMatchedInfoList();
                            if (datums.size() > 0) {
                                // The list is cleared only when there are matches, so a search
                                // with none leaves the earlier rows in place.
                                mLstBLSA.clear();
                                for (String info : datums) {
                                    CombinationBusLineStationAddress temp = new CombinationBusLineStationAddress(8);
                                    temp.setStationName(info);
                                    mLstBLSA.add(temp);
                                }
                                mRecyclerViewHelper.doRefreshedCanNotLoadMore(mLstBLSA);
                            } else {
                                mRootView.showMessage(mApplication.getString(R.string.error_not_find_busroute));
                            }
                        } else {
                            mRootView.showMessage(sitesRouteNoInfoBaseJson.getMessage());
                        }

                    }
                });
    }

    /**
     * Returns the tapped POI row as a serializable extra with RESULT_OK and closes this screen, so
     * the caller receives it as its activity result.
     */
    private void goBackSearch(CombinationBusLineStationAddress busLineStationAddress) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_SERIALIZABLE_ONE", busLineStationAddress);
        // 设置结果，并进行传送
        ((BaseActivity) mRootView).setResult(Activity.RESULT_OK, intent);
        ((BaseActivity) mRootView).finish();
    }

    /**
     * Type 8 rows return only the matched text, under a different extra key from the POI case.
     */
    private void goBackSearch(String content){
        Intent intent =new Intent();
        intent.putExtra("INTENT_STRING_ORDERINFO",content);
        ((BaseActivity) mRootView).setResult(Activity.RESULT_OK, intent);
        ((BaseActivity) mRootView).finish();
    }
}
