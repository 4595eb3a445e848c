/*
 * A Robolectric test that follows the home tab's search bar to the outlets screen, checks the
 * distance order and the type filter, then opens one outlet's details and its dial intent. Fixed
 * coordinates written into CommonConstants before MainActivity is built are the position that
 * distances are measured from. shown() reads the adapter's data list rather than its views, so the
 * assertions see every loaded outlet and not only the rows laid out.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.networkpoint;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** B7: the home search bar opens the service outlets, nearest first, filtered by type; a tap shows one on the map. */
@RunWith(RobolectricTestRunner.class)
public class NetworkPointActivityTest {

    @Test
    public void outletsNearestFirstFilteredByTypeThenDetails() {
        AppTestSupport.store();
        AppTestSupport.freshTaps();
        // This is set before MainActivity is built, so the outlets screen measures from this
        // point. The "269m" asserted below depends on these values and on the stored outlet
        // positions.
        CommonConstants.LATITUDE = 36.814243; // the last position known: the city centre
        CommonConstants.LONGITUDE = 118.054859;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 0 of mFragmentList is the fragment that holds the search bar. The click is made on
        // that fragment's view.
        main.mFragmentList.get(0).getView().findViewById(R.id.ll_bus_query_search_all).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NetworkPointActivity.class.getName(), opened.getComponent().getClassName());

        NetworkPointActivity points = Robolectric.buildActivity(NetworkPointActivity.class, opened).setup().get();
        RecyclerView list = points.findViewById(R.id.rv_network_point);
        Spinner types = points.findViewById(R.id.sp_point_select);
        // The spinner and the list fill separately, so the wait needs both: four type entries and
        // four outlets.
        AppTestSupport.idleUntil(() -> types.getCount() == 4 && shown(list).size() == 4);
        assertEquals("张店公交服务中心", shown(list).get(0).getPointName());
        assertEquals("淄川办卡网点", shown(list).get(3).getPointName());
        assertEquals("269m", shown(list).get(0).getDistance());

        // After filtering, the list drops to two outlets, and the last outlet of the full list
        // becomes the second one.
        types.setSelection(2); // 办卡网点
        AppTestSupport.idleUntil(() -> shown(list).size() == 2);
        assertEquals("淄川办卡网点", shown(list).get(1).getPointName());

        // Child 1 is the second row on screen, the same outlet as shown(list).get(1), and it is
        // the one the detail screen must show.
        list.getChildAt(1).findViewById(R.id.layout_point_info).performClick();
        Intent detail = shadowOf(points).getNextStartedActivity();
        PointAddressActivity address = Robolectric.buildActivity(PointAddressActivity.class, detail).setup().get();
        assertEquals("淄川办卡网点", ((TextView) address.findViewById(R.id.tv_point_name)).getText().toString());
        address.findViewById(R.id.iv_phone_call).performClick();
        Intent dial = shadowOf(address).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI only fills in the dialer; the number comes from the outlet's
        // data.
        assertEquals("tel:05332000003", dial.getDataString());
    }

    @SuppressWarnings("unchecked")
    private static List<NetworkPointInfo> shown(RecyclerView list) {
        // The unchecked cast relies on the list's adapter being a BaseQuickAdapter over
        // NetworkPointInfo.
        return ((BaseQuickAdapter<NetworkPointInfo, ?>) list.getAdapter()).getData();
    }
}
