/*
 * Declares the MVP pair for the bus QR code guide: the Model can fetch the open-QR-code fee and
 * open a QR code, while the View declares callbacks only for the fee result.
 */
package com.tordevia.zibotravel.mvp.contract.travel;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.OpenQrcodeFeeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface BusQRcodeGuideContract {

    interface Model extends IModel {
        Observable<BaseJson<OpenQrcodeFeeInfo>> getOpenQrcodeFee();
        Observable<BaseJson> openQrCode(String qrCode);
    }

    interface View extends IView {
        void getOpenQrcodeFeeSuccess(OpenQrcodeFeeInfo info);

        void getOpenQrcodeFeeFail(String msg);
    }


}
