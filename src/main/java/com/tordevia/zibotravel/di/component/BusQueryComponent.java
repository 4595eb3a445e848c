/*
 * Lists the screens one injector can fill: seven activities from the bus-query, custom-bus and
 * toolbox packages, and three fragments, each through its own inject overload.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.BusLineDetailMapActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.SearchAllActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.StationInfoDetailActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.SearchPoiActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox.BusNumberMapActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox.SearchNumberActivity;
import com.tordevia.zibotravel.mvp.ui.fragment.BusQueryMainFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.busquery.CollectionLineMainFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.busquery.NearByStationMainFragment;

/**
 * Injection entry point for BusLineDetailActivity, BusLineDetailMapActivity, SearchAllActivity,
 * StationInfoDetailActivity, SearchPoiActivity, BusNumberMapActivity, SearchNumberActivity,
 * BusQueryMainFragment, CollectionLineMainFragment and NearByStationMainFragment; inject sets the
 * screen's presenter.
 */
public interface BusQueryComponent {
    /**
     * Overloads differ only in parameter type; adding a screen means adding one more overload
     * here, since no base-type overload exists to catch it.
     */
    void inject(BusLineDetailActivity activity);

    void inject(BusLineDetailMapActivity activity);

    void inject(SearchAllActivity activity);

    void inject(StationInfoDetailActivity activity);

    void inject(SearchPoiActivity activity);

    void inject(BusNumberMapActivity activity);

    void inject(SearchNumberActivity activity);

    /**
     * Java picks the overload from the argument's compile-time type, so a caller holding only a
     * Fragment reference cannot reach these three.
     */
    void inject(BusQueryMainFragment fragment);

    void inject(CollectionLineMainFragment fragment);

    void inject(NearByStationMainFragment fragment);
}
