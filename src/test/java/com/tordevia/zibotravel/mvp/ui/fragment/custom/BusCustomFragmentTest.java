/*
 * Covers the route-request form on the second tab of CustomBusActivity: start and end places,
 * start and end times, weekdays and area, with sending allowed only when logged in. The helpers
 * drive each field the way a user would: place answers the picker activity with a result, time
 * turns the hour wheel and confirms, and text reads a field back. The request button stays
 * disabled until every field is filled, and a successful request empties the form.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.constants.SPManager;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.BuyTicketActivityTest;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.CustomBusActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.CustomBusActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F2: the hub's second tab requests a route: two places, two times, the days, the area; only when logged in. */
@RunWith(RobolectricTestRunner.class)
public class BusCustomFragmentTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps a place field, takes the picker the tap started for a result, and sends back RESULT_OK
     * with the given title and coordinates, as if the user had chosen that place.
     */
    static void place(CustomBusActivity hub, int id, String title, double latitude, double longitude) {
        Ui.click(hub, id);
        ShadowActivity shadow = shadowOf(hub);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, CustomBusActivityTest.picked(title, latitude, longitude));
    }

    /** Turns the time picker's hour wheel to the row, as a swipe does, and confirms. */
    static void time(CustomBusActivity hub, int id, int hourRow) {
        Ui.click(hub, id);
        // hourRow is a row index on the wheel, not an hour, so the hour it gives depends on where
        // the wheel starts. The private setValueInternal is called by reflection to move the wheel
        // as a swipe would.
        ReflectionHelpers.callInstanceMethod(BuyTicketActivityTest.wheel(), "setValueInternal",
                ClassParameter.from(int.class, hourRow), ClassParameter.from(boolean.class, true));
        BuyTicketActivityTest.confirm();
    }

    @Test
    public void routeRequestedOnceLoggedIn() {
        AppTestSupport.store();
        AppTestSupport.grantLocation();
        CustomBusActivity hub = Robolectric.buildActivity(CustomBusActivity.class).setup().get();
        hub.selectTab(1);
        // The form fragment is read from CustomBusActivity's busCustomFragment field by
        // reflection. The test waits for options1Items, the area options, before filling the form.
        BusCustomFragment form = ReflectionHelpers.getField(hub, "busCustomFragment");
        AppTestSupport.idleUntil(() -> form.options1Items != null);
        assertEquals(2, SPManager.getInstance().getAddressInfo(hub).getIndex()); // the areas are kept for the next time

        place(hub, R.id.et_custom_start, "火车站", 36.804, 118.05);
        place(hub, R.id.et_custom_end, "高新区", 36.83, 118.09);
        time(hub, R.id.et_custom_stime, 7);
        // With the start at 07, row 1 of the end wheel gives 08, since 7 + 1 = 8.
        time(hub, R.id.et_custom_etime, 1); // the end wheel starts at the start's hour
        assertTrue(text(hub, R.id.et_custom_stime).startsWith("07:"));
        assertTrue(text(hub, R.id.et_custom_etime).startsWith("08:"));

        Ui.click(hub, R.id.et_custom_date);
        Dialog week = ShadowDialog.getLatestDialog();
        week.findViewById(R.id.cb_monday).performClick();
        week.findViewById(R.id.cb_wednesday).performClick();
        week.findViewById(R.id.tv_week_sure).performClick();
        // Monday and Wednesday are joined with 、 into the date field.
        assertEquals("星期一、星期三", text(hub, R.id.et_custom_date));
        assertFalse(hub.findViewById(R.id.btn_custom).isEnabled()); // the area is still empty

        // Picks the first area option. Only after this does the request button enable.
        BuyTicketActivityTest.pick(hub, R.id.et_custom_address, 0);
        assertEquals("张店区、马尚街道", text(hub, R.id.et_custom_address));
        assertTrue(hub.findViewById(R.id.btn_custom).isEnabled());

        // not logged in: the user is asked to log in and nothing is sent
        Ui.click(hub, R.id.btn_custom);
        assertEquals("您还未登录，请先登录", Ui.dialog());
        // Declining the login prompt keeps the form as filled, so the same tap can be repeated
        // after logging in.
        Ui.answerDialog(false);

        AppTestSupport.loggedIn("13900010501");
        Ui.click(hub, R.id.btn_custom);
        // After login the request succeeds with a toast, and the form is reset: the start field is
        // empty and the button is disabled again.
        AppTestSupport.idleUntil(() -> "定制成功".equals(Ui.toast()));
        assertEquals("", text(hub, R.id.et_custom_start));
        assertFalse(hub.findViewById(R.id.btn_custom).isEnabled());
    }

    @Test
    public void endTimePickedFirst() {
        AppTestSupport.store();
        CustomBusActivity hub = Robolectric.buildActivity(CustomBusActivity.class).setup().get();
        hub.selectTab(1);
        // Row 18 reads as hour 18, so without a start time the end wheel begins at 00.
        time(hub, R.id.et_custom_etime, 18); // no start time yet: every hour can be turned to
        assertEquals("18", text(hub, R.id.et_custom_etime).substring(0, 2));
    }
}
