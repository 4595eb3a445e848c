/*
 * Gathers the data a home screen needs through six request methods. Each one builds a parameter
 * object, asks SignHelper for a header and a sign using the injected Gson, stores the sign on the
 * parameters, and hands header and parameters to a Retrofit service from the repository manager.
 * AdvertisementService handles home page info, advertisements, unread message size and the message
 * detail list, and HCEService handles the two HCE queries. Only queryHCEInfoTRS takes arguments;
 * the others send empty or fixed parameters. HomePageModel_MembersInjector sets Gson and
 * Application after construction, and onDestroy clears them.
 */
package com.tordevia.zibotravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.HomePageInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.NoticeBannerInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEStatus;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.BasePageParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.hce.PaginationParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.AdvertisementParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.HomePageContract;
import com.tordevia.zibotravel.mvp.model.service.AdvertisementService;
import com.tordevia.zibotravel.mvp.model.service.HCEService;

import io.reactivex.Observable;

import java.util.List;

public class HomePageModel extends BaseModel implements HomePageContract.Model {
    /**
     * Every request method passes this field to SignHelper, so it must be injected before the
     * first call. It is null again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public HomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<HomePageInfo>> getHomePageInfo() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerData.getSign());
        return this.mRepositoryManager.obtainRetrofitService(AdvertisementService.class).getHomePage(headerData.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<List<AdvertisementInfo>>> getHomeAdvertisement() {
        AdvertisementParams params = new AdvertisementParams();
        // Client type and banner type are fixed here as the strings "1" and "3". In
        // AdvertisementModel, the caller passes these values instead.
        params.setClientType("1");
        params.setBannerType("3");
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, params);
        // The sign is stored only after both fixed values are set and getHeaderAndSign has
        // returned, so the sign reflects those values.
        params.setSign(headerData.getSign());
        return this.mRepositoryManager.obtainRetrofitService(AdvertisementService.class).getAdvertisement(headerData.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<MessageListInfo>> msgUnReadSizeNew() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerData.getSign());
        return this.mRepositoryManager.obtainRetrofitService(AdvertisementService.class).msgUnReadSizeNew(headerData.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<NoticeBannerInfo>> getMessageDetailListNew() {
        BasePageParams params = new BasePageParams();
        // Always asks for page 1 with count 10, and no argument lets the caller choose another
        // page.
        params.setCount(10);
        params.setPage(1);
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerData.getSign());
        return this.mRepositoryManager.obtainRetrofitService(AdvertisementService.class).getMessageDetailListNew(headerData.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<HCEStatus>> getHCEStatus() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerData.getSign());
        return this.mRepositoryManager.obtainRetrofitService(HCEService.class).queryHCEStatus(headerData.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<HCEInfoTRS>> queryHCEInfoTRS(int page,int count) {
        PaginationParams params = new PaginationParams();
        params.setCount(count);
        params.setPage(page);
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerData.getSign());
        return this.mRepositoryManager.obtainRetrofitService(HCEService.class).queryHCEInfoTRS(headerData.getHeader(), params);
    }
}
