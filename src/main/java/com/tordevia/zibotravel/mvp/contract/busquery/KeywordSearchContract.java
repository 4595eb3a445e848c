/*
 * Pairs a View that receives PoiItem results with a searchIndex flag and a Model that declares no
 * methods of its own.
 */
package com.tordevia.zibotravel.mvp.contract.busquery;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface KeywordSearchContract {
    interface View extends IView {
        void poiSearchSuccess(List<PoiItem> itemInfo , boolean searchIndex);
    }

    interface Model extends IModel {

    }


}
