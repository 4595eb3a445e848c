/*
 * Follows the path from the bottom bar's mine tab to the tools box and its vehicle query. Bus
 * numbers are searched through a SearchView, and the test checks the result rows and the search
 * history saved in SPUtils. It also checks that an unknown number leaves the earlier rows in
 * place. Finally, tapping a bus opens a map screen showing its number, line and time.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.CombinationBusLineStationAddress;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: mine → tools → vehicle query finds buses by number and shows one on the map. */
@RunWith(RobolectricTestRunner.class)
public class ToolsBoxActivityTest {

    @Test
    public void vehicleFoundByNumberShownOnMapAndUnknownNumberKeepsRows() {
        AppTestSupport.loggedIn("13800000601");
        AppTestSupport.freshTaps();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mBottomBarLayout.getChildAt(2).performClick();
        // Item 2 of the bottom bar shows the fragment whose ll_tools opens the tools box.
        main.mFragmentList.get(2).getView().findViewById(R.id.ll_tools).performClick();
        ToolsBoxActivity tools = Robolectric.buildActivity(ToolsBoxActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        ((RecyclerView) tools.findViewById(R.id.rv_tools_box)).getChildAt(0).performClick();
        Intent opened = shadowOf(tools).getNextStartedActivity();
        assertEquals(SearchNumberActivity.class.getName(), opened.getComponent().getClassName());
        SearchNumberActivity search = Robolectric.buildActivity(SearchNumberActivity.class, opened).setup().get();
        SearchView input = search.findViewById(R.id.sv_input_search_number);
        RecyclerView rows = search.findViewById(R.id.rv_search_number);

        // Passing true submits the query, as the keyboard's search key would.
        input.setQuery("801", true);
        AppTestSupport.idleUntil(() -> shown(rows).size() == 3); // the "公交编号" header and two buses
        assertEquals("80123", shown(rows).get(1).getInfo().getBusid());
        // The history puts the newest search first and ends each entry with a comma, so after 999
        // it reads "999,801,".
        assertTrue(SPUtils.getInstance().getString("search_number_history", "").startsWith("801,"));

        input.setQuery("999", true); // no such bus: the rows found before stay
        AppTestSupport.idleUntil(() -> SPUtils.getInstance().getString("search_number_history", "").equals("999,801,"));
        // Idling after the history write lets any work posted by the empty search run before the
        // rows are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("80125", shown(rows).get(2).getInfo().getBusid());

        // Child 2 is the row for bus 80125, the second bus below the header.
        rows.getChildAt(2).performClick();
        BusNumberMapActivity map = Robolectric.buildActivity(BusNumberMapActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        assertEquals("80125", ((TextView) map.findViewById(R.id.tv_number_code)).getText().toString());
        assertEquals("12路", ((TextView) map.findViewById(R.id.tv_number_line)).getText().toString());
        assertEquals("2026-12-12 08:11:00", ((TextView) map.findViewById(R.id.tv_number_time)).getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static List<CombinationBusLineStationAddress> shown(RecyclerView rows) {
        return ((BaseQuickAdapter<CombinationBusLineStationAddress, ?>) rows.getAdapter()).getData();
    }
}
