/*
 * Sends the custom-bus ticket requests: the ticket code, the ticket status, a refund, and the
 * refund rate. Every method signs its request the same way. SignHelper builds a header and a
 * signature from the param with the injected Gson, the signature is written into the param, and
 * both go to the matching CustomBusService call obtained from the repository manager.
 * getTicketCode and getTicketStatus take the same TicketCodeParam type, and refundTicket and
 * ticketRefundRateCont both take TicketRefundParam.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomTicketInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketCodeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketRateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketRefundInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.TicketCodeParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.TicketRefundParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketCodeContract;
import com.tordevia.zibotravel.mvp.model.service.CustomBusService;

import io.reactivex.Observable;

public class TicketCodeModel extends BaseModel implements TicketCodeContract.Model
{
    /**
     * Injected after construction and set to null by onDestroy; all four request methods pass it
     * to SignHelper.
     */
    Gson mGson;
    Application mApplication;

    public TicketCodeModel( IRepositoryManager repositoryManager )
    {
        super( repositoryManager );
    }

    @Override
    public Observable<BaseJson<TicketCodeInfo>> getTicketCode( TicketCodeParam info )
    {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign( mGson , info );
        // Changes the caller's param in place, and the sign comes from the header computed just
        // before this assignment.
        info.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService( CustomBusService.class )
                .getTicketCode( headerAndSign.getHeader() , info );
    }

    @Override
    public Observable<BaseJson<CustomTicketInfo>> getTicketStatus( TicketCodeParam info )
    {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign( mGson , info );
        info.setSign(headerAndSign.getSign());

        // The contract method getTicketStatus maps to the service method selectTicketStatus, not
        // to a method with the same name.
        return mRepositoryManager.obtainRetrofitService( CustomBusService.class )
                .selectTicketStatus( headerAndSign.getHeader() , info );
    }

    @Override
    public void onDestroy()
    {
        // After the references are dropped, any later request call hands SignHelper a null Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<TicketRefundInfo>> refundTicket( TicketRefundParam info )
    {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign( mGson , info );
        info.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService( CustomBusService.class )
                .refundTicket( headerAndSign.getHeader() , info );
    }

    @Override
    public Observable<BaseJson<TicketRateInfo>> ticketRefundRateCont( TicketRefundParam info )
    {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign( mGson , info );
        info.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService( CustomBusService.class )
                .ticketRefundRateCont( headerAndSign.getHeader() , info );
    }
}
