/*
 * Opens the invoice centre from the mine tab, then the online invoice list with the blank invoice
 * type the centre passes on. The centre's server data lands in ContextUtils, where the test reads
 * it. A second test checks that the bound-cards screen logs the user out once a later login has
 * replaced the token.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The invoice centre from the mine tab: the server's allowed months, and the blank invoice type the list refuses. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mineTabOpensInvoiceCentreWhoseOnlineListClosesOnBlankType() {
        AppTestSupport.loggedIn("13800001201");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mBottomBarLayout.getChildAt(2).performClick();
        main.mFragmentList.get(2).getView().findViewById(R.id.ll_invoice).performClick();
        // Read from the application's record of started activities, not from MainActivity's.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InvoiceActivity.class.getName(), next.getComponent().getClassName());

        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, next).setup().get();
        // The centre stores the server's month value in ContextUtils, so the test waits for the
        // value the backend gives.
        AppTestSupport.idleUntil(() -> "6".equals(ContextUtils.getMonth()));
        // The server time starts with a yyyy-MM-dd date followed by a space.
        assertTrue(ContextUtils.getSysDataTime().matches("\\d{4}-\\d{2}-\\d{2} .*"));

        invoice.findViewById(R.id.ll_online_top).performClick();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals("", next.getStringExtra("invoice_type"));
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class, next).setup().get();
        // With a blank invoice type the list closes itself during setup.
        assertTrue(list.isFinishing());
    }

    @Test
    public void tokenReplacedElsewhereLogsOutFromBoundCards() {
        JsonObject user = AppTestSupport.loggedIn("13800001207");
        AppTestSupport.store().login(user);  // a login on another phone
        Robolectric.buildActivity(TiedCardListActivity.class).setup();
        // The app's cached user being cleared shows the logout; the expired-login toast is checked
        // after it.
        AppTestSupport.idleUntil(() -> UserCacheImpl.getInstance().getUser(app) == null);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
