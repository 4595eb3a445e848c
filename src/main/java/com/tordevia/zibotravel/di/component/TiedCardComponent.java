/*
 * Declares one inject method that supplies TiedCardActivity with its dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.TiedCardActivity;

public interface TiedCardComponent {
    void inject(TiedCardActivity activity);
}
