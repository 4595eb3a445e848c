/*
 * Searches points of interest in 淄博 through the AMap PoiSearch API and keeps a stored search
 * history for the view. keywordSearch starts page 0 of a new query, and LoadMore reuses the same
 * query and PoiSearch for the pages after it. Both kinds of request come back through
 * onPoiSearched, which forwards each accepted page to the view with the flag false. The history
 * lives in the poiItems field: getSearchHistory loads it and shows it with the flag true, while
 * saveSearchHistory and deleteHistory change it and write it back through storeHistory.
 * keywordSearch needs mApplication, which is injected after construction and cleared by onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import android.app.Application;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.app.utils.app.PreferencesManager;
import com.tordevia.zibotravel.mvp.bean.entity.AddressBaseInfo;
import com.tordevia.zibotravel.mvp.contract.busquery.KeywordSearchContract;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 关键字搜索
 */
public class KeywordSearchPresenter extends BasePresenter<KeywordSearchContract.Model, KeywordSearchContract.View> implements PoiSearch.OnPoiSearchListener {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Set by keywordSearch and then changed in place by LoadMore, so onPoiSearched can tell pages
     * of the current search from those of a replaced one.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Last accepted result; LoadMore reads its page count, and it stays null until a successful
     * result matches query.
     */
    private PoiResult poiResult;
    /**
     * Holds the search history, not map results, newest first. saveSearchHistory and deleteHistory
     * write this whole list, oldest first, under "SearchHistoryKey".
     */
    private List<PoiItem> poiItems = new ArrayList<>();


    /**
     * Zero-based page of query; keywordSearch resets it to 0 and LoadMore raises it by one for
     * each request.
     */
    private int currentPage = 0;
    private PreferencesManager searchHistoryPreferences;
    private PreferencesManager addressPreferences;


    /**
     * Only the view goes to BasePresenter and no model is used; one preference store is opened for
     * the search history and one for saved addresses.
     */
    public KeywordSearchPresenter(KeywordSearchContract.View rootView) {
        super(rootView);
        this.searchHistoryPreferences = new PreferencesManager(PreferencesManager.SPName.SearchHistory);
        this.addressPreferences = new PreferencesManager(PreferencesManager.SPName.AddressPreferences);
    }

    /**
     * Drops the injected references after the base cleanup; a keywordSearch after this would hand
     * a null context to PoiSearch.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void keywordSearch(String keyword) {
        // A null or empty keyword starts nothing and leaves query, poiSearch and currentPage as
        // they were, so LoadMore keeps paging the previous search.
        if (!TextUtils.isEmpty(keyword)) {
            currentPage = 0;
            query = new PoiSearch.Query(keyword, "", "淄博");
            // Together with the city argument this keeps results inside that city, and each page
            // holds at most 15 items.
            query.setCityLimit(true);
            query.setPageSize(15);
            query.setPageNum(currentPage);
            // A fresh PoiSearch for each keyword, with this presenter as listener, so every page
            // of it reaches onPoiSearched.
            poiSearch = new PoiSearch(mApplication, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // A callback that arrives after the view is gone is ignored.
        if (mRootView != null) {
            if (code == 1000) { //成功
                if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                    // Pages of a query that a newer keywordSearch has replaced are dropped without
                    // any message.
                    if (poiResult.getQuery().equals(query)) {// 是否是同一条
                        this.poiResult = poiResult;
                        // This local list shadows the history field, so map results never enter
                        // the stored history.
                        List<PoiItem> poiItems = this.poiResult.getPois();// 取得当前页的poiItem数据，页数从数字0开始
                        List<SuggestionCity> suggestionCities = this.poiResult
                                .getSearchSuggestionCitys();// 搜索建议城市
                        // An empty page gets the same message as a missing result.
                        if (poiItems != null && poiItems.size() > 0) {
                            mRootView.poiSearchSuccess(poiItems, false);
                        } else {
                            mRootView.showMessage("对不起，没有搜索到相关数据！");
                        }
                    }
                } else {
                    mRootView.showMessage("对不起，没有搜索到相关数据！");
                }
            } else {
                mRootView.showMessage("对不起，搜索失败，请重新搜索！");
                Logger.e("地图POI失败：" + code);
            }
        }
    }

    /**
     * 分页加载
     */
    public void LoadMore() {
        // Nothing happens before the first accepted result, because paging needs all three.
        if (query != null && poiSearch != null && poiResult != null) {
            // With 3 pages and currentPage 0, 2 > 0, so page 1 is requested; at currentPage 2 the
            // check fails and the message is shown instead.
            if (poiResult.getPageCount() - 1 > currentPage) {
                currentPage++;
                query.setPageNum(currentPage);// 设置查后一页
                poiSearch.searchPOIAsyn();
            } else {
                mRootView.showMessage("对不起，没有搜索到相关数据！");
            }
        }

    }

    /**
     * Left empty, because this class only starts searchPOIAsyn and never looks up a single item.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Puts a chosen item at the front of the history and writes the whole list.
     */
    public void saveSearchHistory(PoiItem poiItem) {
        if (poiItems != null) {
            // A duplicate, judged by PoiItem equals, is not moved to the front; the method returns
            // without writing.
            if (poiItems.size() > 0 && poiItems.contains(poiItem)) {
                return;
            }
        } else {
            poiItems = new ArrayList<>();
        }
        poiItems.add(0, poiItem);
        storeHistory(searchHistoryPreferences, poiItems);
    }

    /**
     * Writes a newest-first history, which this screen and the route planner share, oldest first
     * under "SearchHistoryKey".
     */
    static void storeHistory(PreferencesManager searchHistoryPreferences, List<PoiItem> poiItems) {
        // The copy keeps the in-memory list newest first while the stored list is reversed.
        List<PoiItem> stored = new ArrayList<>(poiItems);
        Collections.reverse(stored);
        searchHistoryPreferences.put("SearchHistoryKey", stored);
    }

    /**
     * Returns true only when an equal item was found, removed and the shorter list written; a null
     * item, an empty history or an absent item return false and write nothing.
     */
    public boolean deleteHistory(PoiItem poiItem) {
        if (poiItems != null && poiItems.size() > 0 && poiItem != null && poiItems.contains(poiItem)) {
            poiItems.remove(poiItem);
            storeHistory(searchHistoryPreferences, poiItems);
            return true;
        }
        return false;
    }

    /**
     * Saves the address in the address store under the caller's key; an empty key or a null item
     * is only logged.
     */
    public void saveSettingAddress(String spkey, AddressBaseInfo poiItem) {
        if (!TextUtils.isEmpty(spkey)) {
            if (poiItem != null) {
                addressPreferences.put(spkey, poiItem);
            } else {
                Logger.e("PoiItem is null");
            }
        } else {
            Logger.e("spkey is null");
        }
    }

    /**
     * Rebuilds the history from preferences and shows it; an empty or missing history sends
     * nothing to the view.
     */
    public void getSearchHistory() {
        // Clearing first makes repeated calls replace the list rather than append to it.
        poiItems.clear();
        // The TypeToken keeps the full List<PoiItem> type that erasure would drop, so getObject
        // can rebuild the elements as PoiItem.
        final Type searchHistoryType = new TypeToken<List<PoiItem>>() {
        }.getType();
        List<PoiItem> searchHistory = (List<PoiItem>) searchHistoryPreferences.getObject("SearchHistoryKey", searchHistoryType);
        if (searchHistory != null) {
            // The stored order is oldest first; stored A, B, C (A oldest) becomes C, B, A.
            Collections.reverse(searchHistory);
            poiItems.addAll(searchHistory);
        }
        if (poiItems != null && poiItems.size() > 0) {
            mRootView.poiSearchSuccess(poiItems, true);
        }
    }
}
