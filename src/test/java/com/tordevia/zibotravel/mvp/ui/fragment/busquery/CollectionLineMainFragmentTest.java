package com.tordevia.zibotravel.mvp.ui.fragment.busquery;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.BusTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.CollectionInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.StationInfoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A favourite line and station show on the hub's favourites page; the nearby page lists stations by distance. */
@RunWith(RobolectricTestRunner.class)
public class CollectionLineMainFragmentTest {

    @Test
    public void favouritesAndNearbyStationsFromTheLocationFix() {
        AppTestSupport.freshTaps();
        AppTestSupport.loggedIn("13800007006");
        AppTestSupport.grantLocation();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusLineDetailActivity.class).putExtra("key_bus_line_no", "3");
        BusLineDetailActivity line = Robolectric.buildActivity(BusLineDetailActivity.class, intent).setup().get();
        TextView title = line.findViewById(R.id.title);
        // Waits for the title 3路, which shows the line detail has loaded, so the collect tap acts
        // on the loaded line.
        AppTestSupport.idleUntil(() -> title.getText().toString().equals("3路"));
        Button collect = line.findViewById(R.id.cb_bus_line_detail_do_collection);
        collect.performClick();
        // The collected state is detected by the button's text colour changing to
        // text_bus_bottom_select.
        AppTestSupport.idleUntil(() -> line.getResources().getColor(R.color.text_bus_bottom_select) == collect.getCurrentTextColor());
        intent = new Intent(RuntimeEnvironment.getApplication(), StationInfoDetailActivity.class).putExtra("key_bus_station_name", "人民公园");
        StationInfoDetailActivity station = Robolectric.buildActivity(StationInfoDetailActivity.class, intent).setup().get();
        RecyclerView stationLines = station.findViewById(R.id.recycler_view_station_detail);
        // The station detail must list its two lines first. The tap on iv_title_more is then what
        // puts the station among the favourites checked below.
        AppTestSupport.idleUntil(() -> rows(stationLines).size() == 2);
        station.findViewById(R.id.iv_title_more).performClick();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // bbiNetcar opens the bus hub. Idling lets its fragments attach before page searches the
        // fragment manager.
        main.bbiNetcar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CollectionLineMainFragment favourites = page(main, CollectionLineMainFragment.class);
        BusTestSupport.playLocation(BusTestSupport.presenter(favourites), 36.8040, 118.0500); // at 火车站
        RecyclerView list = favourites.getView().findViewById(R.id.rv_favorite_line_main);
        AppTestSupport.idleUntil(() -> rows(list).size() == 4);
        List<CollectionInfo.CollectionCombinationBean> rows = rows(list);
        assertEquals("3路", rows.get(1).getLineName());
        assertEquals("理工大学", rows.get(1).getStartStation());
        assertEquals("人民公园", rows.get(3).getStationName());
        assertEquals("1路,3路", rows.get(3).getLineListName());
        assertEquals(700, Integer.parseInt(rows.get(3).getDistance()), 50);

        main.findViewById(R.id.ll_bus_query_main_near_by_station).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NearByStationMainFragment nearby = page(main, NearByStationMainFragment.class);
        BusTestSupport.playLocation(nearby, 36.7952, 118.0551); // at 柳泉路
        RecyclerView near = nearby.getView().findViewById(R.id.rv_near_by_station_main);
        // More than two rows are needed so the ordering loop below compares at least two pairs.
        // The first row must be the closest station, 柳泉路, and each later distance must be no
        // smaller than the one before it.
        AppTestSupport.idleUntil(() -> rows(near).size() > 2);
        List<NearSiteInfo> stations = rows(near);
        assertEquals("柳泉路", stations.get(0).getStationName());
        assertEquals(2, stations.get(0).getLines().size());
        for (int i = 1; i < stations.size(); i++) {
            assertEquals(true, stations.get(i - 1).getDistance() <= stations.get(i).getDistance());
        }
    }

    /**
     * Returns the first fragment of the given type among the support fragment manager's fragments.
     * If there is none it throws AssertionError naming the type, so a page that never attached
     * fails the test clearly.
     */
    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData();
    }
}
