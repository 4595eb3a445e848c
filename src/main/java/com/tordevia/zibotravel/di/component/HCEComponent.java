package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCEApplyActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCEApplyingActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCEInfoActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCESuccessActivity;

/**
 * Injection entry point for HCEApplyActivity, HCEApplyingActivity, HCEInfoActivity and
 * HCESuccessActivity; inject sets the screen's presenter.
 */
public interface HCEComponent {
    void inject(HCEApplyActivity activity);

    void inject(HCEInfoActivity activity);

    void inject(HCEApplyingActivity activity);

    void inject(HCESuccessActivity activity);
}
