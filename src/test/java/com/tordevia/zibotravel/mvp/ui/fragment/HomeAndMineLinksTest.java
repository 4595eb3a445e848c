/*
 * Drives the main screen with taps and checks which screen each home-tab and mine-tab entry
 * starts, first for a guest and then for a logged-in user. Each test builds MainActivity and
 * clicks views inside mFragmentList pages: index 0 is the home tab, and index 2 is the mine tab
 * once the third bottom-bar child is clicked. Each test reads the started Intent through next. The
 * update test also fakes Wi-Fi, mounted storage, a write permission and an installed downloads
 * package. With these in place the update check can enqueue the APK with DownloadManager, and the
 * completion broadcast can lead to an install intent.
 */
package com.tordevia.zibotravel.mvp.ui.fragment;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.DownloadAppUtils;
import com.tordevia.zibotravel.mvp.ui.activity.AppUpdateTest;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.LifePayCostActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.XYTravelActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.AboutUsActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.CreditCardListActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.MoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B2, B3, B4, B6 and B8: where the home's and the mine tab's entries lead, for a guest and a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndMineLinksTest {

    /**
     * Runs before every test, so both tests start from the same AppTestSupport set-up whatever ran
     * earlier.
     */
    @Before
    public void newProcess() {
        AppTestSupport.freshTaps();
        AppTestSupport.store();
    }

    @Test
    public void messagesNeedLoginAndMoreGridDispatchesByLabel() {
        // A guest first, since loggedIn has not been called yet: the announcements "more" link on
        // the home tab must route to LoginActivity instead of the message page.
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        guest.mFragmentList.get(0).getView().findViewById(R.id.tv_announcement_more).performClick();
        assertEquals(LoginActivity.class.getName(), next(guest).getComponent().getClassName());

        // A new MainActivity is built after logging in, so the home tab is created for the
        // logged-in user, and the same link now carries the message page address as its URL extra.
        AppTestSupport.loggedIn("13800000951");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mFragmentList.get(0).getView().findViewById(R.id.tv_announcement_more).performClick();
        assertEquals("https://app.transit.example:17056/zbhtml/mynewmessage?type=Android", next(main).getStringExtra("URL"));
        // Child 2 of the bottom bar selects the mine tab, whose fragment sits at index 2 of
        // mFragmentList.
        main.mBottomBarLayout.getChildAt(2).performClick();
        main.mFragmentList.get(2).getView().findViewById(R.id.ll_my_message).performClick();
        Intent messages = next(main);
        assertEquals(WebViewActivity.class.getName(), messages.getComponent().getClassName());
        // Starting WebViewActivity with the captured intent checks the whole hand-off: the URL
        // extra must be what its WebView actually loads.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, messages).setup().get();
        assertEquals("https://app.transit.example:17056/zbhtml/mynewmessage?type=Android",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView tiles = more.findViewById(R.id.rv_home);
        // Expected target for each grid position. The first three are null and never tapped,
        // because the loop starts at 3. For example, position 4 must open LifePayCostActivity and
        // positions 5 to 8 must all open WebViewActivity.
        String[] expected = {null, null, null, NetworkPointActivity.class.getName(), LifePayCostActivity.class.getName(),
                WebViewActivity.class.getName(), WebViewActivity.class.getName(), WebViewActivity.class.getName(),
                WebViewActivity.class.getName(), CreditCardListActivity.class.getName()};
        // Tiles are tapped one at a time, and each started intent is taken off the queue before
        // the next tap, so every assertion sees only its own tile's start.
        for (int i = 3; i < expected.length; i++) {
            tiles.getChildAt(i).findViewById(R.id.ll_module).performClick();
            assertEquals(expected[i], next(more).getComponent().getClassName());
        }
        // The first entry of the bill-payment grid starts no screen and only shows a toast with
        // the expected text.
        LifePayCostActivity bills = Robolectric.buildActivity(LifePayCostActivity.class).setup().get();
        ((RecyclerView) bills.findViewById(R.id.rv_pay_cost)).getChildAt(0).findViewById(R.id.ll_module).performClick();
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supermarketAndAboutUsUpdateThroughTheDownloadManager() {
        AppTestSupport.loggedIn("13800000952");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The supermarket entry opens XYTravelActivity. locate, borrowed from another test, feeds
        // it a location before the test waits for its WebView to load something.
        main.mFragmentList.get(0).getView().findViewById(R.id.ll_supermarket).performClick();
        XYTravelActivity mall = Robolectric.buildActivity(XYTravelActivity.class, next(main)).setup().get();
        com.tordevia.zibotravel.mvp.ui.activity.travel.NetCarAActivityTest.locate(mall);
        // The load happens after asynchronous work, so idleUntil waits for any URL to appear
        // before the URL's value is compared.
        AppTestSupport.idleUntil(() -> shadowOf((WebView) mall.findViewById(R.id.webview)).getLastLoadedUrl() != null);
        assertEquals("", shadowOf((WebView) mall.findViewById(R.id.webview)).getLastLoadedUrl()); // blank in the source
        // Posting on the EventBus tag WeChat_pays_fail must make the page run getPay('1') in its
        // WebView.
        EventBus.getDefault().post("支付失败", "WeChat_pays_fail"); // a failed WeChat payment reaches the page
        assertEquals("getPay('1')", shadowOf((WebView) mall.findViewById(R.id.webview)).getLastEvaluatedJavascript());

        // The update download needs a connected network, mounted external storage and the write
        // permission, so each is faked on the application's shadows before the check runs.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.mBottomBarLayout.getChildAt(2).performClick();
        // A PackageInfo for com.android.providers.downloads with an enabled ApplicationInfo makes
        // the downloads provider appear installed and enabled to the package manager.
        shadowOf(app.getPackageManager()).installPackage(downloadsProvider()); // the system's download manager
        main.mFragmentList.get(2).getView().findViewById(R.id.ll_about_us).performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next(main)).setup().get();
        about.findViewById(R.id.ll_check_update).performClick();
        // The update dialog appears asynchronously. Once it shows, its text must name V1.2.5 and
        // its update button is tapped.
        AppTestSupport.idleUntil(() -> AppUpdateTest.dialog(about) != null);
        assertTrue(AppUpdateTest.text(AppUpdateTest.dialog(about).getView()).contains("V1.2.5"));
        AppUpdateTest.click(AppUpdateTest.dialog(about).getView(), "立即更新");

        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id kept in DownloadAppUtils.downloadUpdateApkId must match a request held by the
        // DownloadManager shadow, and that request's URI is the APK address.
        long id = DownloadAppUtils.downloadUpdateApkId;
        assertEquals("https://app.transit.example:17055/download/zibotravel-1.2.5.apk",
                shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
        // Marking the request successful and broadcasting ACTION_DOWNLOAD_COMPLETE with the same
        // id imitates the system finishing the download. Idling the looper then lets the receiver
        // run and start the install screen.
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL); // the system finished it
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        // The install intent must carry the APK MIME type and a data URI whose authority is the
        // app's package name.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.tordevia.zibotravel", install.getData().getAuthority());
    }

    /**
     * Builds the minimal package record the package manager shadow needs: a name, and an enabled
     * ApplicationInfo with the same package name.
     */
    private static PackageInfo downloadsProvider() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.providers.downloads";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = true;
        return info;
    }

    /** The screen the last tap opened (then the looper runs on, as between two taps). */
    private static Intent next(android.app.Activity from) {
        // getNextStartedActivity removes the intent from the queue, so the next call sees only
        // what the following tap starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }
}
