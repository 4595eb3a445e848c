package com.tordevia.zibotravel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.mvp.contract.travel.BusQRcodeGuideContract;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.BusQRcodeGuideActivity;

/**
 * Injection entry point for BusQRcodeGuideActivity. The view is handed to the builder itself
 * rather than through a module.
 */
public interface BusQRcodeGuideComponent {
    void inject(BusQRcodeGuideActivity activity);

    interface Builder {
        Builder view(BusQRcodeGuideContract.View view);

        Builder appComponent(AppComponent appComponent);

        BusQRcodeGuideComponent build();
    }
}
