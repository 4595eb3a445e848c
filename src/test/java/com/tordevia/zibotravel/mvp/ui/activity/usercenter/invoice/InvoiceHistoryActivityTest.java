/*
 * Drives one invoice from issue to its record on Robolectric. It seeds a paid order for a
 * logged-in user, opens the type "1" list, chooses all, and submits a personal title through the
 * details screen. It then follows the success screen's title action to the records screen. There
 * it checks that the list holds exactly the new record, with its status text and amount in yuan,
 * and that tapping the row hands that record to the record-details screen as a serialized extra.
 * The flow runs through the static helpers of InvoiceListActivityTest and the shared store.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.InvoiveHistoryInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceListActivityTest.click;
import static com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceListActivityTest.openList;
import static com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceListActivityTest.order;
import static com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceListActivityTest.submitPersonal;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Invoice records: the invoice just issued, from the success screen to the record handed to its details. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceHistoryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void issuedInvoiceShowsInRecordsWithItsDetails() {
        JsonObject user = AppTestSupport.loggedIn("13800001206");
        // openList below waits until the adapter holds exactly one row, so this kind "2" order
        // must be listed when the list is opened with invoice_type "1".
        order(user, "2", 4200, "31000000001206");
        InvoiceListActivity list = openList(new Intent(app, InvoiceListActivity.class).putExtra("invoice_type", "1"), 1);
        click(list, R.id.ll_select_invoice);
        click(list, R.id.tv_next);
        // getNextStartedActivity pops the intent started by the tap on tv_next, so every started
        // intent has to be consumed in the order the screens start them.
        InvoiceDetailsActivity details = Robolectric.buildActivity(InvoiceDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        submitPersonal(details, "13912345678");
        // The issue request completes asynchronously, and the details screen finishing is the sign
        // that it returned and that the success screen was started.
        AppTestSupport.idleUntil(details::isFinishing);
        InvoiceOpenSuccessActivity success = Robolectric.buildActivity(InvoiceOpenSuccessActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        click(success, R.id.tv_title_more);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InvoiceHistoryActivity.class.getName(), next.getComponent().getClassName());
        InvoiceHistoryActivity history = Robolectric.buildActivity(InvoiceHistoryActivity.class, next).setup().get();
        RecyclerView rv = history.findViewById(R.id.rv_invoice_list);
        // The records load asynchronously; waiting for exactly one item also shows that only the
        // invoice just issued is listed for this user.
        AppTestSupport.idleUntil(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1);
        // RecyclerView creates no view holders until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition(0) would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已开票", ((TextView) row.findViewById(R.id.tv_invoice_status)).getText().toString());
        // The amount is stored in fen and shown in yuan with two decimals: 4200 / 100 = 42.00.
        assertEquals("¥42.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());

        row.findViewById(R.id.ll_invoice_history_item).performClick();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(InvoiceHistoryDetailsActivity.class.getName(), next.getComponent().getClassName());
        // the details screen shows this record (its status colours are blank literals of the source, see the report)
        InvoiveHistoryInfo info = (InvoiveHistoryInfo) next.getSerializableExtra("HISTORY_DETAULS");
        assertEquals("张三", info.getInvoiceHeader());
        // "2" is the header type that the personal title chosen in submitPersonal produces.
        assertEquals("2", info.getInvoiceHeaderType());
        assertEquals(4200, info.getInvoiceAmount());
        // submitPersonal always fills this same email address, so the record must carry it
        // through.
        assertEquals("zhang@example.com", info.getEmail());
    }
}
