/*
 * Declares empty view and model interfaces that only inherit the framework's IView and IModel.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WelComeContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
