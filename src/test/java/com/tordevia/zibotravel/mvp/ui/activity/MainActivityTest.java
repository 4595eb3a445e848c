/*
 * Checks how MainActivity routes intents that come from outside. A buscode deep link opens login
 * when no one is signed in and the QR guide after sign-in, while a home-tab link starts nothing.
 * An NFC tech-discovered intent has its tag ID forwarded to the recharge query screen. Each
 * assertion takes the oldest start recorded on the application's shadow, so the starts are read in
 * the order they happened.
 */
package com.tordevia.zibotravel.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NfcAdapter;

import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.BusQRcodeGuideActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.NFCRechargeQueryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The outside entries into MainActivity: the ride-code deep link and an NFC tag. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void grantLocation() {
        // the bus tab asks for the location as MainActivity starts
        AppTestSupport.grantLocation();
    }

    /**
     * Every activity start in these tests is recorded on this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void buscodeDeepLinkOpensLoginThenQrGuide() {
        // Both launches below reuse the same intent, and only the login state changes between
        // them.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zibotravel://main?tab=buscode"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        // No user is stored yet, so the link goes to login.
        assertEquals(LoginActivity.class.getName(), nextStarted());

        AppTestSupport.loggedIn("13800001401");
        Robolectric.buildActivity(MainActivity.class, link).setup();
        assertEquals(BusQRcodeGuideActivity.class.getName(), nextStarted());

        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("zibotravel://main?tab=home"))).setup();
        // The two earlier starts have already been taken from the queue, so null here means the
        // home link started nothing.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void nfcTagIsHandedToRechargeQuery() {
        // The tag intent carries a four-byte ID.
        Intent tag = new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, new byte[]{1, 2, 3, 4});
        Robolectric.buildActivity(MainActivity.class, tag).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NFCRechargeQueryActivity.class.getName(), next.getComponent().getClassName());
        // A length of 4 shows the ID extra was passed on to the next screen.
        assertEquals(4, next.getByteArrayExtra(NfcAdapter.EXTRA_ID).length);
    }

    /**
     * Removes and returns the oldest recorded start, and throws NullPointerException if nothing
     * was started.
     */
    private String nextStarted() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }
}
