/*
 * Tests the ride list reached from the code screen's trip button. A rider with a balance opens the
 * code screen and waits for the account to load. Then two reader scans of the stored offline code
 * are recorded in the backend. The list must show them newest first, and tapping the older one
 * opens its details. The code screen's timers run on RxJava's computation scheduler, which is
 * swapped for a test clock that is never advanced, so they do not fire during the test.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.os.Looper;

import backend.QrRoutes;
import backend.Store;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.SPManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** D3: the rides taken with the code, from the code screen's trip button to one ride's details. */
@RunWith(RobolectricTestRunner.class)
public class BusRoutingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs what the last tap left on the main looper (Butterknife re-enables clicks there). */
    @After
    public void idleAfterTaps() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void timersOnTestClock() {
        // the code screen's refresh and scan-status timers stay still
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
    }

    @After
    public void resetTimers() {
        // Puts the real schedulers back for the next test.
        RxJavaPlugins.reset();
    }

    @Test
    public void tripButtonListsRidesNewestFirstAndOpensOne() throws Exception {
        ByBusQrCodeActivityTest.riderWithBalance("13900000821", 2000);
        ByBusQrCodeActivity screen = Robolectric.buildActivity(ByBusQrCodeActivity.class).setup().get();
        // The account text fills once the code screen's data has loaded, and the offline code is
        // stored by then.
        AppTestSupport.idleUntil(() -> screen.tvUserAccount.length() > 0);
        Store store = AppTestSupport.store();
        synchronized (store) {
            // Each scan uses the offline code the screen stored, with a line, a boarding stop and
            // an amount in hundredths: 200 is 2.00 and 150 is 1.50. The store lock is held for
            // both scans.
            QrRoutes.busReaderScan(store, SPManager.getInstance().getOfflieFirstCode(app), "1路", "火车站", 200);
            QrRoutes.busReaderScan(store, SPManager.getInstance().getOfflieFirstCode(app), "K9路", "人民公园", 150);
        }

        screen.findViewById(R.id.btn_to_trip).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BusRoutingActivity.class.getName(), next.getComponent().getClassName());
        BusRoutingActivity trips = Robolectric.buildActivity(BusRoutingActivity.class, next).setup().get();
        // Waits until both rides have loaded into the list.
        AppTestSupport.idleUntil(() -> trips.mRecyclerViewHelper.getData().size() == 2);
        RecyclerView list = trips.rvRouteList;
        list.measure(0, 0);
        // A layout pass is needed so the RecyclerView creates the child views read below.
        list.layout(0, 0, 1080, 1920);
        // The later scan, K9路 at 150, comes first and shows as "1.50元" with the boarding status
        // text.
        assertEquals("K9路", ((TextView) list.getChildAt(0).findViewById(R.id.tv_trip_line)).getText().toString());
        assertEquals("1.50元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_trip_amount)).getText().toString());
        assertEquals("已上车", ((TextView) list.getChildAt(0).findViewById(R.id.tv_pay_type)).getText().toString());

        // Child 1 is the earlier ride, 1路, which the detail screen must show with its stop and its
        // 2.00元.
        list.getChildAt(1).findViewById(R.id.cv_route_content).performClick();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(RoutingDetailActivity.class.getName(), next.getComponent().getClassName());
        RoutingDetailActivity detail = Robolectric.buildActivity(RoutingDetailActivity.class, next).setup().get();
        assertEquals("1路", ((TextView) detail.findViewById(R.id.tv_bus_line)).getText().toString());
        assertEquals("上车站点：火车站", ((TextView) detail.findViewById(R.id.tv_up_bus)).getText().toString());
        assertEquals("实付金额：2.00元", ((TextView) detail.findViewById(R.id.tv_amount)).getText().toString());
    }
}
