package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;

/**
 * Location-only contract; Model declares nothing.
 */
public interface NetCarContract {

    interface View extends c {


        /**
         * Latitude comes first, then longitude; both are doubles, so a swap compiles.
         */
        void locationSuccess(double lat, double lon);

        void locationFail();
    }

    interface Model extends a_2 {


    }
}
