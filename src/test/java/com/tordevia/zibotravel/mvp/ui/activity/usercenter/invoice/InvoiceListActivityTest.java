/*
 * Covers the e-invoice flow: paid orders are seeded into the in-memory store, the orders open for
 * one invoice type are listed and chosen, the details screen is filled, and the server issues the
 * invoice. The static helpers order, openList, click and submitPersonal are also used by the other
 * invoice tests, so changing their waits or the values they type changes those tests too. The
 * helpers go in a fixed order: openList lays out a list before rows are tapped, and submitPersonal
 * works on a details screen built from the intent the list started. Each test logs in its own
 * phone number, and order ties each seeded order to that user's id.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import backend.Store;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** E-invoices: the open orders of a type, chosen, the invoice details, the server's issue. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A paid order as a recharge leaves it in the store. */
    /** A paid order as the pay routes leave it. */
    static JsonObject order(JsonObject user, String kind, int fen, String cardNo) {
        JsonObject order = new JsonObject();
        // The kind plus System.nanoTime() gives distinct ids when one test seeds several orders of
        // the same kind.
        order.addProperty("orderId", kind + "-" + System.nanoTime());
        order.addProperty("kind", kind);
        order.addProperty("amount", fen);
        // The order is stamped with the current time, so it falls inside the allowed months unless
        // the caller overwrites tradingTime.
        order.addProperty("tradingTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        order.addProperty("userId", user == null ? "" : user.get("userId").getAsString());
        order.addProperty("payStatus", 1);
        JsonObject request = new JsonObject();
        if (cardNo != null) {
            request.addProperty("cardNumber", cardNo);
        }
        order.add("request", request);
        Store store = AppTestSupport.store();
        // The store's monitor is taken here, as the other tests do before they change the store.
        synchronized (store) {
            store.orders.add(order);
        }
        return order;
    }

    /**
     * Builds and sets up the list, then waits until the adapter exists and holds exactly rows
     * items. It then measures and lays the list out at 1000x2000 so that view holders exist for
     * later row taps.
     */
    static InvoiceListActivity openList(Intent intent, int rows) {
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_invoice_list);
        AppTestSupport.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return list;
    }

    /** A tap on a bound view; the main looper then runs what the tap posted (Butterknife lets the next tap through). */
    static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the main looper lets the work posted by the click, such as a started activity or
        // a toast, happen before the caller checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void selectRow(InvoiceListActivity list, int row) {
        RecyclerView rv = list.findViewById(R.id.rv_invoice_list);
        // ll_view is the row's tap target; this needs the layout done in openList, or there is no
        // view holder at that position.
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_view).performClick();
    }

    /** Fills a personal title and submits through the summary dialog (its first confirm asks once more). */
    static void submitPersonal(InvoiceDetailsActivity details, String phone) {
        click(details, R.id.ll_personal);
        ((EditText) details.findViewById(R.id.et_invoice_looked)).setText("张三");
        ((EditText) details.findViewById(R.id.et_personal_phone)).setText(phone);
        ((EditText) details.findViewById(R.id.et_email)).setText("zhang@example.com");
        click(details, R.id.btn_go_loading);
        Dialog summary = ShadowDialog.getLatestDialog();
        summary.findViewById(R.id.btn_commit).performClick();
        // Callers then wait for the details screen to finish, because the issue request answers
        // asynchronously.
        summary.findViewById(R.id.btn_commit).performClick();
    }

    @Test
    public void noCardOrdersAreInvoicedOnceAndLeaveTheList() {
        JsonObject user = AppTestSupport.loggedIn("13800001202");
        order(user, "4", 3000, null);
        order(user, "4", 1550, null);
        // Only the two kind "4" orders with no card and a recent time are listed, which is why
        // openList below expects 2 rows.
        order(user, "2", 5000, "31000000000001"); // a card recharge: not a no-card order
        order(user, "4", 800, null).addProperty("tradingTime", "2020-01-06 08:00:00");  // older than the allowed months
        Intent open = new Intent(app, InvoiceListActivity.class).putExtra("invoice_type", "4");
        InvoiceListActivity list = openList(open, 2);

        click(list, R.id.tv_next);  // nothing chosen yet
        // With nothing chosen, the tap only shows this toast and starts no screen.
        assertEquals("请选择您要开的发票", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The total of 15.50 below shows that row 1 holds the 1550-fen order, so this test depends
        // on the order of the rows.
        selectRow(list, 1);
        click(list, R.id.tv_next);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InvoiceDetailsActivity.class.getName(), next.getComponent().getClassName());
        InvoiceDetailsActivity details = Robolectric.buildActivity(InvoiceDetailsActivity.class, next).setup().get();
        // 1550 fen / 100 = 15.50.
        assertEquals("15.50", ((TextView) details.findViewById(R.id.tv_total_amount)).getText().toString());
        click(details, R.id.ll_examine_details);
        InvoiceDetailsInternalActivity internal = Robolectric.buildActivity(InvoiceDetailsInternalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // One chosen order makes one invoice, with the same 15.50 total as the details screen.
        assertEquals("1", ((TextView) internal.findViewById(R.id.tv_total_num)).getText().toString()); // one invoice
        assertEquals("15.50", ((TextView) internal.findViewById(R.id.tv_total_amount)).getText().toString());

        submitPersonal(details, "13912345678");
        AppTestSupport.idleUntil(details::isFinishing);
        assertEquals(InvoiceOpenSuccessActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Reopening the list reads the store again: the invoiced 1550 order is gone and only the
        // 3000 one is left.
        RecyclerView rv = openList(open, 1).findViewById(R.id.rv_invoice_list);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void detailsChecksAndAnOrderInvoicedTwice() {
        JsonObject user = AppTestSupport.loggedIn("13800001203");
        // A "recharge" order with no card is listed under invoice_type "3".
        order(user, "recharge", 10000, null);
        InvoiceListActivity list = openList(new Intent(app, InvoiceListActivity.class).putExtra("invoice_type", "3"), 1);
        click(list, R.id.ll_select_invoice);  // choose all
        click(list, R.id.tv_next);
        // This intent is kept so a second details screen can later be built for the same, already
        // invoiced order.
        Intent chosen = shadowOf(app).getNextStartedActivity();

        // enterprise (the default) needs a tax number; a person needs a valid phone: no summary without them
        InvoiceDetailsActivity details = Robolectric.buildActivity(InvoiceDetailsActivity.class, chosen).setup().get();
        ((EditText) details.findViewById(R.id.et_invoice_looked)).setText("某某公司");
        ((EditText) details.findViewById(R.id.et_email)).setText("a@example.com");
        int shown = ShadowDialog.getShownDialogs().size();
        click(details, R.id.btn_go_loading);
        click(details, R.id.ll_personal);
        ((EditText) details.findViewById(R.id.et_personal_phone)).setText("1391234");
        click(details, R.id.btn_go_loading);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        submitPersonal(details, "13912345678");
        AppTestSupport.idleUntil(details::isFinishing);
        // the same order again, from a screen opened before it was invoiced
        InvoiceDetailsActivity again = Robolectric.buildActivity(InvoiceDetailsActivity.class, chosen).setup().get();
        submitPersonal(again, "13912345678");
        // The server refuses to invoice an order twice, so the second screen gets this toast
        // instead of finishing.
        AppTestSupport.idleUntil(() -> "订单不可开票".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, again.isFinishing());
    }
}
