/*
 * Loads one page at a time of either account entries or the user's dealings from the model, chosen
 * by the isAccount flag that initRequest sets, and hands the view a flat list with month header
 * rows (item type 1) placed before each run of rows that share an order date. Each request runs
 * through RxUtils.applySchedulers with the view and an ErrorHandleSubscriber. Status 0 counts as
 * success; any other status, or a stream error, is reported to the view as a failure. The field
 * orderMoth keeps the last month seen from one page to the next, so a page that continues the same
 * month gets no second header. Injected fields are cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.accountquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.AccountOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.accountquery.AccountDetailContract;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AccountDetailPresenter extends BasePresenter<AccountDetailContract.Model, AccountDetailContract.View> {

    /**
     * Handed to every ErrorHandleSubscriber this presenter creates;
     * AccountDetailPresenter_MembersInjector sets it after the constructor runs, and onDestroy
     * sets it back to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Order date of the last row or header placed; it lives across pages and both modes, so a
     * later page's first row is compared with the previous page's last month.
     */
    private String orderMoth;
    /**
     * Defaults to account mode, so fetchData queries account detail until initRequest(false) is
     * called.
     */
    private boolean isAccount = true;

    public AccountDetailPresenter(AccountDetailContract.Model model, AccountDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Both branches report through the same view callbacks, so the view handles the two modes
     * alike; page is passed through unchanged.
     */
    public void fetchData(int dealMode, String startDate, String endDate, final int page){
        if(isAccount){
//            查询账户明细
            getAccountDetail(dealMode, startDate, endDate, page);
        }else {
//            查询我的交易
            getMyDealing(dealMode, startDate, endDate, page);
        }
    }

    /**
     * The response holds both the rows (getDataList) and the per-month totals (getDateList);
     * addAccountMonth merges them into one list.
     */
    public void getAccountDetail(int dealMode, String startDate, String endDate, final int page){
        mModel.getAccountDetail(dealMode, startDate, endDate, page)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AccountOrderInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AccountOrderInfo> payOrderJSON) {
                        if(payOrderJSON.getStatus() == 0){
                            // Headers are inserted here on the main-thread result, before the view
                            // sees the list.
                            List<UserOrderInfo> dataLate = addAccountMonth(payOrderJSON.getData(), page);
                            mRootView.getAccountDetailSuccess(dataLate, page);
                        }else {
                            mRootView.getAccountDetailFailure(payOrderJSON.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The view gets a fixed failure text first, then super passes the error on
                        // to the shared RxErrorHandler.
                        Log.d("返回错误信息", t.toString());
                        mRootView.getAccountDetailFailure("请求失败");
                        super.onError(t);
                    }
                });
    }

    /**
     * The response is a plain row list with no monthly totals, so addOrderMonth inserts headers
     * that carry only the date.
     */
    public void getMyDealing(int dealMode, String startDate, String endDate, final int page){
        mModel.getDealingList(dealMode, startDate, endDate, page)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<UserOrderInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<UserOrderInfo>> payOrderJSON) {
                        if(payOrderJSON.getStatus() == 0){
                            List<UserOrderInfo> dataLate = addOrderMonth(payOrderJSON.getData(), page);
                            mRootView.getAccountDetailSuccess(dataLate, page);
                        }else {
                            mRootView.getAccountDetailFailure(payOrderJSON.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getAccountDetailFailure("请求失败");
                        super.onError(t);
                    }
                });
    }

    /**
     * Example: page 1 rows [A, A, B] with totals for A and B gives [hA, A, A, hB, B]; if page 2 is
     * [B, C], orderMoth is already B, so the result is [B, hC, C]. A null or empty row list is
     * returned as is, and a month with no matching total gets no header.
     */
    private List<UserOrderInfo> addAccountMonth(AccountOrderInfo queryBill, int page){
        List<UserOrderInfo> allData = queryBill.getDataList();
        List<AccountOrderInfo.MonthCostInfo> monthStat = queryBill.getDateList();
        if (allData == null || allData.size() == 0){
            return allData;
        }else {
            int num = 0;//累计多次增加时，需要增加其在原list中的位置
            int size = allData.size();
            List<UserOrderInfo> afterData = new ArrayList<>();
            int i = 0;
            // A leading header is needed on page 1, or when this page starts a month other than
            // the one the previous page ended on.
            if (page == 1 || !allData.get(0).getOrderDate().equals(orderMoth)){
                orderMoth = allData.get(0).getOrderDate();
                // afterData is still empty here and i is 0, so the header goes at the front.
                addOrderInDatas(afterData, orderMoth, i, monthStat);
                num++;
            }

            // The first row always equals orderMoth by now, so the first pass never adds a header.
            for (; i<size; i++){
                // Rows are grouped by comparing each row with the one before it, so a month that
                // appears again after another month gets a new header.
                if (!orderMoth.equals(allData.get(i).getOrderDate())){
                    orderMoth = allData.get(i).getOrderDate();
                    // A header may not be added when no monthly total matches, so the position is
                    // taken from afterData itself rather than from i+num.
                    addOrderInDatas(afterData, orderMoth, afterData.size(), monthStat);
                    num++;
                }
                afterData.add(allData.get(i));
            }
            return afterData;
        }
    }

    /**
     * Builds a bare header row (type 1, date only) and inserts it at addPosition; List.add throws
     * IndexOutOfBoundsException if addPosition is greater than the list size.
     */
    private void addOrderInDatas(List<UserOrderInfo> dataList, String date, int addPosition){
        UserOrderInfo monthBreak = new UserOrderInfo();
        monthBreak.setItemType(1);
        monthBreak.setOrderDate(date);
        dataList.add(addPosition, monthBreak);
    }

    /**
     * Converts a date from the yyyy年MM月 form to yyyyMM and looks it up in monthStat by getDateStr.
     * Each entry that matches adds one header carrying that month's income and expense totals at
     * addPosition, so several matches would place the later one ahead of the earlier one. With no
     * match, or with null or empty monthStat, nothing is added.
     */
    private void addOrderInDatas(List<UserOrderInfo> dataList, String date, int addPosition, List<AccountOrderInfo.MonthCostInfo> monthStat){
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月");//此处格式须与字符串一致
        Date date1 = null;
        try {
            date1 = sf.parse(date);
            // The formatter is switched to the yyyyMM pattern only after the parse succeeds.
            sf = new SimpleDateFormat("yyyyMM");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateStr = sf.format(date1);
        if (monthStat != null && !monthStat.isEmpty()){
            for (AccountOrderInfo.MonthCostInfo monthCostInfo : monthStat){
                if (monthCostInfo.getDateStr().equals(dateStr)){
                    UserOrderInfo monthBreak = new UserOrderInfo();
                    monthBreak.setItemType(1);
                    monthBreak.setOrderDate(date);
                    // Only these account headers set the show-filter flag; bare headers from the
                    // three-argument overload leave it unset.
                    monthBreak.setShowFilter(true);
                    monthBreak.setIncomeTotalAmount(monthCostInfo.getIncomeTotalAmount());
                    monthBreak.setExpendTotalAmount(monthCostInfo.getExpendTotalAmount());
                    dataList.add(addPosition, monthBreak);
                }
            }
        }
    }

    /**
     * Same grouping as addAccountMonth, but a header is always added at each month change.
     * Example: page 1 rows [A, B, B] gives [hA, A, hB, B, B]. A null or empty input is returned as
     * is.
     */
    private List<UserOrderInfo> addOrderMonth(List<UserOrderInfo> allData, int page){
        if (allData == null || allData.size() == 0){
            return allData;
        }else {
            int num = 0;//累计多次增加时，需要增加其在原list中的位置
            int size = allData.size();
            List<UserOrderInfo> afterData = new ArrayList<>();
            int i = 0;
            if (page == 1 || !allData.get(0).getOrderDate().equals(orderMoth)){
                orderMoth = allData.get(0).getOrderDate();
                addOrderInDatas(afterData, orderMoth, i);
                num++;
            }

            for (; i<size; i++){
                if (!orderMoth.equals(allData.get(i).getOrderDate())){
                    orderMoth = allData.get(i).getOrderDate();
                    // afterData holds i rows plus num headers at this point, so i+num is its
                    // current size and the header is appended just before row i.
                    addOrderInDatas(afterData, orderMoth, i+num);
                    num++;
                }
                afterData.add(allData.get(i));
            }
            return afterData;
        }
    }


    /**
     * Sets the mode that later fetchData calls use; orderMoth is left as it is, but a page-1
     * request starts a new header run anyway.
     */
    public void initRequest(boolean isAccount){
        this.isAccount = isAccount;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
