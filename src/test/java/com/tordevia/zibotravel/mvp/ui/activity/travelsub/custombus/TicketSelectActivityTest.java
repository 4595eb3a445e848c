/*
 * Robolectric tests that drive the custom-bus hub to a recruiting route's detail screen and check
 * how a reservation is taken there. recruitingRoute builds the hub and waits for its recruiting
 * list to hold one route. It then taps that row's reserve button and returns the intent the tap
 * started. open builds TicketSelectActivity from such an intent and waits until its buy button is
 * enabled. The first test opens the detail twice against the same store, so the second opening
 * shows what the server recorded. The second test reaches the detail from a search result and
 * checks that result list after reserving.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** F3: a recruiting route's detail takes a reservation once, after login. */
@RunWith(RobolectricTestRunner.class)
public class TicketSelectActivityTest {

    /** The hub's recruiting route opened as the user taps its "reserve" button. */
    static Intent recruitingRoute() {
        AppTestSupport.grantLocation();
        CustomBusActivity hub = Robolectric.buildActivity(CustomBusActivity.class).setup().get();
        // Waiting for exactly one row lets the list load, and it also makes row 0, tapped below,
        // the single recruiting route.
        AppTestSupport.idleUntil(() -> CustomBusActivityTest.count(hub, R.id.rv_recruit_route) == 1);
        CustomBusActivityTest.firstLine(hub, R.id.rv_recruit_route);
        RecyclerView list = hub.findViewById(R.id.rv_recruit_route);
        Ui.click(list.getChildAt(0).findViewById(R.id.btn_item_reserve));
        // getNextStartedActivity consumes the recorded intent. The class check makes sure the tap
        // opened the detail screen and not some other screen.
        Intent detail = shadowOf(hub).getNextStartedActivity();
        assertEquals(TicketSelectActivity.class.getName(), detail.getComponent().getClassName());
        return detail;
    }

    static TicketSelectActivity open(Intent detail) {
        TicketSelectActivity select = Robolectric.buildActivity(TicketSelectActivity.class, detail).setup().get();
        Button button = select.findViewById(R.id.btn_ticket_buy);
        // In these tests an enabled buy button marks the detail as loaded, and callers read its
        // label right after this returns.
        AppTestSupport.idleUntil(button::isEnabled);
        return select;
    }

    @Test
    public void reserveRecruitingRouteAfterLogin() {
        AppTestSupport.store();
        Intent detail = recruitingRoute();
        TicketSelectActivity select = open(detail);
        assertEquals("定制3号线", ((TextView) select.findViewById(R.id.tv_custom_number)).getText().toString());
        Button button = select.findViewById(R.id.btn_ticket_buy);
        assertEquals("立即预约", button.getText().toString());

        // not logged in: asked to log in first
        Ui.click(button);
        assertEquals("您还未登录，请先登录", Ui.dialog());
        // Declining the prompt leaves the user logged out and the screen in place, so the same
        // button can be tapped again after login.
        Ui.answerDialog(false);

        // The login comes after the screen is open, so the tap below must read the login state
        // when it happens, not when the screen was built.
        AppTestSupport.loggedIn("13900010301");
        Ui.click(button);
        AppTestSupport.idleUntil(() -> "已预约".contentEquals(button.getText()));
        // The button is disabled once reserved, which is what keeps a second tap from sending the
        // reservation again.
        assertFalse(button.isEnabled());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("路线开通成功将会立即通知您。", ((TextView) tip.findViewById(R.id.tv_reservation_content)).getText().toString());

        // opened again, the route is already reserved: the server lists it so, and no second reservation is sent
        TicketSelectActivity again = open(recruitingRoute());
        Button second = again.findViewById(R.id.btn_ticket_buy);
        assertEquals("已预约", second.getText().toString());
        Ui.click(second);
        assertFalse(second.isEnabled());
    }

    @Test
    public void searchResultsKeepTheirRowsAfterAReservation() {
        AppTestSupport.store();
        AppTestSupport.grantLocation();
        AppTestSupport.loggedIn("13900010302");
        CustomBusActivity hub = Robolectric.buildActivity(CustomBusActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(hub);
        Ui.click(hub, R.id.start_location_view);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, CustomBusActivityTest.picked("人民公园", 36.808, 118.056));
        Ui.click(hub, R.id.end_location_view);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, CustomBusActivityTest.picked("淄博职业学院", 36.85, 118.03));
        SearchResultActivity result = CustomBusActivityTest.search(hub);
        AppTestSupport.idleUntil(() -> CustomBusActivityTest.count(result, R.id.rv_recruit_route) == 1);
        Ui.click(TicketInfoActivityTest.row(result.findViewById(R.id.rv_recruit_route), 0, R.id.btn_item_reserve));
        TicketSelectActivity select = open(shadowOf(result).getNextStartedActivity());

        // the reservation has the results asked for again: still the one route, not a copy added
        List<?> shown = result.recruitList;
        Ui.click(select, R.id.btn_ticket_buy);
        AppTestSupport.idleUntil(() -> result.recruitList != shown);
        // A count of one shows the fetched list replaced the old rows instead of adding a copy of
        // the route.
        assertEquals(1, CustomBusActivityTest.count(result, R.id.rv_recruit_route));
    }
}
