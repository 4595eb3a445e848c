/*
 * The View receives either a location as latitude and longitude doubles or a bare failure. The
 * Model declares nothing beyond IModel.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NetCarContract {

    interface View extends IView {


        void locationSuccess(double lat, double lon);

        void locationFail();
    }

    interface Model extends IModel {


    }
}
