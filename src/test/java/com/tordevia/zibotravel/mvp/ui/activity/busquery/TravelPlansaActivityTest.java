/*
 * Adds and deletes travel plans for a logged-in user through the real screens. Instead of driving
 * the turn-by-turn screen, chooseRoute posts an Intent carrying START, END and BUSITEM to the
 * default EventBus under the "add_travel_plans_route" tag. A time is chosen by clicking the submit
 * button in the time picker dialog's top bar. The main looper is idled after each post or dialog
 * so that the add screen has taken the value before its add button is pressed. The deletion test
 * opens two list screens before deleting, so the second one still shows a plan that the server has
 * already removed.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.mvp.ui.activity.AppUpdateTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A travel plan needs a route and a time; once added it is listed. */
@RunWith(RobolectricTestRunner.class)
public class TravelPlansaActivityTest {

    @Test
    public void addPlanWithRouteAndTimeThenItIsListed() {
        AppTestSupport.freshTaps();
        AppTestSupport.loggedIn("13800007008");
        TravelPlansaActivity plans = Robolectric.buildActivity(TravelPlansaActivity.class).setup().get();
        // The empty-state view becomes visible once loading finds no plans for this new user.
        AppTestSupport.idleUntil(() -> plans.findViewById(R.id.ll_temporary_unplanned).getVisibility() == View.VISIBLE);

        AddTravelPlansActivity add = Robolectric.buildActivity(AddTravelPlansActivity.class).setup().get();
        // Nothing is chosen yet, so the route is the first thing the add button asks for.
        add.findViewById(R.id.bt_promptly_add).performClick();
        assertEquals("请选择出行计划起点和终点位置", ShadowToast.getTextOfLatestToast());

        BusPath onFoot = new BusPath(); // ends close together: AMap's bus route is a walk only
        onFoot.setSteps(Collections.singletonList(new BusStep()));
        // The walk-only path is posted first and a path with a bus line second. The next complaint
        // is about the time, so the route counts as set after both posts.
        chooseRoute(onFoot);
        chooseRoute();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.bt_promptly_add).performClick();
        assertEquals("请选择出行时间", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_travel_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's content view holds a root whose first child is the top bar. This chain of
        // casts depends on that layout.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        bar.getChildAt(2).performClick(); // submit the time shown
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.bt_promptly_add).performClick();
        // The add screen finishes only after the plan has been saved.
        AppTestSupport.idleUntil(add::isFinishing);

        // A new list screen is built so that the plan is read back through a fresh load.
        TravelPlansaActivity again = Robolectric.buildActivity(TravelPlansaActivity.class).setup().get();
        RecyclerView list = again.findViewById(R.id.rv_travel_plans);
        // The adapter may still be null until the load finishes, so both conditions are checked.
        AppTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The two names are the titles of the START and END places that chooseRoute posted.
        assertEquals("火车站 - 高新区", ((TextView) list.getChildAt(0).findViewById(R.id.tv_originating_station)).getText().toString());
        // The time is whatever the picker showed, so only its HH:mm shape is checked.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_travel_time)).getText().toString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void deletePlanAfterConfirmingAndAStaleDeleteFails() {
        AppTestSupport.freshTaps();
        AppTestSupport.loggedIn("13800007009");
        addPlan();
        addPlan();
        TravelPlansaActivity plans = Robolectric.buildActivity(TravelPlansaActivity.class).setup().get();
        // Built before the deletion, so its list keeps both plans.
        TravelPlansaActivity stale = Robolectric.buildActivity(TravelPlansaActivity.class).setup().get();
        RecyclerView list = shown(plans);
        RecyclerView staleList = shown(stale);
        list.getChildAt(0).findViewById(R.id.ll_item).performLongClick();
        assertEquals("是否删除该出行计划？", Ui.dialog());
        // Here true is the cancel button, so both plans remain, and the second long click below
        // must confirm with false.
        Ui.answerDialog(true); // 取消
        list.getChildAt(0).findViewById(R.id.ll_item).performLongClick();
        Ui.answerDialog(false); // 确定
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);

        // the other screen still lists the plan that is gone from the server
        staleList.getChildAt(0).findViewById(R.id.ll_item).performLongClick();
        Ui.answerDialog(false);
        // AppUpdateTest.dialog finds the dialog on the stale screen once the failed delete has
        // been reported.
        AppTestSupport.idleUntil(() -> AppUpdateTest.dialog(stale) != null);
        assertTrue(AppUpdateTest.text(AppUpdateTest.dialog(stale).getView()).contains("操作失败"));
        // The failed delete removes nothing from the stale screen's own list.
        assertEquals(2, staleList.getAdapter().getItemCount());
        // A fresh screen lists one plan: exactly one was removed on the server.
        assertEquals(1, shown(Robolectric.buildActivity(TravelPlansaActivity.class).setup().get()).getAdapter().getItemCount());
    }

    /**
     * Runs the same steps as the first test without its checks. The last idle lets the finishing
     * add screen settle before the next one is built.
     */
    static void addPlan() {
        AddTravelPlansActivity add = Robolectric.buildActivity(AddTravelPlansActivity.class).setup().get();
        chooseRoute();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_travel_time).performClick();
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.bt_promptly_add).performClick();
        AppTestSupport.idleUntil(add::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the adapter, then lays the list out so that getChildAt returns the plan rows.
     */
    static RecyclerView shown(TravelPlansaActivity plans) {
        RecyclerView list = plans.findViewById(R.id.rv_travel_plans);
        AppTestSupport.idleUntil(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The route chosen on the turn-by-turn screen, as AMap's bus route search returns it. */
    static void chooseRoute() {
        // One step with one bus line named 1路 that leaves from 火车站 and passes 4 stations, at a
        // cost of 2.
        RouteBusLineItem bus = new RouteBusLineItem();
        bus.setBusLineName("1路(火车站--高新区)");
        BusStationItem from = new BusStationItem();
        from.setBusStationName("火车站");
        bus.setDepartureBusStation(from);
        bus.setPassStationNum(4);
        BusStep step = new BusStep();
        step.setBusLines(Collections.singletonList(bus));
        BusPath path = new BusPath();
        path.setSteps(Collections.singletonList(step));
        path.setCost(2);
        chooseRoute(path);
    }

    /**
     * START is 火车站 and END is 高新区. Every posted route uses these two places, whatever the path, so
     * every plan's row shows the same pair.
     */
    static void chooseRoute(BusPath path) {
        EventBus.getDefault().post(new Intent()
                .putExtra("START", new PoiItem("", new LatLonPoint(36.8040, 118.0500), "火车站", ""))
                .putExtra("END", new PoiItem("", new LatLonPoint(36.8250, 118.0800), "高新区", ""))
                .putExtra("BUSITEM", path), "add_travel_plans_route");
    }
}
