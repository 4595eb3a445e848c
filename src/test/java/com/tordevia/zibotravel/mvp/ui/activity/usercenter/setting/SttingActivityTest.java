package com.tordevia.zibotravel.mvp.ui.activity.usercenter.setting;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: settings show the cache's size and, once the user confirms, empty it. */
@RunWith(RobolectricTestRunner.class)
public class SttingActivityTest {

    @Test
    public void cacheSizeShownKeptOnCancelAndClearedOnConfirm() throws Exception {
        AppTestSupport.loggedIn("13800000801");
        AppTestSupport.freshTaps();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "pages.bin"))) {
            out.write(new byte[5 * 1024]);
        }
        main.mBottomBarLayout.getChildAt(2).performClick();
        main.mFragmentList.get(2).getView().findViewById(R.id.tv_title_more).performClick();
        SttingActivity settings = Robolectric.buildActivity(SttingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView size = settings.findViewById(R.id.tv_cache_size);
        String shown = size.getText().toString(); // the page data and the app's own small files
        assertTrue(shown, shown.matches("5\\.0\\dKB"));

        size.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否清除缓存信息？", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        ask.findViewById(R.id.cancel).performClick();
        assertEquals(shown, size.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the button's double-tap guard
        size.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        AppTestSupport.idleUntil(() -> size.getText().toString().equals("0.0Byte"));
        assertEquals(0, settings.getCacheDir().listFiles().length);
    }
}
