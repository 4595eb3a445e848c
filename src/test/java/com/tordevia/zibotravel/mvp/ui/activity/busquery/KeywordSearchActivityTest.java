/*
 * Tests picking a place from the keyword search and keeping it. With trip_source 1, saving before
 * anything is picked shows no dialog. A keyword is then typed, the presenter gets a place result
 * built on its own query, and tapping a row fills the detailed address. Saving shows the success
 * dialog, finishes the screen and stores the place as AddressBaseInfo under "home_address_key".
 * The second test picks three places on three visits and checks that the history lists the latest
 * pick first.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.BusTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.utils.app.PreferencesManager;
import com.tordevia.zibotravel.mvp.bean.entity.AddressBaseInfo;
import com.tordevia.zibotravel.mvp.presenter.busquery.KeywordSearchPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.AppUpdateTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home address is picked from the place search and kept for the route-planning page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BusTestSupport.ShadowPoiSearch.class)
public class KeywordSearchActivityTest {

    @Test
    public void homePickedFromPlacesIsSaved() {
        AppTestSupport.freshTaps();
        AppTestSupport.store();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeywordSearchActivity.class).putExtra("trip_source", 1);
        KeywordSearchActivity search = Robolectric.buildActivity(KeywordSearchActivity.class, intent).setup().get();
        Ui.click(search, R.id.address_setting_layout); // nothing picked yet: nothing is saved
        assertNull(Ui.dialog());

        // Typing the keyword makes the presenter build its query.
        Ui.type(search, R.id.keyword_search_edit, "商厦");
        KeywordSearchPresenter presenter = (KeywordSearchPresenter) BusTestSupport.presenter(search);
        // The presenter's private query is read so the result is paired with it.
        PoiSearch.Query query = ReflectionHelpers.getField(presenter, "query");
        // Two places are returned: the first has an address snippet, the second an empty one.
        presenter.onPoiSearched(PoiResult.createPagedResult(query, null, null, null, 15, 1, new ArrayList<>(Arrays.asList(
                new PoiItem("", new LatLonPoint(36.8100, 118.0450), "淄博商厦", "张店区中心路"),
                new PoiItem("", new LatLonPoint(36.8120, 118.0460), "淄博商厦停车场", "")))), 1000);
        RecyclerView list = search.findViewById(R.id.keyword_search_list);
        // Measuring and laying out the list at 1080x1920 binds its rows, so there are views to
        // find and click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TurnByTurnActivityTest.find(list, "淄博商厦").performClick();
        // The picked place's snippet is shown as the detailed address.
        assertEquals("张店区中心路", search.detailedAddressTxt.getText().toString());

        Ui.click(search, R.id.address_setting_layout);
        assertEquals("恭喜您，家庭住址设置成功", Ui.dialog());
        // Answering the success dialog finishes the screen.
        Ui.answerDialog(true);
        assertTrue(search.isFinishing());
        // The saved place is read back from the address preferences.
        AddressBaseInfo home = new PreferencesManager(PreferencesManager.SPName.AddressPreferences).getObject("home_address_key", AddressBaseInfo.class);
        assertEquals("淄博商厦", home.getTitle());
    }

    @Test
    public void historyListsTheLatestPickFirstAcrossVisits() {
        AppTestSupport.freshTaps();
        AppTestSupport.store();
        // Each visit searches for one name, picks it and finishes, in this order.
        for (String name : new String[]{"火车站", "人民公园", "淄博商厦"}) {
            KeywordSearchActivity search = Robolectric.buildActivity(KeywordSearchActivity.class).setup().get();
            Ui.type(search, R.id.keyword_search_edit, name);
            KeywordSearchPresenter presenter = (KeywordSearchPresenter) BusTestSupport.presenter(search);
            PoiSearch.Query query = ReflectionHelpers.getField(presenter, "query");
            presenter.onPoiSearched(PoiResult.createPagedResult(query, null, null, null, 15, 1,
                    new ArrayList<>(Collections.singletonList(new PoiItem(name, new LatLonPoint(36.81, 118.05), name, "淄博市张店区")))), 1000);
            RecyclerView list = search.findViewById(R.id.keyword_search_list);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            TurnByTurnActivityTest.find(list, name).performClick();
            search.finish();
        }
        // A new visit with no keyword shows the history list.
        RecyclerView history = Robolectric.buildActivity(KeywordSearchActivity.class).setup().get().findViewById(R.id.keyword_search_list);
        history.measure(0, 0);
        history.layout(0, 0, 1080, 1920);
        String shown = AppUpdateTest.text(history);
        // The indexes of the names in the shown text must run from the newest pick to the oldest.
        assertTrue(shown, shown.indexOf("淄博商厦") < shown.indexOf("人民公园") && shown.indexOf("人民公园") < shown.indexOf("火车站"));
    }
}
