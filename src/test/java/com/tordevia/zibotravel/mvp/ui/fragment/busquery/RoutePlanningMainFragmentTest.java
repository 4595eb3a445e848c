/*
 * Covers the route-planning page of the bus hub. Setting home opens KeywordSearchActivity with
 * trip_source 1, and the travel-plans button leads to LoginActivity for a guest and to
 * TravelPlansaActivity after login. BusTestSupport.arouterOwnTables is called before MainActivity
 * is built and before any ARouter navigation. The last two navigations check the /Tft/TurnByTurn
 * and /Tft/TurnByTurnMap paths directly.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.busquery;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.BusTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.KeywordSearchActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.TravelPlansaActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.TurnByTurnActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.TurnByTurnMapActivity;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The route-planning page opens the keyword search by its ARouter path, and travel plans after login. */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanningMainFragmentTest {

    @Test
    public void settingHomeOpensKeywordSearchAndPlansNeedLogin() {
        AppTestSupport.freshTaps();
        AppTestSupport.store();
        AppTestSupport.grantLocation();
        BusTestSupport.arouterOwnTables();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bbiNetcar.performClick();
        main.findViewById(R.id.ll_bus_query_main_route_planning).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = CollectionLineMainFragmentTest.page(main, RoutePlanningMainFragment.class).getView();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Clears the starts queued while MainActivity and the hub were set up, so
        // getNextStartedActivity returns only what the taps below start.
        app.clearNextStartedActivities();

        page.findViewById(R.id.home_location_setting_img).performClick();
        Intent search = app.getNextStartedActivity();
        assertEquals(KeywordSearchActivity.class.getName(), search.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, so reading 1 shows the tap set
        // trip_source explicitly.
        assertEquals(1, search.getIntExtra("trip_source", 0));

        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.ll_bus_query_main_go_route_planning).performClick();
        // As a guest the plans button must start LoginActivity. After loggedIn and an idle, the
        // same button must start TravelPlansaActivity.
        assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        AppTestSupport.loggedIn("13800007007");
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.ll_bus_query_main_go_route_planning).performClick();
        // This start is read from the activity's shadow, unlike the others, which are read from
        // the application's.
        assertEquals(TravelPlansaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the other two paths the code builds
        ARouter.getInstance().build("/Tft/TurnByTurn").withInt("trip_source", 2).navigation();
        // ARouter navigation without a context is read from the application's started-activity
        // queue.
        assertEquals(TurnByTurnActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        ARouter.getInstance().build("/Tft/TurnByTurnMap").navigation();
        assertEquals(TurnByTurnMapActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }
}
