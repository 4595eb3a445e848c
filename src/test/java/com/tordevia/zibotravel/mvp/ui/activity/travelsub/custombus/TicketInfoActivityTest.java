/*
 * Covers the user's custom-bus tickets: bought() writes paid orders into the backend store, the
 * hub's my-ticket tab lists them under headers, and TicketInfoActivity shows today's ride code or
 * refunds a later ticket. Status polling and the refund run on RxJava, so a TestScheduler is
 * installed where a test needs to fire the 10 s poll, and RxJavaPlugins is reset after each test.
 * The refund test keeps a second screen on the same ticket to check that its poll sees the
 * refunded status.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivityTest;

import backend.Store;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F5: my tickets: today's shows its ride code, a later one is refunded to the balance less the fee. */
@RunWith(RobolectricTestRunner.class)
public class TicketInfoActivityTest {

    /** A paid ticket order of route DZ01 from the balance: 5.00 a day. */
    static void bought(Store store, JsonObject user, LocalDate... dates) {
        // The request carries the ticket details as a JSON string, as the app's own buy sends
        // them.
        JsonObject buy = new JsonObject();
        buy.addProperty("routeNumber", "DZ01");
        buy.addProperty("startPoint", "火车站");
        buy.addProperty("endPoint", "高新区");
        JsonArray days = new JsonArray();
        for (LocalDate date : dates) {
            days.add(date.toString());
        }
        buy.add("allBuyTickets", days);
        JsonObject order = new JsonObject();
        // The id ends with the store's order count, so each order added in one test gets a
        // different id.
        order.addProperty("orderId", "2026" + store.orders.size());
        order.add("userId", user.get("userId"));
        order.addProperty("kind", "13");
        // 500 per day, so two days make 1000.
        order.addProperty("amount", 500 * dates.length);
        order.addProperty("channelId", "0");
        order.addProperty("payStatus", 1);
        order.add("request", new JsonObject());
        order.getAsJsonObject("request").addProperty("buyTicketsReq", buy.toString());
        // The store is shared with the backend's request handling, so the add is made under its
        // monitor.
        synchronized (store) {
            store.orders.add(order);
        }
    }

    static View row(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        // A 5000-pixel-tall layout binds every row; an unbound position would give a null view
        // holder and a NullPointerException.
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static TicketInfoActivity open(CustomBusActivity hub, View button) {
        Ui.click(button);
        Intent next = shadowOf(hub).getNextStartedActivity();
        return Robolectric.buildActivity(TicketInfoActivity.class, next).setup().get();
    }

    /** Asks to refund and waits for the fee dialog (another than the one before). */
    static Dialog refundDialog(TicketInfoActivity activity, Dialog before) {
        // Each refund request opens a fresh fee dialog; waiting for one other than before keeps a
        // second request from returning the dialog that was already dismissed.
        Ui.click(activity, R.id.btn_sure);
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_refund_fee) != null);
        return ShadowDialog.getLatestDialog();
    }

    @After
    public void resetTimers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void screenOpenedByAValidationPushOutlivesItsStatusPoll() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Errors that reach the RxJava error handler are collected here instead of being thrown,
        // so the test can assert there were none.
        List<Throwable> crashes = new ArrayList<>(); // on a phone these end the app
        RxJavaPlugins.setErrorHandler(crashes::add);
        // as the push receiver opens it when a custom-bus code is validated: the status flag, no ticket
        Intent push = new Intent(RuntimeEnvironment.getApplication(), TicketInfoActivity.class).putExtra("INTENT_INT_FLAG", 1);
        Robolectric.buildActivity(TicketInfoActivity.class, push).setup();
        clock.advanceTimeBy(10, TimeUnit.SECONDS); // the status poll's first tick
        // Runs whatever the poll's tick posted to the main thread, where a failure would show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void todaysCodeShownAndLaterTicketRefunded() throws Exception {
        Store store = AppTestSupport.store();
        JsonObject user = AppTestSupport.loggedIn("13900010502");
        LocalDate today = LocalDate.now();
        // Yesterday's ticket in one order, today's and tomorrow's in another.
        bought(store, user, today.minusDays(1));
        bought(store, user, today, today.plusDays(1));
        AppTestSupport.grantLocation();
        CustomBusActivity hub = Robolectric.buildActivity(CustomBusActivity.class).setup().get();
        hub.selectTab(2);
        RecyclerView list = hub.findViewById(R.id.rv_my_ticket);
        // headers and tickets: today, unused (tomorrow), finished (yesterday's, expired)
        AppTestSupport.idleUntil(() -> CustomBusActivityTest.count(hub, R.id.rv_my_ticket) == 6);
        assertEquals("已过期", ((TextView) row(list, 5, R.id.btn_ticket_finish)).getText().toString());

        // Position 1 is today's ticket, right after its header.
        TicketInfoActivity todays = open(hub, row(list, 1, R.id.btn_ticket_today));
        // Waits for the eight-character ticket code, which arrives after the screen loads.
        AppTestSupport.idleUntil(() -> ((TextView) todays.findViewById(R.id.tv_ticket_code)).length() == 8);
        // The code's payload carries the route and today's date between bars.
        assertTrue(ByBusQrCodeActivityTest.scan(todays.findViewById(R.id.iv_ticket_code)).contains("|DZ01|" + today + "|"));
        assertEquals(View.GONE, todays.findViewById(R.id.layout_refund_ticket).getVisibility()); // not refunded on its day
        todays.finish();

        // Position 3 is tomorrow's ticket, listed as unused.
        TicketInfoActivity later = open(hub, row(list, 3, R.id.tv_ticket_unused));
        TestScheduler clock = new TestScheduler();
        // Installed after the first ticket screen opens, so the second screen, opened next, polls
        // on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        AppTestSupport.freshTaps();
        TicketInfoActivity other = open(hub, row(list, 3, R.id.tv_ticket_unused)); // the same ticket, polling its status
        Dialog refund = refundDialog(later, null);
        // Cancel on the fee dialog refunds nothing, so the balance stays 0.
        refund.findViewById(R.id.cancel).performClick(); // changed their mind: nothing refunded
        assertEquals(0, user.get("balance").getAsLong());

        // The dismissed dialog is passed as before, so the wait holds until the new fee dialog
        // appears.
        refundDialog(later, refund).findViewById(R.id.submit).performClick();
        AppTestSupport.idleUntil(() -> "退款成功".equals(Ui.toast()));
        // 500 less the 10 % fee of 50 gives 450.
        assertEquals(450, user.get("balance").getAsLong()); // 5.00 less the route's 10 %
        assertEquals(View.GONE, later.findViewById(R.id.layout_refund_ticket).getVisibility());

        // Fires the second screen's status poll, which now finds the ticket refunded.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        ImageView status = other.findViewById(R.id.iv_ticket_status);
        AppTestSupport.idleUntil(() -> status.getVisibility() == View.VISIBLE);
        // The status image is the refunded one, not the used one.
        assertEquals(R.mipmap.pic_ticket_refund, shadowOf(status.getDrawable()).getCreatedFromResId()); // not "used"
    }
}
