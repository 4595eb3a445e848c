/*
 * Exercises the bus ride-code screen under Robolectric against an in-process backend. A rider
 * record is built and cached, the screen is started and polled until it shows a code, and the
 * drawn bitmap is read back with ZXing and passed to the backend's bus-reader route, which charges
 * the rider. Refresh timing runs on a TestScheduler installed as RxJava's computation scheduler
 * before each test and removed after it, so a refresh happens only when a test advances the clock.
 * The tests change fields on the same user JsonObject the backend charges, so each later screen
 * sees the new balance or status.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.os.Looper;

import backend.Backend;
import backend.QrRoutes;
import backend.Store;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.constants.SPManager;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D2: the ride code, read by a bus reader, refreshed on time, kept for offline use, and why it may not show. */
@RunWith(RobolectricTestRunner.class)
public class ByBusQrCodeActivityTest {
    /**
     * The Robolectric application, used for string resources, the connectivity service,
     * SPManager's cache and the shadow that records started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** The screen's refresh and scan-status timers run on this clock. */
    private final TestScheduler clock = new TestScheduler();

    /** Runs what the last tap left on the main looper (Butterknife re-enables clicks there). */
    @After
    public void idleAfterTaps() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void timersOnTestClock() {
        // Every computation-scheduler request (intervals and timers included) now returns the test
        // clock, so the 30 s refresh fires only on advanceTimeBy; @Before puts this in place
        // before any screen is built.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void resetTimers() {
        // Drops the scheduler handler so the real RxJava schedulers come back after each test.
        RxJavaPlugins.reset();
    }

    /**
     * Returns the backend's live user object, so a reader scan's charge shows up in it directly,
     * and caches it in the app as well so the screen starts as this rider.
     */
    static JsonObject riderWithBalance(String phone, int balance) {
        JsonObject user = AppTestSupport.loggedIn(phone);
        // "0" lets the code show; the status test sets "1" to get the not-verified prompt instead.
        user.addProperty("realNameStatus", "0");
        user.addProperty("isOpenQrcode", "1");
        user.addProperty("balance", balance);
        BusQRcodeGuideActivityTest.cache(user);
        return user;
    }

    /**
     * What the bus reader's camera reads off the screen. The drawn code is a pure image (no skew or noise):
     * read as one, since the general finder mistakes some codes' data for finder patterns.
     */
    public static String scan(ImageView code) throws Exception {
        // Assumes the code view holds a BitmapDrawable; any other drawable throws
        // ClassCastException and fails the test.
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // getPixels fills this with one ARGB int per pixel, row by row with a stride of the width,
        // which is the layout RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // If no code is found, decode throws and the test fails, so a blank or half-drawn image
        // cannot pass as a scan.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /**
     * Returns the drawable's bitmap object itself; the refresh test compares it by identity to see
     * that a new image was set.
     */
    private static Bitmap drawn(ByBusQrCodeActivity screen) {
        return ((BitmapDrawable) screen.ivUserQrcode.getDrawable()).getBitmap();
    }

    static JsonObject readerScan(String code, int fare) throws Backend.Fail {
        Store store = AppTestSupport.store();
        // Holds the store's monitor, as the other tests do around store access, so the scan does
        // not interleave with requests the backend serves for the screen.
        synchronized (store) {
            // Scans at a fixed line and stop and charges the given fare; a refused code surfaces
            // as Backend.Fail.
            return QrRoutes.busReaderScan(store, code, "1路", "火车站", fare);
        }
    }

    private ByBusQrCodeActivity showCode() {
        ByBusQrCodeActivity screen = Robolectric.buildActivity(ByBusQrCodeActivity.class).setup().get();
        // setup() returns before the backend answers, so this waits until the code layout is
        // shown, the not-authorised layout is hidden and the account text is filled.
        AppTestSupport.idleUntil(() -> screen.mQrshowLayout.getVisibility() == View.VISIBLE
                && screen.mNotauthLayout.getVisibility() == View.GONE && screen.tvUserAccount.length() > 0);
        return screen;
    }

    @Test
    public void aNewCodeIsDrawnEveryRefreshTime() throws Exception {
        JsonObject user = riderWithBalance("13900000811", 1000);
        ByBusQrCodeActivity screen = showCode();
        Bitmap first = drawn(screen);
        String firstCode = scan(screen.ivUserQrcode);

        // refreshTime (30 s) on: the screen asks for a new code and draws it, and a reader takes it
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        // Identity check: a refresh replaces the drawable's bitmap, so the old reference stops
        // matching once the new code is drawn.
        AppTestSupport.idleUntil(() -> drawn(screen) != first);
        String code = scan(screen.ivUserQrcode);
        assertNotEquals(firstCode, code);
        readerScan(code, 200);
        // A fare of 200 taken from 1000 leaves 800, showing the refreshed code is one the reader
        // accepts.
        assertEquals(800, user.get("balance").getAsInt());
    }

    @Test
    public void offlineCodesComeFromTheCacheAndAreTakenOnce() throws Exception {
        JsonObject user = riderWithBalance("13900000812", 500);
        showCode().finish();
        // One online showing leaves 5 offline codes in the cache.
        assertEquals(5, SPManager.getInstance().getQrcodeInfo(app).getOffqrlist().size());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen takes its offline path and draws a cached code without
        // asking the backend.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ByBusQrCodeActivity offline = Robolectric.buildActivity(ByBusQrCodeActivity.class).setup().get();
        assertEquals(View.VISIBLE, offline.mQrshowLayout.getVisibility());
        String code = scan(offline.findViewById(R.id.iv_user_qrcode));
        // Showing the code took it out of the cache: 5 became 4, so it cannot be shown twice.
        assertEquals(4, SPManager.getInstance().getQrcodeInfo(app).getOffqrlist().size());
        readerScan(code, 200);
        // The offline code still charges at scan time: 500 − 200 = 300.
        assertEquals(300, user.get("balance").getAsInt());

        // with every cached code used, the screen asks for the network
        for (int i = 0; i < 4; i++) {
            // Each call takes one code from the cache; four calls empty what the offline screen
            // left.
            SPManager.getInstance().getOfflieFirstCode(app);
        }
        offline = Robolectric.buildActivity(ByBusQrCodeActivity.class).setup().get();
        assertEquals(View.VISIBLE, offline.mNetErrorLayout.getVisibility());
        assertEquals(View.GONE, offline.mQrshowLayout.getVisibility());
    }

    @Test
    public void statusesThatHideTheCodeShowWhyAndWhatToDo() throws Exception {
        // A balance of 50 is low enough for the screen to hide the code and show the
        // insufficient-balance prompt.
        JsonObject user = riderWithBalance("13900000813", 50);
        ByBusQrCodeActivity screen = Robolectric.buildActivity(ByBusQrCodeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> screen.tvCodePrompt.length() > 0);
        assertEquals(View.VISIBLE, screen.mNotauthLayout.getVisibility());
        assertEquals(app.getString(R.string.insufficient_balance), screen.tvCodePrompt.getText().toString());
        screen.btnPicCode.performClick();
        Intent recharge = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // opened from here the top-up screen gets no product: it says so and closes
        assertTrue(Robolectric.buildActivity(AccountRechargeActivity.class, recharge).setup().get().isFinishing());
        assertEquals("参数有误,请退出重试", Ui.toast());

        // The same live object, so the next screen sees the rider as not verified while the
        // balance is unchanged.
        user.addProperty("realNameStatus", "1");
        ByBusQrCodeActivity noName = Robolectric.buildActivity(ByBusQrCodeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> noName.tvCodePrompt.length() > 0);
        assertEquals(View.VISIBLE, noName.mNotauthLayout.getVisibility());
        assertEquals(app.getString(R.string.notice_user_not_auth), noName.tvCodePrompt.getText().toString());
        noName.btnPicCode.performClick();
        assertEquals(RealNameActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // a ride taken with an offline code beyond the balance leaves the rider in arrears
        user.addProperty("realNameStatus", "0");
        user.addProperty("balance", 500);
        ByBusQrCodeActivity shown = showCode();
        // Takes an offline code straight from the cache and rides with a fare of 800 on a balance
        // of 500, leaving −300.
        readerScan(SPManager.getInstance().getOfflieFirstCode(app), 800);
        shown.finish();
        ByBusQrCodeActivity arrears = Robolectric.buildActivity(ByBusQrCodeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> arrears.tvCodePrompt.length() > 0);
        assertEquals(View.VISIBLE, arrears.mNotauthLayout.getVisibility());
        assertTrue(arrears.tvCodePrompt.getText().toString().contains("未支付"));
        // In arrears the prompt offers no action button.
        assertEquals(View.GONE, arrears.btnPicCode.getVisibility());

        // Balance restored so that only the frozen flag differs from a rider whose code shows.
        user.addProperty("balance", 500);
        user.addProperty("qrFrozen", true);
        ByBusQrCodeActivity frozen = Robolectric.buildActivity(ByBusQrCodeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> frozen.tvCodePrompt.length() > 0);
        assertEquals(View.VISIBLE, frozen.mNotauthLayout.getVisibility());
        assertTrue(frozen.tvCodePrompt.getText().toString().contains("冻结"));
        assertNotEquals(View.VISIBLE, frozen.mQrshowLayout.getVisibility());
    }
}
