package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.AllRoutesActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.SearchResultActivity;
import com.tordevia.zibotravel.mvp.ui.fragment.custom.RouteSearchFragment;

/**
 * Injection entry point for AllRoutesActivity, SearchResultActivity and RouteSearchFragment;
 * inject sets the screen's presenter.
 */
public interface CustomListComponent {
    void inject(AllRoutesActivity activity);

    void inject(SearchResultActivity activity);

    void inject(RouteSearchFragment fragment);
}
