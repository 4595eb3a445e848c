/*
 * Declares the MVP pair for the bus ride QR code screen: the Model fetches a QR code for a given
 * code and user, the screen's advertisements, and the consumption status of a QR number. The View
 * covers showing banners, scan results and QR content. It also has a distinct callback for each
 * refusal case: not logged in, not authenticated, insufficient balance, blacklisted, frozen
 * account and no network access.
 */
package com.tordevia.zibotravel.mvp.contract.travel;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.BusQrcodeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface ByBusQrCodeContract {
    interface View extends IView {
        void getQrcodeFailure(String msg);

        void showBanner(List<AdvertisementInfo> bannerList);

        void onQrcodeScanSuccess(String qrCode);

        void userShowQrcode(int qrcodeFee, String qrContent);

        void userShowQrcodeTime(int qrcodeFee, String openingTime, int times, String qrContent);

        void userNotLogin();

        void userNotAuth();

        void userInsufficientBalance(int arrears, int qrcodeFee);

        void userOnBlacklist(String msg);

        void accountFreeze(String msg);

        void userNetworkNotAccess();
    }

    interface Model extends IModel {
        Observable<BaseJson<BusQrcodeInfo>> getQrCode(String qrCode, String userId);

        Observable<BaseJson<List<AdvertisementInfo>>> getQrCodeAdvertisement();

        Observable<BaseJson<QrcodeStatusInfo>> qrConsumStatus(String qrNo);
    }
}
