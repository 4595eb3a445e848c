/*
 * Runs AMap bus-line and bus-station searches from one shared instance and passes each outcome to
 * caller-supplied listeners. Callers chain the setters to fix keyword, city, line search type and
 * paging, then call busLineSearch or busStationSearch. Each of these builds a query from the
 * current fields, stores it, and starts an asynchronous search with this object as the AMap
 * listener. When AMap answers, onBusLineSearched or onBusStationSearched stores the result and
 * calls one of the data, no-data or error methods, normally followed by onComplete. Because every
 * caller gets the same object, parameters and listeners persist between searches until they are
 * changed.
 */
package com.tordevia.zibotravel.mvp.model.service.am;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.core.AMapException;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**数据返回的service
 */
public class AMBusServiceImpl implements BusLineSearch.OnBusLineSearchListener,
                                         BusStationSearch.OnBusStationSearchListener{

    /**
     * Passed to onNoData and onSearchError so that a listener can tell which search produced the
     * outcome: 1 for line results, 2 for station results.
     */
    public static final int SEARCH_TYPE_BUS_LINE = 1;//公交路线
    public static final int SEARCH_TYPE_BUS_STATION = 2;//公交车站
    //service返回回调
    private AMBusLineServiceResultListener mAmBusLineServiceResultListener;
    /**
     * Station answers go to this listener and line answers to the line listener. Each callback
     * throws NullPointerException if its listener is unset when AMap answers, so set it before
     * starting the search.
     */
    private AMBusStationServiceResultListener mAmBusStationServiceResultListener;
    //公交查询返回结果
    private BusLineResult mBusLineResult;
    //查询条件（必填）
    private BusLineQuery mBusLineQuery;
    //当前城市名称或区号
    private String mCityCode ="淄博";
    //查询类型
    private BusLineQuery.SearchType mBusLineSearchType;
    //每页数
    private int mPageSize = 10;
    //当前页
    private int mPageNumber = 0;

    //车站查询结果
    private BusStationResult mBusStationResult;
    //查询条件
    private BusStationQuery mBusStationQuery;


    //关键字
    private String mKeyWord ;

    /**
     * The only instance is the one that getInstance hands out.
     */
    private AMBusServiceImpl() {
    }

    /**
     * The holder class is loaded, and INSTANCE created, on the first getInstance call; every later
     * call returns that same object.
     */
    private static class AMBusLineServiceImplHolder{
        private final static AMBusServiceImpl INSTANCE = new AMBusServiceImpl();
    }

    public static AMBusServiceImpl getInstance(){
        return AMBusLineServiceImplHolder.INSTANCE;
    }

    //高德返回回调接口
    public interface AMBusLineServiceResultListener{
        void onBusLineSearched(List<BusLineItem> result);

        void onNoData(int searchType);

        void onSearchError(int searchType, int code);

        /**
         * Default no-op, so an implementer overrides it only when it wants a signal after the
         * other callbacks.
         */
        default void onComplete(){};
    }
    public interface AMBusStationServiceResultListener{
        void onBusStationSearched(List<BusStationItem> mBusStationItems);

        void onNoData(int searchType);

        void onSearchError(int searchType, int code);
        default void onComplete(){};
    }

    /**
     * Logged before each search, so the keyword, city and paging actually used can be checked
     * against the answer.
     */
    private void showParams(){
        String tips = "====>>"+"mKeyWord:"+ mKeyWord +"-->"+
                "mCityCode:"+ mCityCode +"-->"+
                "mPageSize:"+ mPageSize +"-->"+
                "mPageNumber:"+ mPageNumber +"-->";
        Logger.d((Object) tips);
    }
    /**
     * 开始查询
     */
    public void busLineSearch(Context context){
        showParams();
        // Reads keyword, search type and city at call time and keeps the query in mBusLineQuery,
        // which onBusLineSearched compares with the returned query. Calling again before the
        // answer arrives replaces it.
        mBusLineQuery = new BusLineQuery(mKeyWord,mBusLineSearchType,mCityCode);

        //设置每页最多返回多少条
        mBusLineQuery.setPageSize(mPageSize);
        //设置查询页码
        mBusLineQuery.setPageNumber(mPageNumber);

        BusLineSearch busLineSearch = new BusLineSearch(context, mBusLineQuery);
        busLineSearch.setOnBusLineSearchListener(this);
        // Returns at once; the outcome arrives later through onBusLineSearched.
        busLineSearch.searchBusLineAsyn();
    }

    //开始车站查询
    public void busStationSearch(Context context){
        showParams();
        // Only keyword and city are used here; page size and page number apply to line searches
        // alone.
        mBusStationQuery = new BusStationQuery(mKeyWord,mCityCode);
        BusStationSearch busStationSearch  = new BusStationSearch(context,mBusStationQuery);
        busStationSearch.setOnBusStationSearchListener(this);
        busStationSearch.setQuery(new BusStationQuery(mKeyWord,mCityCode));
        busStationSearch.searchBusStationAsyn();
    }


    //getter
    public BusLineQuery getBusLineQuery() {
        // Each getter returns the last query or result stored, and null before the first search or
        // answer.
        return mBusLineQuery;
    }

    public BusLineResult getBusLineResult() {
        return mBusLineResult;
    }

    public BusStationQuery getBusStationQuery() {
        return mBusStationQuery;
    }

    public BusStationResult getBusStationResult() {
        return mBusStationResult;
    }

    /**
     * 公交线路查询回调
     *
     * @param busLineResult
     * @param resultCode
     */
    @Override
    public void onBusLineSearched(BusLineResult busLineResult, int resultCode) {
        if (mAmBusLineServiceResultListener==null){
            throw new NullPointerException("amBusServiceResultListener is null");
        }
        // A non-success code goes straight to onSearchError with the AMap code. A success is
        // narrowed step by step into data or no data.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {// 返回成功
            if (busLineResult != null) {
                // An answer whose query differs from the latest mBusLineQuery is reported as no
                // data. For example, a reply to an earlier search that arrives after busLineSearch
                // ran again falls into this case.
                if (busLineResult.getQuery() != null
                        && busLineResult.getQuery().equals(
                        mBusLineQuery)) {
                    // Results for line-name and line-id queries are handled alike.
                    if (busLineResult.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_NAME
                            || busLineResult.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_ID) {
                    //根据公交路线查询
                        if (busLineResult.getPageCount() > 0  && busLineResult.getBusLines() != null
                                && busLineResult.getBusLines().size() > 0) {
                            // Stored only when the page count is positive and the line list is
                            // non-empty. A page count of 0 or an empty list skips this and reports
                            // onNoData, leaving the previous mBusLineResult in place.
                            this.mBusLineResult = busLineResult;

                            List<BusLineItem> busLineItems = this.mBusLineResult.getBusLines();
                            if (busLineItems == null){
                                return;
                            }
                            mAmBusLineServiceResultListener.onBusLineSearched(busLineItems);
                        } else {
                            mAmBusLineServiceResultListener.onNoData(SEARCH_TYPE_BUS_LINE);

                        }
                    } else {
                        // A matching query of any other category ends the callback here with no
                        // listener call, not even onComplete.
                        return;
                    }
                } else {
                    mAmBusLineServiceResultListener.onNoData(SEARCH_TYPE_BUS_LINE);
                }
            } else {
                mAmBusLineServiceResultListener.onNoData(SEARCH_TYPE_BUS_LINE);
            }
        } else {
            mAmBusLineServiceResultListener.onSearchError(SEARCH_TYPE_BUS_LINE,resultCode);
        }
        // Reached after data, no-data and error outcomes alike; only the early returns skip it.
        mAmBusLineServiceResultListener.onComplete();
    }

    /**
     * 公交站点查询回调
     *
     * @param result
     * @param resultCode
     */
    @Override
    public void onBusStationSearched(BusStationResult result, int resultCode) {
        if (mAmBusStationServiceResultListener==null){
            throw new NullPointerException("amBusServiceResultListener is null");
        }
        // Stored before the code is checked, so getBusStationResult reflects the latest answer
        // even when it was an error or null.
        mBusStationResult = result;
        List<BusStationItem> busStationItems;

        // The returned query is not compared with mBusStationQuery here, so an answer to an
        // earlier station search is still delivered.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            // Data requires a non-null result, a positive page count and a non-empty station list;
            // any other successful answer is reported as no data.
            if (mBusStationResult!= null && mBusStationResult.getPageCount() > 0  &&
                    mBusStationResult.getBusStations() != null&&mBusStationResult.getBusStations().size()>0 ) {
                busStationItems = (ArrayList<BusStationItem>)mBusStationResult.getBusStations();
                mAmBusStationServiceResultListener.onBusStationSearched(busStationItems);
            }else {
                mAmBusStationServiceResultListener.onNoData(SEARCH_TYPE_BUS_STATION);
            }
        }else {
            mAmBusStationServiceResultListener.onSearchError(SEARCH_TYPE_BUS_STATION,resultCode);
        }
        // Called after whichever of the three outcomes fired.
        mAmBusStationServiceResultListener.onComplete();

    }

    /**
     * Each setter returns this, so configuration and the search call can be chained.
     */
    public AMBusServiceImpl setAMBusLineServiceResultListener(AMBusLineServiceResultListener amBusLineServiceResultListener) {
        this.mAmBusLineServiceResultListener = amBusLineServiceResultListener;
        return this;
    }

    public AMBusServiceImpl setAMBusStationServiceResultListener(AMBusStationServiceResultListener amBusLineServiceResultListener) {
        this.mAmBusStationServiceResultListener = amBusLineServiceResultListener;
        return this;
    }

    /**
     * Null until set; busLineSearch passes whatever value is current into BusLineQuery.
     */
    public AMBusServiceImpl setBusLineSearchType(BusLineQuery.SearchType busLineSearchType) {
        this.mBusLineSearchType = busLineSearchType;
        return this;
    }

    /**
     * Null or empty input restores the built-in default city name, so this setter never leaves
     * mCityCode empty.
     */
    public AMBusServiceImpl setCityCode(String cityCode) {
        if (TextUtils.isEmpty(cityCode)){
            this.mCityCode = "淄博";
            return this;
        }
        this.mCityCode = cityCode;
        return this;
    }

    public AMBusServiceImpl setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
        return  this;
    }

    /**
     * Page number (default 0) and page size (default 10) are read only by busLineSearch.
     */
    public AMBusServiceImpl setPageNumber(int pageNumber) {
        this.mPageNumber = pageNumber;
        return this;
    }

    public AMBusServiceImpl setPageSize(int pageSize) {
        this.mPageSize = pageSize;
        return this;
    }
}
