/*
 * Drives trip planning with PoiSearch and RouteSearch replaced by BusTestSupport shadows, so no
 * search leaves the test. Instead, the presenter, taken from the activity through
 * BusTestSupport.presenter, is handed results built here. Place results are built around the
 * presenter's private query field, read by reflection, so they answer the current keyword. A
 * result built on an older query is dropped, as the second test checks. Bus and drive results
 * carry the query that ShadowRouteSearch recorded last. The code 1000 passed with results is
 * AMap's success code. Rows are found only after the list has been measured and laid out.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.BusTestSupport;
import com.tordevia.zibotravel.BusTestSupport.ShadowRouteSearch;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.mvp.presenter.busquery.TurnByTurnPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.AppUpdateTest;
import com.tordevia.zibotravel.mvp.ui.fragment.busquery.TurnByTurnMapListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trip planning: start and end picked from place suggestions, bus routes and the ride-hailing fare, a route on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BusTestSupport.ShadowPoiSearch.class, BusTestSupport.ShadowRouteSearch.class})
public class TurnByTurnActivityTest {

    @Test
    public void pickStartAndEndThenRoutesFareAndTheRouteMap() {
        AppTestSupport.freshTaps();
        AppTestSupport.store();
        BusTestSupport.arouterOwnTables();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TurnByTurnActivity.class).putExtra("trip_source", 1);
        TurnByTurnActivity turn = Robolectric.buildActivity(TurnByTurnActivity.class, intent).setup().get();
        TurnByTurnPresenter presenter = (TurnByTurnPresenter) BusTestSupport.presenter(turn);

        turn.locationExchangeView.startLocationView.setText("火车");
        // Typing starts a place search whose query the presenter keeps in its query field; places
        // answers exactly that query.
        places(presenter, place("火车站", 36.8040, 118.0500), place("火车站广场", 36.8035, 118.0505));
        pick(turn, "火车站");
        // Focus moves to the end field first, so the suggestions and the pick below fill the end
        // location.
        turn.locationExchangeView.endLocationView.requestFocus();
        turn.locationExchangeView.endLocationView.setText("高新");
        places(presenter, place("高新区", 36.8250, 118.0800));
        pick(turn, "高新区");

        BusRouteResult routes = new BusRouteResult();
        // Attaching the recorded bus query makes the presenter treat this result as the answer to
        // its latest search.
        routes.setBusQuery(ShadowRouteSearch.busQuery);
        // The bus legs take 1500 s and 2100 s; path() adds 100 s to each total duration.
        routes.setPaths(new ArrayList<>(Arrays.asList(path("1路(火车站--高新区)", 1500), path("3路(火车站--人民公园)", 2100))));
        presenter.onBusRouteSearched(routes, 1000);
        DriveRouteResult drive = new DriveRouteResult();
        drive.setDriveQuery(ShadowRouteSearch.driveQuery);
        DrivePath car = new DrivePath();
        car.setDistance(5000);
        car.setDuration(900);
        drive.setPaths(Collections.singletonList(car));
        // The drive path of 5000 m and 900 s feeds the fare: 8 + 2 × 2 + 15 × 0.3 = 16.50.
        presenter.onDriveRouteSearched(drive, 1000);
        TextView fare = turn.findViewById(R.id.tv_netcar_sum);
        AppTestSupport.idleUntil(() -> fare.getText().length() > 0);
        assertEquals("16.50", fare.getText().toString()); // 8 yuan to 3 km, 2 km at 2 yuan, 15 minutes at 0.3

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        RecyclerView list = turn.findViewById(R.id.turn_by_turn_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1 + 2, list.getChildCount()); // the list's header, then the routes
        // Child 1 is the first route, 1路, whose path lasts 1600 s.
        list.getChildAt(1).performClick();
        Intent map = app.getNextStartedActivity();
        assertEquals(TurnByTurnMapActivity.class.getName(), map.getComponent().getClassName());
        TurnByTurnMapActivity shown = Robolectric.buildActivity(TurnByTurnMapActivity.class, map).setup().get();
        String page = AppUpdateTest.text(shown.getWindow().getDecorView());
        // 26分钟 is 1600 s in whole minutes (26.7 truncated). 步行120米 comes from the walk distance
        // and 2元 from the cost set in path().
        assertTrue(page, page.contains("26分钟 • 4站 • 步行120米 • 2元"));
        boolean steps = false;
        // The map screen must host the step list fragment among its fragments.
        for (Fragment f : shown.getSupportFragmentManager().getFragments()) {
            steps |= f instanceof TurnByTurnMapListFragment;
        }
        assertTrue(steps);

        // the way back can't be planned: the routes shown before go
        Ui.click(turn, R.id.location_exchange_btn);
        // Swapping start and end starts a new search; idling for a second lets delayed work on the
        // main looper run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        presenter.onBusRouteSearched(null, 3003); // AMap: the places are too far apart to plan
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount()); // the list's header only
        // tried again from the header, one route is found: it is the one shown, not an earlier one
        Ui.click(((ViewGroup) list.getChildAt(0)).getChildAt(0));
        BusRouteResult back = new BusRouteResult();
        back.setBusQuery(ShadowRouteSearch.busQuery);
        back.setPaths(new ArrayList<>(Collections.singletonList(path("2路(高新区--火车站)", 2300))));
        // The only path lasts 2300 + 100 = 2400 s, which is the 40 minutes expected below.
        presenter.onBusRouteSearched(back, 1000);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Row 1 is now the single new route; an earlier route would have shown 26分钟.
        assertEquals("40分钟", ((TextView) list.getChildAt(1).findViewById(R.id.path_time_txt)).getText().toString());
    }

    @Test
    public void failedSearchesAreReported() {
        AppTestSupport.freshTaps();
        AppTestSupport.store();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TurnByTurnActivity.class).putExtra("trip_source", 1);
        TurnByTurnActivity turn = Robolectric.buildActivity(TurnByTurnActivity.class, intent).setup().get();
        TurnByTurnPresenter presenter = (TurnByTurnPresenter) BusTestSupport.presenter(turn);
        TextView message = turn.findViewById(R.id.poi_search_fail_msg);
        turn.locationExchangeView.startLocationView.setText("火车");
        presenter.onPoiSearched(null, 1802); // AMap could not be reached
        assertEquals("对不起，搜索失败，请重新搜索！", message.getText().toString());
        // With no arguments, places answers the current query with an empty list of results.
        places(presenter);
        assertEquals("对不起，没有搜索到相关数据！", message.getText().toString());
        // a late answer to an earlier keyword is dropped
        PoiSearch.Query earlier = ReflectionHelpers.getField(presenter, "query");
        turn.locationExchangeView.startLocationView.setText("火车站");
        presenter.onPoiSearched(PoiResult.createPagedResult(earlier, null, null, null, 15, 1,
                new ArrayList<>(Collections.singletonList(place("火车站广场", 36.8035, 118.0505)))), 1000);
        RecyclerView list = turn.findViewById(R.id.keyword_search_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The late result was dropped, so no clickable row carries its title.
        assertEquals(null, find(list, "火车站广场"));
    }

    // Each place has an empty id and the same address snippet; only the name and the point differ.
    static PoiItem place(String name, double lat, double lon) {
        return new PoiItem("", new LatLonPoint(lat, lon), name, "淄博市张店区");
    }

    // The varargs are copied into an ArrayList, so an empty call yields an empty result.
    static void places(TurnByTurnPresenter presenter, PoiItem... found) {
        PoiSearch.Query query = ReflectionHelpers.getField(presenter, "query");
        presenter.onPoiSearched(PoiResult.createPagedResult(query, null, null, null, 15, 1, new ArrayList<>(Arrays.asList(found))), 1000);
    }

    // If no row matches, find returns null and the click fails the test.
    static void pick(TurnByTurnActivity turn, String name) {
        RecyclerView list = turn.findViewById(R.id.keyword_search_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = find(list, name);
        row.performClick();
    }

    // Searches depth first. A child is returned when its subtree's first address_txt view has the
    // text and the child itself has a click listener. This returns the outermost clickable view
    // holding the title, not the text view itself.
    static View find(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                TextView title = child.findViewById(R.id.address_txt);
                if (title != null && title.getText().toString().equals(text) && child.hasOnClickListeners()) {
                    return child;
                }
                View found = find(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Builds one step: a 120 m walk, then one bus line from 火车站 to 高新区 that passes 3 stations
    // along a two-point polyline. The total duration is the given seconds plus 100, with a
    // distance of 4000 m and a cost of 2. The pass stations and walk steps are empty lists.
    static BusPath path(String lineName, long seconds) {
        BusStationItem from = new BusStationItem();
        from.setBusStationName("火车站");
        from.setLatLonPoint(new LatLonPoint(36.8040, 118.0500));
        BusStationItem to = new BusStationItem();
        to.setBusStationName("高新区");
        to.setLatLonPoint(new LatLonPoint(36.8250, 118.0800));
        RouteBusLineItem bus = new RouteBusLineItem();
        bus.setBusLineName(lineName);
        bus.setBusLineType("普通公交");
        bus.setDepartureBusStation(from);
        bus.setArrivalBusStation(to);
        bus.setPassStationNum(3);
        bus.setPassStations(new ArrayList<>());
        bus.setPolyline(Arrays.asList(from.getLatLonPoint(), to.getLatLonPoint()));
        bus.setDuration(seconds);
        RouteBusWalkItem walk = new RouteBusWalkItem();
        walk.setDistance(120);
        walk.setSteps(new ArrayList<>());
        BusStep step = new BusStep();
        step.setWalk(walk);
        step.setBusLines(new ArrayList<>(Collections.singletonList(bus)));
        BusPath path = new BusPath();
        path.setSteps(new ArrayList<>(Collections.singletonList(step)));
        path.setCost(2);
        path.setDuration(seconds + 100);
        path.setDistance(4000);
        path.setWalkDistance(120);
        return path;
    }
}
