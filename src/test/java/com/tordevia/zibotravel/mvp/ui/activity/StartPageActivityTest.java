/*
 * Follows the app start along both of its paths, chosen by the "is_first_launch" flag in the
 * "tft_settings" preferences, which reads as true when unset. On a first run it goes launch,
 * guide, consent dialog and then MainActivity showing the home tab. On later runs a launch ad
 * counts down into MainActivity, or, when the backend is stopped, the app goes to MainActivity at
 * once with no countdown. Permissions are granted before each test.
 */
package com.tordevia.zibotravel.mvp.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import backend.Backend;

import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.activity.login.GuideActivity;
import com.tordevia.zibotravel.mvp.ui.fragment.HomePageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start as a new user meets it: launch, guide, privacy consent, then the home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {
    /**
     * Assigned before each test in the setup method.
     */
    private Application app;

    @Before
    public void grantPermissions() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void firstRunGoesThroughGuideAndConsentToHomeTab() {
        Robolectric.buildActivity(StartPageActivity.class).setup();
        // The preferences are fresh, so this counts as a first launch and the guide comes next.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ((ViewPager) guide.findViewById(R.id.guide_vp)).setCurrentItem(2);
        // The pager was moved to the third page (index 2) first, and the start button is pressed
        // there.
        guide.findViewById(R.id.guide_ib_start).performClick();
        // The latest dialog is the consent prompt, and its submit button accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // The default passed here is true, so reading false proves the flag was written.
        assertFalse(app.getSharedPreferences("tft_settings", 0).getBoolean("is_first_launch", true));
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets the fragments attach and resume before their state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.bbl).getVisibility());
        // Page 0 of the content pager is the current page, and the first fragment in the list is
        // the home page.
        assertEquals(0, main.mVpContent.getCurrentItem());
        assertTrue(main.mFragmentList.get(0) instanceof HomePageFragment);
        assertTrue(main.mFragmentList.get(0).isResumed());
    }

    @Test
    public void laterRunShowsLaunchAdAndCountsDownIntoMain() {
        // The backend is set up so the ad request can get an answer.
        AppTestSupport.store();
        // commit() writes at once, before the start page reads the flag.
        app.getSharedPreferences("tft_settings", 0).edit().putBoolean("is_first_launch", false).commit();
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        View countdown = start.findViewById(R.id.ad_count_view);
        // The countdown becomes visible once the ad arrives, and nothing is started before it runs
        // out.
        AppTestSupport.idleUntil(() -> countdown.getVisibility() == View.VISIBLE);
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // Advances the main looper clock by four seconds and runs every delayed task that falls
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedAdCallGoesStraightToMain() {
        // With the backend stopped, the ad request fails.
        Backend.stop();
        app.getSharedPreferences("tft_settings", 0).edit().putBoolean("is_first_launch", false).commit();
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // The failure arrives asynchronously, so this waits for the start.
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The countdown view stays gone on the failure path.
        assertEquals(View.GONE, start.findViewById(R.id.ad_count_view).getVisibility());
    }
}
