/*
 * Checks that the bottom bar's second item selects the bus-query hub fragment. The hub has a
 * three-page pager with tab indicators, a banner filled after loading, and buttons that open the
 * search-all screen and the nearby-station map. Location is granted before the main screen is
 * built, and the started screens are read from the main activity, which hosts the fragment.
 */
package com.tordevia.zibotravel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.SearchAllActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.StationMapNearByActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The bottom bar's second item opens the bus-query hub: banner, three pages, search and map. */
@RunWith(RobolectricTestRunner.class)
public class BusQueryMainFragmentTest {

    @Test
    public void busTabShowsHubWithBannerSearchAndMap() {
        AppTestSupport.freshTaps();
        AppTestSupport.loggedIn("13800007001");
        AppTestSupport.grantLocation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // bbiNetcar is the second bottom bar item, so the content pager moves to index 1.
        main.bbiNetcar.performClick();

        assertEquals(1, main.mVpContent.getCurrentItem());
        View hub = main.mFragmentList.get(1).getView();
        assertSame(BusQueryMainFragment.class, main.mFragmentList.get(1).getClass());
        ViewPager pages = hub.findViewById(R.id.fragment_bus_query_main);
        assertEquals(3, pages.getAdapter().getCount());
        // Idling first lets the pager and fragment finish their pending work before the tab is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        hub.findViewById(R.id.ll_bus_query_main_route_planning).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the pager builds the route planner's page
        // The route planning tab selects page 2 and moves the indicator to it.
        assertEquals(2, pages.getCurrentItem());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.view_bus_query_main_route_planning_indicator).getVisibility());
        assertEquals(View.INVISIBLE, hub.findViewById(R.id.view_bus_query_main_favorite_line_indicator).getVisibility());
        Banner banner = hub.findViewById(R.id.banner_bus_query_main);
        // The banner fills asynchronously; having a child view shows it has loaded.
        AppTestSupport.idleUntil(() -> banner.getChildCount() > 0);

        hub.findViewById(R.id.ll_bus_query_search_all).performClick();
        // The fragment starts screens through its host, so the intent is read from the main
        // activity's shadow.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchAllActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // Butterknife takes one click per frame
        // The title's right icon opens the nearby-station map.
        hub.findViewById(R.id.iv_title_right).performClick();
        assertEquals(StationMapNearByActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
