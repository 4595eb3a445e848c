/*
 * Builds signed account-query requests and passes them to AccountService through the repository
 * manager, returning the Retrofit Observable unchanged. Both methods fill a UserOrderParams with
 * the same four paging and filter values and pass it with mGson to SignHelper.getHeaderAndSign.
 * They then store the returned sign on the params and send the returned header alongside them.
 * mGson is set by field injection after construction, so it must be in place before either method
 * runs.
 */
package com.tordevia.zibotravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.user.AccountOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UserOrderParams;
import com.tordevia.zibotravel.mvp.contract.accountquery.AccountDetailContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;

import io.reactivex.Observable;

import java.util.List;

public class AccountDetailModel extends BaseModel implements AccountDetailContract.Model {
    /**
     * Serializer handed to SignHelper on every call; it is null until
     * AccountDetailModel_MembersInjector.injectMGson has run on this instance.
     */
    Gson mGson;
    Application mApplication;

    public AccountDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Requests one page of account detail as a single AccountOrderInfo; count and page are passed
     * through as given, with no range check on this side.
     */
    @Override
    public Observable<BaseJson<AccountOrderInfo>> getAccountDetail(int count, String orderDate, String orderType, int page) {
        UserOrderParams userOrderParams = new UserOrderParams();
        userOrderParams.setCount(count);
        userOrderParams.setOrderDate(orderDate);
        userOrderParams.setOrderType(orderType);
        userOrderParams.setPage(page);

        //设置param和header
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, userOrderParams);
        // The sign is stored only after every business field has been set, so getHeaderAndSign
        // sees the full parameter set; a field set after the signing call would never have been
        // seen by it.
        userOrderParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .getAccountDetailedNew(headerDataAndSign.getHeader(), userOrderParams);
    }

    /**
     * Builds the same parameters as getAccountDetail, but calls getMyDealing and expects a list of
     * UserOrderInfo instead of one object.
     */
    @Override
    public Observable<BaseJson<List<UserOrderInfo>>> getDealingList(int count, String orderDate, String orderType, int page) {
        UserOrderParams userOrderParams = new UserOrderParams();
        userOrderParams.setCount(count);
        userOrderParams.setOrderDate(orderDate);
        userOrderParams.setOrderType(orderType);
        userOrderParams.setPage(page);
        //setHeadAndSign

        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, userOrderParams);
        userOrderParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)//获取服务
                .getMyDealing(headerAndSign.getHeader(), userOrderParams);
    }
}
