/*
 * Drives the combined line and station search screen under Robolectric against the data that
 * AppTestSupport.store() sets up. Each query is typed into the SearchView, and the test waits for
 * the adapter's data to reach an expected size, because results arrive asynchronously. Row texts
 * are read from laid-out child views. The queries must run in this order, because the history
 * check at the end expects exactly the three words submitted before it.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Searching lines and stations by name, the local history, and opening a found line. */
@RunWith(RobolectricTestRunner.class)
public class SearchAllActivityTest {

    @Test
    public void searchLineOpensItsDetailAndKeepsHistory() {
        AppTestSupport.freshTaps();
        AppTestSupport.store();
        SearchAllActivity search = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        SearchView input = search.findViewById(R.id.sv_input_search_all);
        RecyclerView list = search.findViewById(R.id.rv_search_all);

        // Passing true to setQuery fires the submit listener; the empty query at the end passes
        // false, so it only changes the text.
        input.setQuery("火车", true);
        AppTestSupport.idleUntil(() -> rows(list) == 2); // "站点" and 火车站
        assertEquals("火车站", text(list, 1, R.id.tv_item_search_all_bus_station_name));

        input.setQuery("2路", true);
        AppTestSupport.idleUntil(() -> rows(list) == 3); // "线路" and both directions
        // This call also lays the list out, which the click on getChildAt(2) below relies on.
        assertEquals("2路(世纪路-体育场)", text(list, 2, R.id.tv_item_search_all_bus_line_name));
        list.getChildAt(2).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(BusLineDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("key_bus_line_no"));
        // Row 2 is the second of the two directions, so it carries direction "1".
        assertEquals("1", detail.getStringExtra("key_bus_line_direction"));

        input.setQuery("99路", true); // no such line: nothing found
        AppTestSupport.idleUntil(() -> rows(list) == 0);

        // the submitted words come back, newest first, as history when the field is cleared
        input.setQuery("", false);
        // The four rows are a header at row 0, then 99路, 2路 and 火车 at rows 1 to 3.
        AppTestSupport.idleUntil(() -> rows(list) == 4);
        assertEquals("99路", text(list, 1, R.id.tv_item_search_all_history));
        assertEquals("火车", text(list, 3, R.id.tv_item_search_all_history));
    }

    /**
     * Counts the adapter's data, not child views, so it needs no layout and works while rows are
     * still unbound.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /**
     * Measuring with unspecified specs and laying out at 1080x1920 makes the RecyclerView create
     * its visible children. getChildAt(row) matches the adapter position only because the list is
     * unscrolled and every row fits on screen.
     */
    private static String text(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
