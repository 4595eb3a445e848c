package com.tordevia.zibotravel.mvp.contract.travel;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.zibotravel.mvp.bean.entity.OpenQrcodeFeeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface BusQRcodeGuideContract {

    interface Model extends a_2 {
        Observable<BaseJson<OpenQrcodeFeeInfo>> getOpenQrcodeFee();
        /**
         * Takes the QR code as a string, while the view here declares callbacks only for the fee
         * lookup.
         */
        Observable<BaseJson> openQrCode(String qrCode);
    }

    interface View extends c {
        void getOpenQrcodeFeeSuccess(OpenQrcodeFeeInfo info);

        void getOpenQrcodeFeeFail(String msg);
    }


}
