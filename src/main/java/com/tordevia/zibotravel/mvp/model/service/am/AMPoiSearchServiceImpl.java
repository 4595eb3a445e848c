/*
 * Runs AMap POI keyword searches, either by city or within a radius of a point, and forwards the
 * results to one caller-supplied callback. Callers set keyword, type, city, city limit and
 * callback with chained setters, then call one of three search methods. Each method builds a new
 * query from those fields, keeps it in mQuery, and starts an asynchronous search with this object
 * as the listener. onPoiSearched then reports data, no data or an error code, followed by
 * onComplete. getInstance creates a new object on every call, so separate searches share no
 * parameters or callbacks.
 */
package com.tordevia.zibotravel.mvp.model.service.am;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 搜索服务
 */
public class AMPoiSearchServiceImpl implements PoiSearch.OnPoiSearchListener {
    //公交站点
    public static final String KEY_WORD_BUS_STATION = "公交站点";
    public static final String SEARCH_TYPE_DEFAULT  = "公交站点";
    public static final String CITY_CODE_DEFAULT  = "0710";
    /**
     * Radius of the search bound used by poiSearchNearBy and poiSearchWithPage.
     */
    private static final int DISTANCE = 3000;

    /**
     * These fields are null until their setters run, and mIsCityLimit starts false; the search
     * methods read them when they are called.
     */
    private String mCityCode;
    private String mKeyWord;
    private String mSearchType;
    private boolean mIsCityLimit;
    private AMPoiSearchLCallback mSearchResultCallback;
    //新建query对象
    private PoiSearch.Query mQuery;

    private AMPoiSearchServiceImpl() {
    }

    /**
     * Creates a new object on each call, so a caller must keep the returned reference to configure
     * it and search with it.
     */
    public final static AMPoiSearchServiceImpl getInstance() {
        return new AMPoiSearchServiceImpl();

    }

    public interface AMPoiSearchLCallback {
        void searchResult(List<PoiItem> list);

        void searchError(int rCode);

        void searchNoData();

        void onComplete();
    }
    private void showParams(){
        String msg = "====>>"+"poiSearch()-->keyword:" + mKeyWord +
                "-->searchType:" + mSearchType +
                "-->cityCode:" + mCityCode+
                "-->isCityLimit:" +mIsCityLimit+"-->";
        Logger.d((Object) msg);

    }

    /**
     * Applied to the query built by each of the three search methods.
     */
    public AMPoiSearchServiceImpl isCityLimit(boolean mIsCityLimit) {
        this.mIsCityLimit = mIsCityLimit;
        return this;
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // The callback must be set before AMap answers, or this throws.
        if (null == mSearchResultCallback) {
            throw new NullPointerException(" searchResultCallback is null");
        }
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            List<PoiItem> poiItems;
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A result for a different query is logged and then handled the same way as a
                // matching one, so an answer to an earlier search still reaches the callback.
                if (result.getQuery().queryEquals(mQuery)) { // 是否是同一条
                    poiItems = result.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        mSearchResultCallback.searchResult(poiItems);
                    } else {
                        mSearchResultCallback.searchNoData();
                    }
                } else {
                    Logger.e("====>>不是同一条搜索");
                    poiItems = result.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        mSearchResultCallback.searchResult(poiItems);
                    } else {
                        mSearchResultCallback.searchNoData();
                    }
                }
            } else {
                // On a success code, a null result or a result without a query counts as no data.
                mSearchResultCallback.searchNoData();
            }
        } else {
            mSearchResultCallback.searchError(rCode);
        }
        // Follows data, no-data and error outcomes alike.
        mSearchResultCallback.onComplete();
    }

    /**
     * POI详情查询回调方法
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 开始进行poi搜索
     *
     * @param context 上下文
     */
    public void poiSearch(Context context) {
        showParams();

        // Uses a fixed page size of 10 and sets no bound, unlike the two nearby variants.
        mQuery = new PoiSearch.Query(mKeyWord, mSearchType, mCityCode);
        // 设置每页最多返回多少条poiItem
        mQuery.setPageSize(10);

        mQuery.setCityLimit(mIsCityLimit);

        PoiSearch poiSearch = new PoiSearch(context, mQuery);
        poiSearch.setOnPoiSearchListener(this);
        // 异步搜索
        poiSearch.searchPOIAsyn();
    }

    /**
     * 开始进行poi搜索
     */
    public void poiSearchNearBy(Context context, double latitude, double longitude) {
        showParams();
        Logger.d((Object) ("====>>"+"经纬度:" + "-->latitude:" + latitude + "-->longitude:" + longitude));

        // No page size or page number is set here, so AMap's defaults apply. Only the bound around
        // the given point narrows the search.
        mQuery = new PoiSearch.Query(mKeyWord, mSearchType, mCityCode);
        mQuery.setCityLimit(mIsCityLimit);

        // Overwritten by each nearby search; the field is declared at the end of the class.
        mLatLonPoint = new LatLonPoint(latitude, longitude);
        PoiSearch search = new PoiSearch(context, mQuery);
        search.setOnPoiSearchListener(this);
        search.setBound(new PoiSearch.SearchBound(mLatLonPoint, DISTANCE, true));//设置周边搜索的中心点以及半径
        search.searchPOIAsyn();
    }

    /**
     * 开始进行poi搜索
     */
    public void poiSearchWithPage(Context context, double latitude, double longitude,int pageNum,int pageSize) {
        showParams();
        // Same as poiSearchNearBy, except that the caller's page number and page size are applied.
        mQuery = new PoiSearch.Query(mKeyWord, mSearchType, mCityCode);
        //keyWord表示搜索字符串，
        // 第二个参数表示POI搜索类型
        //cityCode表示POI搜索区域，可以是城市编码也可以是城市名称

        //设置每页最多返回多少条poiitem
        mQuery.setPageSize(pageSize);
        //设置查询页码
        mQuery.setPageNum(pageNum);
        //设置查询区域是否限制为城市
        mQuery.setCityLimit(mIsCityLimit);

        mLatLonPoint = new LatLonPoint(latitude, longitude);

        PoiSearch search = new PoiSearch(context, mQuery);
        search.setOnPoiSearchListener(this);
        search.setBound(new PoiSearch.SearchBound(mLatLonPoint, DISTANCE, true));//设置周边搜索的中心点以及半径
        search.searchPOIAsyn();
    }


    /**
     * Null or empty input falls back to the same city-name string used by the bus service, not to
     * CITY_CODE_DEFAULT.
     */
    public AMPoiSearchServiceImpl setCityCode(String cityCode) {
        if(TextUtils.isEmpty(cityCode)){
            this.mCityCode = "淄博";
            return this;
        }
        this.mCityCode = cityCode;
        return this;

    }

    public AMPoiSearchServiceImpl setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
        return this;
    }


    public AMPoiSearchServiceImpl setSearchCallback(AMPoiSearchLCallback searchResultCallback) {
        this.mSearchResultCallback = searchResultCallback;
        return this;
    }

    /**
     * Passed as the query's type argument; it stays null until this setter runs.
     */
    public AMPoiSearchServiceImpl setSearchType(String searchType) {
        this.mSearchType = searchType;
        return this;
    }

    private LatLonPoint mLatLonPoint;


}
