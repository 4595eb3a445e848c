/*
 * Tests opening the ride QR code from the main screen's centre button. Users are set up in the
 * store and copied into the app's cache with cache, and the guide is opened by replaying the
 * intent the centre button fired. The agree helper waits until the fee has arrived. Then three
 * paths are checked: a paid fee order activates the code and opens it, an unverified user gets the
 * real-name dialog, and a verified user without a paid order goes to the fee screen, which then
 * asks for a pay password. The last test covers a logged-out tap, which goes to login, and a deep
 * link that opens the code screen for a user who already has it.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.os.Looper;

import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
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

/** D1: opening the ride QR code from the main screen's centre button. */
@RunWith(RobolectricTestRunner.class)
public class BusQRcodeGuideActivityTest {
    @Before
    public void grantLocation() {
        // the bus tab asks for the location as MainActivity starts
        AppTestSupport.grantLocation();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs what the last tap left on the main looper (Butterknife re-enables clicks there). */
    @After
    public void idleAfterTaps() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user as the app caches it after a change on the server. */
    public static void cache(JsonObject user) {
        // Store.publicUser gives the record as the server would return it, and Gson maps it to the
        // app's User.
        UserCacheImpl.getInstance().saveUser(RuntimeEnvironment.getApplication(),
                new Gson().fromJson(Store.publicUser(user), User.class));
    }

    /** A paid opening-fee order, as the payment sheet leaves it once paid. */
    static JsonObject paidFeeOrder(JsonObject user, String orderId) {
        // Kind "14", 200 in hundredths (2.00) and payStatus 1: a paid fee order owned by the user.
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("userId", user.get("userId").getAsString());
        order.addProperty("kind", "14");
        order.addProperty("amount", 200);
        order.addProperty("payStatus", 1);
        Store store = AppTestSupport.store();
        synchronized (store) {
            store.orders.add(order);
        }
        return order;
    }

    /** A tap on the centre button (the debounce keeps the last tap across tests: another view was tapped since). */
    static void tapCentre(MainActivity main) {
        // Registering a tap on View.NO_ID first means the centre button's tap is not seen as a
        // repeat of an earlier one.
        ButtonRepeatUtils.isFastDoubleClick(View.NO_ID);
        main.ivQrcode.performClick();
    }

    private BusQRcodeGuideActivity guideFromCentreButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapCentre(main);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BusQRcodeGuideActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BusQRcodeGuideActivity.class, next).setup().get();
    }

    /** Ticks the agreement once the fee has come: the button needs both. */
    private static void agree(BusQRcodeGuideActivity guide) {
        CheckBox box = guide.findViewById(R.id.cb_buscode_agreement);
        // The button must start disabled, before the fee has arrived.
        assertFalse(guide.btnBuscode.isEnabled());
        AppTestSupport.idleUntil(() -> {
            // Toggling the box off and on at each poll makes the screen re-check both conditions
            // once the fee has arrived.
            box.setChecked(false);
            box.setChecked(true);
            return guide.btnBuscode.isEnabled();
        });
    }

    /** Whether a shown dialog says this. */
    public static boolean dialogShows(String text) {
        // Checks every dialog shown so far. It skips any that are no longer showing or have no
        // R.id.content view, and returns true on the first whose text matches.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView content = dialog.findViewById(R.id.content);
            if (dialog.isShowing() && content != null && text.equals(content.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void paidFeeOrderActivatesTheCodeAndOpensIt() {
        JsonObject user = AppTestSupport.loggedIn("13900000801");
        // A realNameStatus of "0" is the value that lets the guide go past the real-name check, as
        // the next test shows by first leaving it unset.
        user.addProperty("realNameStatus", "0");
        cache(user);
        JsonObject order = paidFeeOrder(user, "QRFEE801");

        BusQRcodeGuideActivity guide = guideFromCentreButton();
        agree(guide);
        guide.btnBuscode.performClick();
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        // The paid order is used up, the user's isOpenQrcode becomes "1", and the code screen
        // opens while the guide finishes.
        assertEquals(ByBusQrCodeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertEquals("1", user.get("isOpenQrcode").getAsString());
        assertTrue(order.has("used"));
        assertTrue(UserCacheImpl.getInstance().getUser(app).isOpenQRCode());
    }

    @Test
    public void newUserNeedsRealNameThenFeeScreenAsksForPayPassword() {
        JsonObject user = AppTestSupport.loggedIn("13900000802");
        BusQRcodeGuideActivity guide = guideFromCentreButton();
        assertTrue(dialogShows(app.getString(R.string.notice_user_not_auth)));
        // The blocked guide is closed before a new one is opened for the verified user.
        guide.finish();

        user.addProperty("realNameStatus", "0");
        cache(user);
        guide = guideFromCentreButton();
        agree(guide);
        guide.btnBuscode.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenQrCodeFeeActivity.class.getName(), next.getComponent().getClassName());
        // With no paid order, the fee screen opens and gets the fee as the string "200", which it
        // shows as "2.00".
        assertEquals("200", next.getStringExtra("fee"));

        OpenQrCodeFeeActivity fee = Robolectric.buildActivity(OpenQrCodeFeeActivity.class, next).setup().get();
        AppTestSupport.idleUntil(() -> fee.btnPaytype.isEnabled());
        assertEquals("2.00", fee.tvFee.getText().toString());
        fee.btnPaytype.performClick();
        // The user has no isSetPayPwd, so paying stops at a dialog and the code stays unopened at
        // "0".
        assertTrue(dialogShows(app.getString(R.string.notice_user_not_setpaypwd)));
        assertEquals("0", user.get("isOpenQrcode").getAsString());
    }

    @Test
    public void centreButtonAndDeepLinkGoWhereTheUserStands() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapCentre(main);
        // With no user logged in, the centre button goes to login.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        main.finish();

        JsonObject user = AppTestSupport.loggedIn("13900000803");
        user.addProperty("isOpenQrcode", "1");
        cache(user);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.transit.example/open?tab=buscode"));
        // A deep link for the bus-code tab, for a user whose code is already open, goes straight
        // to the code screen.
        Robolectric.buildActivity(MainActivity.class, link).setup();
        assertEquals(ByBusQrCodeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
