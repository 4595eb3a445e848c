/*
 * Declares the inject entry point through which SttingActivity gets its dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.setting.SttingActivity;

public interface SttingComponent {
    void inject(SttingActivity activity);
}
