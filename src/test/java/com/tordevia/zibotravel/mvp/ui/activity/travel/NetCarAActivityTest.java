/*
 * A logged-in user opens the ride-hailing screen from the home fragment's entry. The test then
 * calls the location listener directly with a fix it built itself, read by reflection from the
 * activity's location helper. After that it waits for the WebView's recorded address and calls the
 * JavaScript bridge the page would use: a pay call shows the payment sheet, a posted failure event
 * is reported back to the page as script, and goBack closes the screen. The second test checks two
 * more cases: a logged-out tap goes to login, and a token the store has replaced clears the cache
 * before any page is loaded.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.BuildConfig;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.h5tojava.NetCarJsToJava;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B5: the home's ride-hailing entry opens the partner's page once the position is known; the page
 * asks for the fare through the bridge. Under Robolectric a WebView fetches nothing, so the page's
 * address is only recorded, and the test plays the location fix and the page.
 */
@RunWith(RobolectricTestRunner.class)
public class NetCarAActivityTest {

    @Test
    public void rideHailingPageOpensWithSignedTokenAndAsksForTheFare() {
        JsonObject user = AppTestSupport.loggedIn("13800000901");
        NetCarAActivity car = openFromHome();
        locate(car);
        WebView view = car.findViewById(R.id.webview);
        // The address is loaded only after the fix and an asynchronous step, so it is polled for.
        AppTestSupport.idleUntil(() -> shadowOf(view).getLastLoadedUrl() != null);
        String url = shadowOf(view).getLastLoadedUrl();
        assertTrue(url, url.startsWith(BuildConfig.API_HOST_NETCAR + "/html5/jumpToIndex?"));
        assertTrue(url, url.startsWith("https://")); // the token is not sent in the clear
        assertTrue(url, url.contains(user.get("token").getAsString()));

        // The bridge object is looked up under the name "android", under which the screen
        // registered it.
        NetCarJsToJava page = (NetCarJsToJava) shadowOf(view).getJavascriptInterface("android");
        // The money string "12.50" is expected unchanged in the sheet's amount view.
        page.pay("{\"order\":\"NC1\",\"money\":\"12.50\",\"merchantsId\":\"M1\"}");
        // The sheet exists only after the main looper has run what pay posted.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("12.50", ((TextView) sheet.findViewById(R.id.tv_pay_amount)).getText().toString());
        // The failure is posted on the event bus under the tag "WeChat_pays_fail", and the screen
        // must answer the page with getPay('1').
        EventBus.getDefault().post("支付失败", "WeChat_pays_fail"); // as WeChat's entry screen reports it
        assertEquals("getPay('1')", shadowOf(view).getLastEvaluatedJavascript());
        page.goBack("1");
        // goBack("1") takes effect after the looper runs, and the screen then finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(car.isFinishing());
    }

    @Test
    public void loggedOutGoesToLoginAndExpiredTokenLogsOut() {
        AppTestSupport.freshTaps();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first entry of mFragmentList is the home page that holds the ride-hailing entry.
        main.mFragmentList.get(0).getView().findViewById(R.id.ll_netcar).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        JsonObject user = AppTestSupport.loggedIn("13800000902");
        AppTestSupport.store().login(user); // logged in again on another phone: this token is stale
        // Built without an intent, as the cached user is still the one holding the stale token.
        NetCarAActivity car = Robolectric.buildActivity(NetCarAActivity.class).setup().get();
        locate(car);
        // The screen must log the user out, which clears the cache, and must load no page.
        AppTestSupport.idleUntil(() -> UserCacheImpl.getInstance().getUser(RuntimeEnvironment.getApplication()) == null);
        assertNull(shadowOf((WebView) car.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Taps the home entry and replays the intent it fired into a new NetCarAActivity.
     */
    private static NetCarAActivity openFromHome() {
        AppTestSupport.freshTaps();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mFragmentList.get(0).getView().findViewById(R.id.ll_netcar).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NetCarAActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(NetCarAActivity.class, opened).setup().get();
    }

    /** The location SDK's fix, as it reaches the screen's location service. */
    public static void locate(android.app.Activity car) {
        // A fix with coordinates, an area code and error code 0, the code a successful fix
        // reports.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(36.8131);
        fix.setLongitude(118.0522);
        fix.setAdCode("370303");
        fix.setErrorCode(0);
        // The helper field mLocationUtils and its locationListener are read by reflection, so
        // renaming either breaks this test only when it runs, not when it compiles.
        Object service = ReflectionHelpers.getField(car, "mLocationUtils");
        ((AMapLocationListener) ReflectionHelpers.getField(service, "locationListener")).onLocationChanged(fix);
    }
}
