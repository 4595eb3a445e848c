/*
 * Runs the nearby-station map with AMap replaced by BusTestSupport.ShadowAMap, which records the
 * markers that are added and can tap one by its key. The test reads the activity's private aMap
 * field by reflection to reach that shadow. It then calls the location and map-loaded callbacks
 * directly, because no real map or location service runs here. Tapping a marker shows a dialog
 * titled with the station. One answer opens that station's lines, and the other starts trip
 * planning from it.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.location.Location;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.PoiItem;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.BusTestSupport;
import com.tordevia.zibotravel.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The nearby map marks the stations around the user's fix; a station opens its lines or starts a trip. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BusTestSupport.ShadowAMap.class)
public class StationMapNearByActivityTest {

    @Test
    public void stationsAroundTheFixOpenTheirLinesOrStartATrip() {
        AppTestSupport.freshTaps();
        AppTestSupport.store();
        BusTestSupport.arouterOwnTables();
        StationMapNearByActivity map = Robolectric.buildActivity(StationMapNearByActivity.class).setup().get();
        AMap aMap = ReflectionHelpers.getField(map, "aMap");
        BusTestSupport.ShadowAMap shown = Shadow.extract(aMap);
        Location fix = new Location("gps");
        fix.setLatitude(36.7952); // at 柳泉路
        fix.setLongitude(118.0551);
        map.onMyLocationChange(fix);
        map.onMapLoaded();
        // Marker keys "0" and "1" are tapped below, so at least those markers must exist before
        // going on.
        AppTestSupport.idleUntil(() -> shown.markers.size() > 2);

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Earlier starts are cleared so that each getNextStartedActivity below returns the start
        // caused by the preceding tap.
        app.clearNextStartedActivities();
        // The fix lies at 柳泉路, so marker "0" is expected to be that station.
        BusTestSupport.ShadowAMap.tap(aMap, "0");
        assertEquals("柳泉路", Ui.dialog());
        Ui.answerDialog(true); // 站点线路
        Intent lines = app.getNextStartedActivity();
        assertEquals(StationInfoDetailActivity.class.getName(), lines.getComponent().getClassName());
        assertEquals("柳泉路", lines.getStringExtra("key_bus_station_name"));

        BusTestSupport.ShadowAMap.tap(aMap, "1");
        // The second station's name is not fixed by the test; it is read from the dialog and
        // compared with the trip's start.
        String station = Ui.dialog();
        Ui.answerDialog(false); // 从这里出发
        Intent trip = app.getNextStartedActivity();
        assertEquals(TurnByTurnActivity.class.getName(), trip.getComponent().getClassName());
        // The start arrives as a parcelable PoiItem whose title is the station name.
        assertEquals(station, ((PoiItem) trip.getParcelableExtra("trip_start_Poi")).getTitle());
    }
}
