/*
 * Drives the custom-bus purchase: open() goes from the hub's route list through the route's stop
 * screen to the buy screen, and choose() picks the start and end stops, taps calendar days, ticks
 * the terms and presses buy. The calendar and picker helpers reach into the view trees of
 * MaterialCalendarView and the picker dialog by child position and a private field, so they depend
 * on those layouts. Both tests then check the backend store: one pays two days from the balance,
 * the other has two users race for the same day's only seat, switching the app's cached user with
 * as().
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import org.robolectric.RuntimeEnvironment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivityTest;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F4: tickets of an open route, stops and days chosen, paid from the balance; a day sold meanwhile is refused. */
@RunWith(RobolectricTestRunner.class)
public class BuyTicketActivityTest {

    /** The buy screen of the hub's n-th open route, with the extras its detail screen hands on. */
    static BuyTicketActivity open(int row) {
        // The hub asks for the user's location to list nearby routes, so the permission must be
        // granted before it is built.
        AppTestSupport.grantLocation();
        CustomBusActivity hub = Robolectric.buildActivity(CustomBusActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> CustomBusActivityTest.count(hub, R.id.rv_recommend_route) == 2);
        // Called only for its side effect of measuring and laying out the list, so that its rows
        // exist as child views.
        CustomBusActivityTest.firstLine(hub, R.id.rv_recommend_route);
        RecyclerView list = hub.findViewById(R.id.rv_recommend_route);
        // getChildAt(row) relies on that layout; without it the list has no children and this
        // throws.
        Ui.click(list.getChildAt(row).findViewById(R.id.btn_item_recommend));
        Intent detail = shadowOf(hub).getNextStartedActivity();
        TicketSelectActivity select = Robolectric.buildActivity(TicketSelectActivity.class, detail).setup().get();
        // The stop list arrives asynchronously; the buy screen needs it as its second extra.
        AppTestSupport.idleUntil(() -> select.sitesInfo != null);
        // Built by hand with the two extras the buy screen reads: the route from the hub's intent
        // and the loaded stops.
        Intent buy = new Intent(select, BuyTicketActivity.class)
                .putExtra("INTENT_SERIALIZABLE_ONE", detail.getSerializableExtra("INTENT_SERIALIZABLE_ONE"))
                .putExtra("INTENT_SERIALIZABLE_TWO", select.sitesInfo);
        BuyTicketActivity activity = Robolectric.buildActivity(BuyTicketActivity.class, buy).setup().get();
        // Tomorrow's cell turns enabled once the bookable days are loaded, so waiting for it means
        // the calendar is ready.
        AppTestSupport.idleUntil(() -> day(activity, LocalDate.now().plusDays(1)).isEnabled());
        return activity;
    }

    /** The calendar's cell of the date, turning to the next month when needed. */
    static CheckedTextView day(BuyTicketActivity activity, LocalDate date) {
        MaterialCalendarView calendar = activity.findViewById(R.id.calendarView);
        CalendarDay wanted = CalendarDay.from(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
        for (int turn = 0; turn < 2; turn++) {
            // Rows from index 2 onwards hold the day cells; the first two children are skipped.
            for (int r = 2; r < calendar.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) calendar.getChildAt(r);
                for (int i = 0; i < row.getChildCount(); i++) {
                    if (wanted.equals(dayOf(row.getChildAt(i)))) {
                        return (CheckedTextView) row.getChildAt(i);
                    }
                }
            }
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        }
        throw new AssertionError("no day " + date);
    }

    /**
     * The cell keeps its CalendarDay in a private field named "day", read by reflection; a renamed
     * field turns into IllegalStateException.
     */
    static Object dayOf(View cell) {
        try {
            Field day = cell.getClass().getDeclaredField("day");
            day.setAccessible(true);
            return day.get(cell);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Turns the picker's wheel to the row and confirms. */
    public static void pick(Activity activity, int id, int index) {
        Ui.click(activity, id);
        // Sets the wheel's value directly; confirm() then reads what the picker shows.
        wheel().setValue(index);
        confirm();
    }

    /** The first wheel of the picker on show. */
    public static NumberPicker wheel() {
        return find(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), NumberPicker.class);
    }

    /** Confirms the picker on show: the last of its top bar's cancel, title and confirm. */
    public static void confirm() {
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The dialog content's first child's first child is the top bar; its third child is
        // confirm.
        ViewGroup bar = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        bar.getChildAt(2).performClick();
    }

    /**
     * Depth-first, parent before children; returns the first match, or null when there is none.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Stops 0 → last, the given days, the terms ticked, then "buy". */
    static void choose(BuyTicketActivity activity, int lastStop, LocalDate... dates) {
        // The start is always the first stop; the end is the given index on the end picker.
        pick(activity, R.id.layout_start, 0);
        pick(activity, R.id.layout_end, lastStop);
        for (LocalDate date : dates) {
            Ui.click(day(activity, date));
        }
        // Ticks the terms; the buy button must be enabled before it is tapped.
        Ui.click(activity, R.id.layout_ticket_select);
        assertTrue(activity.findViewById(R.id.btn_to_buy).isEnabled());
        Ui.click(activity, R.id.btn_to_buy);
    }

    /** The app's cached user is this one again (the backend keeps both logged in). */
    static void as(JsonObject user) {
        // Stores the public view of the backend user, so the app's next requests go out as this
        // user.
        UserCacheImpl.getInstance().saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(Store.publicUser(user), User.class));
    }

    @Test
    public void twoDaysPaidFromTheBalance() {
        Store store = AppTestSupport.store();
        JsonObject user = AccountRechargeActivityTest.user("13900010401", 5000, true, true);
        BuyTicketActivity buy = open(0);
        // Stops 0 to 3 on two days: tomorrow and the day after.
        choose(buy, 3, LocalDate.now().plusDays(1), LocalDate.now().plusDays(2));

        // two tickets are fewer than the discount needs: the pay sheet, the balance, the password
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit) != null);
        // Chooses balance payment on the sheet; the PIN is then typed into the password entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        Ui.typePin("123456");
        AppTestSupport.idleUntil(buy::isFinishing);
        assertEquals(WebViewActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        synchronized (store) {
            // 5000 less 1000 for the two days leaves 4000.
            assertEquals(4000, user.get("balance").getAsLong());
            JsonObject order = store.orders.get(store.orders.size() - 1);
            assertEquals("13", order.get("kind").getAsString());
            // Stop 3 on this route is the asserted end point, and it reaches the order's request
            // as JSON text.
            assertTrue(order.getAsJsonObject("request").get("buyTicketsReq").getAsString().contains("\"endPoint\":\"高新区\""));
        }
    }

    @Test
    public void aDayHeldByAnotherBuyerIsRefused() {
        AppTestSupport.store();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        JsonObject one = AccountRechargeActivityTest.user("13900010402", 5000, true, true);
        // Both buyers open the same route before either chooses, so both screens show tomorrow as
        // free.
        BuyTicketActivity first = open(1);
        JsonObject other = AppTestSupport.loggedIn("13900010403");
        BuyTicketActivity second = open(1);

        // the first buyer gets to the pay sheet: the route's one seat of that day is held for them
        as(one);
        // The first buyer's pay sheet is left open without paying, which the second buy then runs
        // into.
        choose(first, 1, tomorrow);
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit) != null);

        as(other);
        choose(second, 1, tomorrow);
        // The refusal names each unavailable date; the wait ends on its first words before the
        // full text is checked.
        AppTestSupport.idleUntil(() -> Ui.dialog() != null && Ui.dialog().startsWith("下面日期不可选"));
        assertEquals("下面日期不可选：\n" + tomorrow, Ui.dialog());
        // The refused day is left unticked on the second buyer's calendar.
        assertTrue(!day(second, tomorrow).isChecked());
    }
}
