/*
 * Drives the first-run guide to its last page, taps start and declines the dialog that follows. It
 * then checks three things: the guide finishes, no other screen is started, and the first-launch
 * flag has not been stored as false.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.app.Application;
import android.support.v4.view.ViewPager;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-run guide's privacy dialog, declined (agreeing is in StartPageActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void disagreeingWithThePrivacyPolicyLeavesTheApp() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.guide_vp)).setCurrentItem(2);
        Ui.click(guide, R.id.guide_ib_start);
        Ui.answerDialog(false);
        assertTrue(guide.isFinishing());
        // The default of true lets this pass when the key was never written, so it fails only if
        // false was stored.
        assertTrue(app.getSharedPreferences("tft_settings", 0).getBoolean("is_first_launch", true));
        // Taking the next started intent and getting null shows the guide launched nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
