/*
 * Declares the View and Model pair for account history. Both Model calls take a page index, start
 * and end dates as strings, and a page count. getAccountDetail returns an AccountOrderInfo while
 * getDealingList returns a UserOrderInfo list directly, yet the View takes a UserOrderInfo list
 * plus a total count.
 */
package com.tordevia.zibotravel.mvp.contract.accountquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.user.AccountOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface AccountDetailContract {
    interface View extends IView {
        void getAccountDetailSuccess(List<UserOrderInfo> getRideOrAssessRequests, int totalNum);

        void getAccountDetailFailure(String message);
    }

    interface Model extends IModel {
        Observable<BaseJson<AccountOrderInfo>> getAccountDetail(int mRefreshPageIndex, String startDate, String endDate, int pageCount);
        Observable<BaseJson<List<UserOrderInfo>>> getDealingList(int mRefreshPageIndex, String startDate, String endDate, int pageCount);
    }


}
