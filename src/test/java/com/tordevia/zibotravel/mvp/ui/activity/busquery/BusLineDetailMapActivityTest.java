/*
 * Checks the line map opened from the line detail screen. The map is built from the intent that
 * the detail screen's title-bar button starts, then its header text and the bus markers polled
 * from the backend are checked. The shadowed bus-line search then gets an empty result, and the
 * stations handed on by the detail screen are marked instead. ShadowBusLineSearch from
 * BusTestSupport replaces the AMap search and exposes its listener as a static field. A second
 * test opens the map directly for line "99" and expects the not-found dialog, read with the
 * AppUpdateTest helpers.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.BusTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.mvp.ui.activity.AppUpdateTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The line's map from the line detail: its stations and its buses, polled from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BusTestSupport.ShadowBusLineSearch.class)
public class BusLineDetailMapActivityTest {

    @Test
    public void mapShowsTheLinesStationsAndBuses() {
        AppTestSupport.freshTaps();
        AppTestSupport.store();
        BusLineDetailActivity detail = BusLineDetailActivityTest.open("1", "0", "高新区");
        RecyclerView stations = detail.findViewById(R.id.rv_bus_line_detail_stations);
        AppTestSupport.idleUntil(() -> ((BaseQuickAdapter) stations.getAdapter()).getData().size() == 5);
        // Earlier starts are cleared so that the next intent read is the map's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Ui.click(detail, R.id.tv_title_more);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BusLineDetailMapActivity map = Robolectric.buildActivity(BusLineDetailMapActivity.class, intent).setup().get();
        assertEquals("1路", text(map, R.id.title));
        assertEquals("火车站", text(map, R.id.tv_bus_line_detail_map_start_station));
        assertEquals("22:00", text(map, R.id.tv_bus_line_detail_map_last_time));
        // The private marker list is read once and then polled, so the test relies on the activity
        // filling this same list object rather than replacing it.
        List<Marker> buses = ReflectionHelpers.getField(map, "mMarkers");
        AppTestSupport.idleUntil(() -> !buses.isEmpty());
        // The first bus title is the plate prefix followed by exactly three digits.
        assertTrue(buses.get(0).getTitle().matches("鲁C1\\d{3}"));

        // AMap knows no such line in the city: the stations the line detail handed on are marked
        BusLineQuery query = new BusLineQuery("1路", BusLineQuery.SearchType.BY_LINE_NAME, "淄博");
        // The query asks for page 0 with ten results per page.
        query.setPageSize(10);
        query.setPageNumber(0);
        // The result has no pages and no items, and 1000 is AMap's success code, so the search
        // answers with an empty line list.
        BusTestSupport.ShadowBusLineSearch.listener.onBusLineSearched(
                BusLineResult.createPagedResult(query, 0, null, null, new ArrayList<BusLineItem>()), 1000);
        List<Marker> marked = ReflectionHelpers.getField(map, "mListStationMarkers");
        // All five stations from the detail screen are marked, in order from the start station to
        // the end station.
        assertEquals(5, marked.size());
        assertEquals("火车站", marked.get(0).getTitle());
        assertEquals("高新区", marked.get(4).getTitle());
    }

    @Test
    public void unknownLineIsReported() {
        AppTestSupport.freshTaps();
        AppTestSupport.store();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusLineDetailMapActivity.class)
                .putExtra("key_bus_line_no", "99").putExtra("key_bus_line_name", "99路");
        // Only the line number and name extras are given.
        BusLineDetailMapActivity map = Robolectric.buildActivity(BusLineDetailMapActivity.class, intent).setup().get();
        // The map's error dialog uses the same fragment tag as the update dialog, so the shared
        // helper finds it.
        AppTestSupport.idleUntil(() -> AppUpdateTest.dialog(map) != null);
        assertTrue(AppUpdateTest.text(AppUpdateTest.dialog(map).getView()).contains("未查询到该线路"));
    }

    /**
     * The view with this id must be a TextView.
     */
    static String text(BusLineDetailMapActivity map, int id) {
        return ((TextView) map.findViewById(id)).getText().toString();
    }
}
