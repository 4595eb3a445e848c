/*
 * Declares the inject entry point through which TiedCardListActivity gets its dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.TiedCardListActivity;

public interface TiedCardListComponent {
    void inject(TiedCardListActivity activity);
}
