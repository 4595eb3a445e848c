/*
 * Declares the MVP pair for the bound-card list. The Model both fetches the list of
 * BindCardListInfo and unbinds a card with an UnbindCardParam. The View has separate success and
 * failure callbacks for each operation.
 */
package com.tordevia.zibotravel.mvp.contract.invoice;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.BindCardListInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.UnbindCardParam;

import io.reactivex.Observable;

import java.util.List;

public interface TiedCardListContract {

    interface Model extends IModel {
        Observable<BaseJson<List<BindCardListInfo>>> bindCardList();
        Observable<BaseJson> unBindCard(UnbindCardParam param);
    }

    interface View extends IView {
        void bindCardListSuccess( List<BindCardListInfo> list);

        void bindCardListFail(String message);

        void unBindCardSuccess();

        void unBindCardFail(String message);
    }


}
