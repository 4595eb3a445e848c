/*
 * Opens the station detail screen with the station name in the "key_bus_station_name" extra. It
 * waits for the line list to load, then checks the adapter's bean data directly rather than the
 * row views. The title bar's favourite button must start the login screen, which is read from the
 * application's shadow. A name missing from the store leaves the data empty, while the adapter
 * still reports one item: its error view.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.StationDetailInfo;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The lines that stop at a station, each way with its terminus and next stop; favourite needs login. */
@RunWith(RobolectricTestRunner.class)
public class StationInfoDetailActivityTest {

    @Test
    public void stationListsItsLinesBothWaysAndFavouriteNeedsLogin() {
        AppTestSupport.freshTaps();
        AppTestSupport.store();
        StationInfoDetailActivity station = open("人民公园");
        RecyclerView lines = station.findViewById(R.id.recycler_view_station_detail);
        // Waits on the data list, not on getItemCount, which would also count header or error
        // views.
        AppTestSupport.idleUntil(() -> rows(lines).size() == 2);
        assertEquals("人民公园", ((TextView) station.findViewById(R.id.title)).getText().toString());
        // Each line's getLineInfo holds one entry per direction: index 0 goes toward 高新区 with 市政府
        // as the next stop, and index 1 goes toward 火车站.
        StationDetailInfo.StationInfoBean line1 = rows(lines).get(0);
        assertEquals("1路", line1.getLineName());
        assertEquals("高新区", line1.getLineInfo().get(0).getTerminusNo());
        assertEquals("市政府", line1.getLineInfo().get(0).getNextStation());
        assertEquals("火车站", line1.getLineInfo().get(1).getTerminusNo());
        assertEquals("3路", rows(lines).get(1).getLineName());

        station.findViewById(R.id.iv_title_more).performClick();
        // The start is taken from the application's shadow, where activity starts from any context
        // are recorded.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        StationInfoDetailActivity unknown = open("无此站");
        RecyclerView none = unknown.findViewById(R.id.recycler_view_station_detail);
        // The two checks differ for a reason: getItemCount is 1 because it counts the error view,
        // while getData stays empty.
        AppTestSupport.idleUntil(() -> none.getAdapter().getItemCount() == 1); // the error view
        assertEquals(0, rows(none).size());
    }

    /**
     * setup() takes the activity through create, start and resume, so it has already loaded when
     * this returns.
     */
    static StationInfoDetailActivity open(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StationInfoDetailActivity.class);
        intent.putExtra("key_bus_station_name", name);
        return Robolectric.buildActivity(StationInfoDetailActivity.class, intent).setup().get();
    }

    /**
     * The adapter is used as a raw type, so getData's list is converted to the bean type without a
     * check.
     */
    @SuppressWarnings("unchecked")
    static List<StationDetailInfo.StationInfoBean> rows(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData();
    }
}
