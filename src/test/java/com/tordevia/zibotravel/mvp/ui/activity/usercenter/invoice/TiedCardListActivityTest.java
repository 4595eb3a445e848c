/*
 * Covers offline invoices for cards recharged at a station, where the orders carry no app user. A
 * card is bound by entering one of its trades (card number, time, amount in yuan, code). Its
 * orders are then invoiced through the shared list and details helpers, and finally the card is
 * unbound from the card list. The card list screen is kept open during the whole flow and is
 * expected to update itself after binding and unbinding.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceListActivityTest.click;
import static com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceListActivityTest.openList;
import static com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceListActivityTest.order;
import static com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceListActivityTest.submitPersonal;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Offline invoices: a card bound by one of its trades, its orders invoiced, the card unbound. */
@RunWith(RobolectricTestRunner.class)
public class TiedCardListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh binding screen on each call, so repeated calls share no form state. The
     * amount is typed in yuan, so "20" matches a 2000-fen trade. The time picker is confirmed with
     * its default, the current moment, which matches the seeded orders because order stamps them
     * with the current time.
     */
    private TiedCardActivity bind(String cardNo, String yuan, String code) {
        TiedCardActivity tied = Robolectric.buildActivity(TiedCardActivity.class).setup().get();
        ((EditText) tied.findViewById(R.id.et_cardnum)).setText(cardNo);
        click(tied, R.id.et_trading_hours);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();  // today, now
        ((EditText) tied.findViewById(R.id.et_transaction_amount)).setText(yuan);
        ((EditText) tied.findViewById(R.id.et_tran_code)).setText(code);
        click(tied, R.id.btn_go_commit);
        return tied;
    }

    @Test
    public void cardBoundByItsTradeIsInvoicedThenUnbound() {
        AppTestSupport.loggedIn("13800001204");
        order(null, "2", 2000, "31000000001204");  // recharges at a station: no app user
        // A second order on the same card, so the card's invoice list shows 2 rows and a total of
        // 2000 + 500 = 2500 fen.
        order(null, "2", 500, "31000000001204");
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        click(invoice, R.id.ll_offline_top);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TiedCardListActivity.class.getName(), next.getComponent().getClassName());
        TiedCardListActivity cards = Robolectric.buildActivity(TiedCardListActivity.class, next).setup().get();
        RecyclerView rv = cards.findViewById(R.id.rv_tied_list);
        // Only the add-card intent is checked here; bind builds the binding screen itself rather
        // than from this intent.
        click(cards, R.id.ll_add_card);
        assertEquals(TiedCardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // "20" yuan matches the 2000-fen trade seeded for this card.
        TiedCardActivity tied = bind("31000000001204", "20", "8a3f21");
        AppTestSupport.idleUntil(tied::isFinishing);
        assertEquals("卡片绑定成功", ShadowToast.getTextOfLatestToast());
        // Nothing here reloads the card list, so this wait depends on the list refreshing itself
        // after the binding screen closes.
        AppTestSupport.idleUntil(() -> rv.getVisibility() == View.VISIBLE && rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("31000000001204", ((TextView) row.findViewById(R.id.tv_card_num)).getText().toString());
        assertEquals("公交卡", ((TextView) row.findViewById(R.id.tv_card_title)).getText().toString());

        row.findViewById(R.id.tv_go_invoice).performClick();
        next = shadowOf(app).getNextStartedActivity();
        // The row's invoice action opens the list with invoice_type "2", the kind of both seeded
        // orders, so openList expects 2 rows.
        assertEquals("2", next.getStringExtra("invoice_type"));
        InvoiceListActivity list = openList(next, 2);
        click(list, R.id.ll_select_invoice);
        click(list, R.id.tv_next);
        InvoiceDetailsActivity details = Robolectric.buildActivity(InvoiceDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // 2000 + 500 fen = 2500 fen, shown as 25.00.
        assertEquals("25.00", ((TextView) details.findViewById(R.id.tv_total_amount)).getText().toString());
        submitPersonal(details, "13912345678");
        AppTestSupport.idleUntil(details::isFinishing);
        assertEquals(InvoiceOpenSuccessActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        row.findViewById(R.id.tv_unbundling).performClick();
        // submit confirms the unbinding in the dialog the row's unbind action opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        AppTestSupport.idleUntil(() -> rv.getVisibility() == View.GONE);
        // With no card left, the list is hidden and the empty-state icon is shown.
        assertEquals(View.VISIBLE, cards.findViewById(R.id.ll_nocard_icon).getVisibility());
    }

    @Test
    public void bindingNeedsAMatchingTradeAndOnlyOnce() {
        AppTestSupport.loggedIn("13800001205");
        order(null, "2", 3000, "31000000001205");
        TiedCardActivity tied = bind("31000000001205", "25", "77c0e1");  // no trade of 25.00 on the card
        // The rejected binding shows this toast and leaves the screen open.
        AppTestSupport.idleUntil(() -> "未查到该卡的交易记录，请核对交易信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, tied.isFinishing());

        // Binding with the matching 30-yuan trade succeeds, and the binding screen finishes.
        AppTestSupport.idleUntil(bind("31000000001205", "30", "77c0e1")::isFinishing);
        // A third attempt for the card that is now bound is refused with its own toast.
        tied = bind("31000000001205", "30", "77c0e1");
        AppTestSupport.idleUntil(() -> "该卡已绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, tied.isFinishing());
    }
}
