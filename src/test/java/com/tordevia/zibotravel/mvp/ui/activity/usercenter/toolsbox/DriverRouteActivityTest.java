/*
 * Checks that the tools box offers different tools to different users. An ordinary user sees one
 * tool, while a custom-bus driver gets a second tool that opens the driver route screen. There,
 * picking a route with the wheel picker and confirming renders a QR code for that route, which is
 * decoded to check it. It reuses the wheel and confirm helpers of BuyTicketActivityTest and the QR
 * decoder of ByBusQrCodeActivityTest.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivityTest;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.BuyTicketActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** F6: a custom-bus driver finds their tool, picks a route and shows its QR; other users have no such tool. */
@RunWith(RobolectricTestRunner.class)
public class DriverRouteActivityTest {

    /**
     * Builds a new tools box for whoever is logged in at that moment, so it has to be called after
     * loggedIn.
     */
    static RecyclerView tools() {
        ToolsBoxActivity tools = Robolectric.buildActivity(ToolsBoxActivity.class).setup().get();
        return tools.findViewById(R.id.rv_tools_box);
    }

    @Test
    public void driverShowsTheCodeOfThePickedRoute() throws Exception {
        AppTestSupport.store();
        AppTestSupport.loggedIn("13900010503");
        assertEquals(1, tools().getAdapter().getItemCount()); // vehicle query only

        // This number belongs to a driver, whose list has the driver tool at index 1.
        AppTestSupport.loggedIn("13900010006");
        RecyclerView rows = tools();
        rows.getChildAt(1).performClick();
        DriverRouteActivity driver = Robolectric.buildActivity(DriverRouteActivity.class,
                shadowOf((ToolsBoxActivity) rows.getContext()).getNextStartedActivity()).setup().get();
        // The driver's name arrives asynchronously; until then the screen is not filled in.
        AppTestSupport.idleUntil(() -> "王师傅".equals(((TextView) driver.findViewById(R.id.tv_driver_name)).getText().toString()));
        assertFalse(driver.findViewById(R.id.btn_sure).isEnabled()); // no route picked yet

        Ui.click(driver, R.id.layout_driver_route);
        // Wheel index 1 selects the second route, which then shows as DZ02.
        BuyTicketActivityTest.wheel().setValue(1);
        BuyTicketActivityTest.confirm();
        assertEquals("DZ02 高新区-张店东站", ((TextView) driver.findViewById(R.id.tv_driver_line)).getText().toString());

        Ui.click(driver, R.id.btn_sure);
        AppTestSupport.idleUntil(() -> {
            try {
                // The decoded text has to begin with the route number and "|" before the wait
                // ends.
                return ByBusQrCodeActivityTest.scan(driver.findViewById(R.id.iv_driver_code)).startsWith("DZ02|");
            } catch (Exception e) {
                return false; // still the placeholder
            }
        });
    }
}
