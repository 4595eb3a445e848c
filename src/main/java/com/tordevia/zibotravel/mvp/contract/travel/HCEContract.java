/*
 * Declares the HCE contracts. One Model covers status, transaction records, trade numbers, fee
 * payment and opening. Three views split those results: HCEInfoView reports the application
 * status, HCEApplyingView the opening result, and HCEApplyView the fee payment and refreshed
 * status. All three extend the empty HCEView.
 */
package com.tordevia.zibotravel.mvp.contract.travel;

import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEStatus;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.NetCarAContract;

import io.reactivex.Observable;

public interface HCEContract {

    /**
     * Extends NetCarAContract.Model instead of IModel directly, so implementations must also
     * provide whatever that contract declares.
     */
    interface Model extends NetCarAContract.Model {
        Observable<BaseJson<HCEStatus>> getHCEStatus();   //获取HCE申请状态

        Observable<BaseJson<HCEInfoTRS>> queryHCEInfoTRS(int pageNum, int pageSize);  //获取HCE交易记录

        Observable<BaseJson> hceOpen(String tradeNo,String accountId);

        Observable<BaseJson<QrcodeStatusInfo>> getHCETradeNo(String amount); // 获取HCE交易单号

        Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsumeForOpenHCE(long amount, String accountId, String axcChannelTradeNo); // 支付申请HCE费用

    }

    interface HCEView extends IView {

    }

    // 获取HCE 申请状态
    interface HCEInfoView extends HCEView {
        void getHCEInfoViewSuccess(String msg, int type);

        /**
         * Has an empty default body, so views that never use a trade number need not implement it.
         */
        default void getTradeNoSuccess(String tradeNo) {

        }

    }

    // 申请 HCE
    interface HCEApplyingView extends HCEView {
        void openHCEResult(boolean ok);

    }

    // 支付 HCE 费用 传递金额 account，刷新申请状态
    interface HCEApplyView extends HCEView {
        void accountConsumeSuccess(String amount, String account);

        void refreshHCEStatus(int status, int type);

    }
}
