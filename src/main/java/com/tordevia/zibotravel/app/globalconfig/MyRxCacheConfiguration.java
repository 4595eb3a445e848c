package com.tordevia.zibotravel.app.globalconfig;

import com.jess.arms.di.module.ClientModule;

/**
 * The app keeps no RxCache, so there is nothing to configure.
 */
public class MyRxCacheConfiguration implements ClientModule.RxCacheConfiguration {
}
