/*
 * Exercises the in-app update flow under Robolectric. In the first test, a MainActivity start
 * shows an offer dialog, and pressing its update button downloads the package and starts an
 * installer intent. In the second, the manual check in AboutUsActivity is run again after a
 * recreate. Before each test the external storage is mounted, Wi-Fi is the active connected
 * network, and storage and location permissions are granted. The static helpers find the fragment
 * tagged "DownloadDialog" and walk its views by visible text, and other test classes reuse them.
 * Background work is awaited with AppTestSupport.idleUntil, which polls a condition.
 */
package com.tordevia.zibotravel.mvp.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Store;

import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.app.utils.DownloadAppUtils;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.AboutUsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3: on start MainActivity asks the backend for a newer version, offers it, downloads it and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    /**
     * Runs before each test and sets the device state that both tests share.
     */
    @Before
    public void wifiAndStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        // The arguments are detailed state CONNECTED, type Wi-Fi, subtype 0, available and
        // connected.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppTestSupport.grantLocation(); // the bus tab asks for it as MainActivity starts
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() {
        // This call runs before the activity is built; the Store it returns is fetched again below
        // for locking.
        AppTestSupport.store();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The update check completes off the main thread, so this polls until the dialog exists
        // and has a view.
        AppTestSupport.idleUntil(() -> dialog(main) != null);
        assertTrue(text(dialog(main).getView()).contains("V1.2.5"));

        Store store = AppTestSupport.store();
        synchronized (store) { // the backend waits with the package until the progress dialog is up
            click(dialog(main).getView(), "立即更新");
            // Idling inside the lock lets all main-thread work from the click finish first,
            // including showing the progress dialog, before the backend can go on.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The check uses peek rather than get so the intent stays queued for the next line to
        // take.
        AppTestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data URI goes through the app's file provider authority instead of a plain file
        // path.
        assertEquals("com.tordevia.zibotravel.fileprovider", install.getData().getAuthority());
        // DownloadAppUtils keeps the download target path in a static field.
        File apk = new File(DownloadAppUtils.downloadUpdateApkFilePath);
        // The file must be larger than 64 * 1024 = 65536 bytes, and the failure message names the
        // file.
        assertTrue(apk.getPath(), apk.length() > 64 * 1024);
        assertTrue(apk.getPath(), apk.getPath().startsWith(main.getExternalFilesDir(null).getPath())); // no other app can swap it
    }

    @Test
    public void offerShownBeforeARecreateDoesNotTrapTheUser() {
        AppTestSupport.store();
        // setup() drives the activity through create, start and resume.
        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).setup();
        controller.get().findViewById(R.id.ll_check_update).performClick();
        AppTestSupport.idleUntil(() -> dialog(controller.get()) != null);
        controller.recreate(); // e.g. the phone is turned
        AboutUsActivity about = controller.get();
        // Any work the recreated activity posted runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog(about)); // not one without texts and buttons that nothing closes
        about.findViewById(R.id.ll_check_update).performClick();
        AppTestSupport.idleUntil(() -> dialog(about) != null);
        // A fresh check after the recreate gives a complete dialog that includes the button label.
        assertTrue(text(dialog(about).getView()).contains("立即更新"));
    }

    /**
     * A fragment that is added but has no view yet, or has lost it, counts as absent, so callers
     * wait for a dialog they can read and click.
     */
    public static DialogFragment dialog(FragmentActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DownloadDialog");
        return dialog == null || dialog.getView() == null ? null : dialog;
    }

    /**
     * Depth-first: a TextView, including a subclass such as Button, gives its own text; a
     * ViewGroup gives each child's text followed by '\n'; other views give "". A layout holding
     * TextViews "A" and "B" gives "A\nB\n".
     */
    public static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }

    /**
     * Fails with the label as the message if no view shows exactly that text; otherwise it clicks
     * the first match.
     */
    public static void click(View view, String label) {
        View found = find(view, label);
        assertNotNull(label, found);
        found.performClick();
    }

    /**
     * Pre-order search in child order that compares the whole text, so a label that is only part
     * of a view's text does not match; returns null when nothing matches.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
