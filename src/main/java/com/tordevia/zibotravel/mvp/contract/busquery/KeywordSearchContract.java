package com.tordevia.zibotravel.mvp.contract.busquery;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;

import java.util.List;

public interface KeywordSearchContract {
    interface View extends c {
        /**
         * The boolean is passed back unchanged with the results.
         */
        void poiSearchSuccess(List<PoiItem> itemInfo , boolean searchIndex);
    }

    /**
     * Declares no requests.
     */
    interface Model extends a_2 {

    }


}
