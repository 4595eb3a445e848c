package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Both interfaces add no methods, so implementations carry only what IView and IModel require.
 */
public interface GatewayContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
