/*
 * Covers the line detail screen, which is opened with a line number, direction and current station
 * as extras. Each test waits until the station adapter holds five entries, which marks the load as
 * done. The first test sets a favourite and an arrival reminder, reverses direction, then reopens
 * the line to check that both were kept. The second shows that favouriting without sign-in opens
 * login and that line "99" brings up the not-found dialog.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A line's stations and coming buses; favourite, arrival reminder and the way back. */
@RunWith(RobolectricTestRunner.class)
public class BusLineDetailActivityTest {

    @Test
    public void lineShowsStationsAndBusesThenFavouriteRemindAndReverse() {
        AppTestSupport.freshTaps();
        AppTestSupport.loggedIn("13800007003");
        // Line "1" is opened in direction "0" with a current station.
        BusLineDetailActivity detail = open("1", "0", "高新区");
        RecyclerView stations = detail.findViewById(R.id.rv_bus_line_detail_stations);
        // The stations load asynchronously, and five means the load is done.
        AppTestSupport.idleUntil(() -> ((BaseQuickAdapter) stations.getAdapter()).getData().size() == 5);
        assertEquals("1路", text(detail, R.id.title));
        assertEquals("火车站", text(detail, R.id.tv_bus_line_detail_start_station));
        assertEquals("高新区", text(detail, R.id.tv_bus_line_detail_end_station));
        assertEquals("05:30", text(detail, R.id.tv_bus_line_detail_start_time));
        // a bus leaves every 8 minutes and takes longer than that to the last station: one is always coming
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_bus_line_detail_first_car).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_bus_line_detail_no_online_bus).getVisibility());

        detail.findViewById(R.id.cb_bus_line_detail_do_collection).performClick();
        // A favourite is confirmed by its text colour turning to the selected colour.
        AppTestSupport.idleUntil(() -> detail.getResources().getColor(R.color.text_bus_bottom_select)
                == detail.cbBusLineDetailDoCollection.getCurrentTextColor());
        // Pending work from the favourite click finishes before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.cb_bus_line_detail_do_reminding).performClick();
        // A set reminder shows as the selected state.
        AppTestSupport.idleUntil(() -> detail.cbBusLineDetailDoReminding.isSelected());

        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.cb_bus_line_detail_do_reversing).performClick();
        // Reversing swaps the ends, so the former end station becomes the start.
        AppTestSupport.idleUntil(() -> text(detail, R.id.tv_bus_line_detail_start_station).equals("高新区"));
        assertFalse(detail.cbBusLineDetailDoReminding.isSelected()); // the reminder was for the other way

        // opened again, the line is still a favourite and the reminder still set
        BusLineDetailActivity again = open("1", "0", "市政府");
        // The new screen has a different current station and loads the kept reminder
        // asynchronously.
        AppTestSupport.idleUntil(() -> again.cbBusLineDetailDoReminding.isSelected());
        assertEquals(again.getResources().getColor(R.color.text_bus_bottom_select), again.cbBusLineDetailDoCollection.getCurrentTextColor());
    }

    @Test
    public void favouriteNeedsLoginAndUnknownLineIsReported() {
        AppTestSupport.freshTaps();
        AppTestSupport.store();
        // The user is not signed in here, and the station extra is null.
        BusLineDetailActivity detail = open("2", "1", null);
        RecyclerView stations = detail.findViewById(R.id.rv_bus_line_detail_stations);
        AppTestSupport.idleUntil(() -> ((BaseQuickAdapter) stations.getAdapter()).getData().size() == 5);
        // Earlier starts are dropped so the next read is the one from the click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.findViewById(R.id.cb_bus_line_detail_do_collection).performClick();
        // Favouriting while signed out opens login.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        open("99", "0", null);
        // Waits until a dialog both exists and is showing.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString().contains("未查询到该线路"));
    }

    /**
     * Shared with the map test; a null station is still put as an extra.
     */
    static BusLineDetailActivity open(String lineNo, String direction, String station) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusLineDetailActivity.class);
        intent.putExtra("key_bus_line_no", lineNo);
        intent.putExtra("key_bus_line_direction", direction);
        intent.putExtra("key_bus_line_now_station", station);
        return Robolectric.buildActivity(BusLineDetailActivity.class, intent).setup().get();
    }

    /**
     * The view with this id must be a TextView, or the cast fails.
     */
    static String text(BusLineDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
