/*
 * Covers the custom-bus hub and its searches: nearby and recruiting routes load on start, a start
 * and an end place picked on SearchPoiActivity lead to SearchResultActivity, the all-routes screen
 * filters by a stop name found on the POI screen, and a user with a bought ticket sees a
 * common-routes list. Results of started-for-result screens are handed back through the shadow's
 * receiveResult, and the lists are polled with count() until the backend's answers arrive.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.CombinationBusLineStationAddress;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.PoiItemSerializable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** F1: the custom-bus hub lists routes near the user; a start and an end find the routes between them. */
@RunWith(RobolectricTestRunner.class)
public class CustomBusActivityTest {

    /**
     * −1 while no adapter is attached, so idleUntil can keep polling before the first answer
     * without a NullPointerException.
     */
    static int count(Activity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        return view.getAdapter() == null ? -1 : ((BaseQuickAdapter) view.getAdapter()).getData().size();
    }

    static String firstLine(Activity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        // Robolectric does not lay out views here, so the list is measured and laid out on a
        // 1080×1920 area to get its first row as a child.
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
        return ((TextView) view.getChildAt(0).findViewById(R.id.tv_custom_number)).getText().toString();
    }

    /** The place the user picks on SearchPoiActivity, handed back as that screen does. */
    public static Intent picked(String title, double latitude, double longitude) {
        // The place is wrapped in a row object under INTENT_SERIALIZABLE_ONE, as the POI screen
        // hands its pick back.
        CombinationBusLineStationAddress row = new CombinationBusLineStationAddress(7);
        row.setPoiItem(new PoiItemSerializable(title, latitude, longitude));
        return new Intent().putExtra("INTENT_SERIALIZABLE_ONE", row);
    }

    static SearchResultActivity search(CustomBusActivity hub) {
        // The hub only starts the result screen when the search can run; the class of the started
        // intent is checked first.
        Ui.click(hub, R.id.btn_route_search);
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
    }

    @Test
    public void nearbyRoutesThenSearchBetweenTwoPlaces() {
        AppTestSupport.store();
        AppTestSupport.grantLocation();
        CustomBusActivity hub = Robolectric.buildActivity(CustomBusActivity.class).setup().get();
        // Two recommended routes and one recruiting route come from the backend.
        AppTestSupport.idleUntil(() -> count(hub, R.id.rv_recommend_route) == 2 && count(hub, R.id.rv_recruit_route) == 1);
        assertEquals("定制1号线", firstLine(hub, R.id.rv_recommend_route));
        assertEquals("定制3号线", firstLine(hub, R.id.rv_recruit_route));

        // the start is "my location"; without an end nothing is searched
        Ui.click(hub, R.id.btn_route_search);
        // The start defaults to the user's location, but with no end set the search shows a toast
        // and starts nothing.
        assertEquals("请输入搜索站点", Ui.toast());

        ShadowActivity shadow = shadowOf(hub);
        Ui.click(hub, R.id.end_location_view);
        // The end field is opened for a result; the request code on this record is what
        // receiveResult uses.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(SearchPoiActivity.class.getName(), pick.getComponent().getClassName());
        shadow.receiveResult(pick, Activity.RESULT_OK, picked("高新区", 36.83, 118.09));
        SearchResultActivity result = search(hub);
        AppTestSupport.idleUntil(() -> count(result, R.id.rv_opened_route) == 1);
        assertEquals("定制1号线", firstLine(result, R.id.rv_opened_route));
        // Only an opened route lies between the two places, so the recruiting section stays
        // hidden.
        assertEquals(View.GONE, result.findViewById(R.id.layout_recruit).getVisibility());

        // from a place no route passes: nothing found, and the user is offered to request one
        Ui.click(hub, R.id.start_location_view);
        pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, picked("张店东站", 36.79, 118.12));
        SearchResultActivity none = search(hub);
        AppTestSupport.idleUntil(() -> none.findViewById(R.id.layout_empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void allRoutesThenSearchByStopName() {
        AppTestSupport.store();
        AllRoutesActivity all = Robolectric.buildActivity(AllRoutesActivity.class).setup().get();
        // The all-routes screen lists two opened routes before any filter.
        AppTestSupport.idleUntil(() -> count(all, R.id.rv_opened_route) == 2);

        Ui.click(all, R.id.ll_bus_query_search_route);
        Intent pick = shadowOf(all).getNextStartedActivityForResult().intent;
        SearchPoiActivity poi = Robolectric.buildActivity(SearchPoiActivity.class, pick).setup().get();
        ((SearchView) poi.findViewById(R.id.sv_input_search_all)).setQuery("学院", true);
        RecyclerView rows = poi.findViewById(R.id.rv_search_all);
        // Waits for a single row of the asserted item type, since rows of another type may be
        // listed before the results arrive.
        AppTestSupport.idleUntil(() -> count(poi, R.id.rv_search_all) == 1
                && ((CombinationBusLineStationAddress) ((BaseQuickAdapter) rows.getAdapter()).getData().get(0)).getItemType() == 8);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        Ui.click(rows.getChildAt(0));
        // The picked stop's name is returned as a string extra.
        assertEquals("淄博职业学院", shadowOf(poi).getResultIntent().getStringExtra("INTENT_STRING_ORDERINFO"));

        // The POI screen's result intent is passed on to the all-routes screen as if it had just
        // closed.
        shadowOf(all).receiveResult(pick, Activity.RESULT_OK, shadowOf(poi).getResultIntent());
        // After filtering by that stop name the opened-route list ends up empty.
        AppTestSupport.idleUntil(() -> count(all, R.id.rv_opened_route) == 0);
    }

    @Test
    public void commonRoutesOfAUserWithTickets() {
        // A ticket for tomorrow on a route makes that route the user's one common route.
        TicketInfoActivityTest.bought(AppTestSupport.store(), AppTestSupport.loggedIn("13900010101"), LocalDate.now().plusDays(1));
        AppTestSupport.grantLocation();
        CustomBusActivity hub = Robolectric.buildActivity(CustomBusActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> count(hub, R.id.rv_common_route) == 1);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.layout_common).getVisibility());
        assertEquals("定制1号线", firstLine(hub, R.id.rv_common_route));
    }
}
