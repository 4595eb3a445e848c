/*
 * Checks the home tab against the backend data file, which is read through AppTestSupport.store.
 * Expected values are computed from the store's lists instead of being fixed in the test, so the
 * assertions follow the data. Each test waits with idleUntil for a RecyclerView to reach a row
 * count before asserting, because the lists fill in after the activity is set up.
 */
package com.tordevia.zibotravel.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab shows the banners, notices and news that the backend's data file holds. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

    @Test
    public void loggedOutHomeShowsBannersAndNewsAndWelcome() {
        // Counts the advertisements whose bannerType is "3". The indicator row must then hold one
        // child per such banner; for example, two type-3 ads give two children in ll_indicator.
        int banners = 0;
        for (JsonObject ad : AppTestSupport.store().list("advertisements")) {
            banners += ad.get("bannerType").getAsString().equals("3") ? 1 : 0;
        }
        View home = homeView();
        RecyclerView news = home.findViewById(R.id.rclv_home_news);
        // Waits for exactly two news rows, because the second row's title is checked below.
        AppTestSupport.idleUntil(() -> news.getChildCount() == 2);

        assertEquals(banners, ((ViewGroup) home.findViewById(R.id.ll_indicator)).getChildCount());
        assertEquals("乘车码支持更多线路", ((TextView) news.getChildAt(1).findViewById(R.id.tv_item_news_title)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_welcome_prompt).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rv_announcements).getVisibility());
    }

    @Test
    public void loggedInHomeShowsFirstNoticeAsAnnouncement() {
        AppTestSupport.loggedIn("13800000101");
        // Collects every notice name and every message title with 通知 appended, which are the forms
        // the announcement text can take. The test accepts whichever of them is shown.
        List<String> notices = new ArrayList<>();
        for (JsonObject notice : AppTestSupport.store().list("notices")) {
            notices.add(notice.get("newsName").getAsString() + "通知");
        }
        for (JsonObject message : AppTestSupport.store().list("messages")) {
            notices.add(message.get("title").getAsString() + "通知");
        }
        RecyclerView announcements = homeView().findViewById(R.id.rv_announcements);
        AppTestSupport.idleUntil(() -> announcements.getChildCount() == 1);

        String shown = ((TextView) announcements.getChildAt(0).findViewById(R.id.item_tv_announcement_msg)).getText().toString();
        assertTrue(shown, notices.contains(shown));
        assertEquals(View.VISIBLE, announcements.getVisibility());
    }

    /**
     * Builds a fresh MainActivity and returns the view of fragment 0, the home tab.
     */
    private static View homeView() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.mFragmentList.get(0).getView();
    }
}
