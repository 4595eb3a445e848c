package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;

/**
 * Both interfaces add no methods, so implementations carry only what c and a_2 require.
 */
public interface GatewayContract {

    interface View extends c {
    }

    interface Model extends a_2 {
    }
}
