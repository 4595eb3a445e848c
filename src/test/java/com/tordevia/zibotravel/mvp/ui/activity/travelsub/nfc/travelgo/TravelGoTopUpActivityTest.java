/*
 * Drives the tourism year card: a lookup by typed number, a read on the tourism swipe screen, and
 * a renewal paid from the balance and written back onto the card. read() taps a simulated card on
 * the swipe screen, builds the renewal screen from the Intent that tap started, and waits until
 * its info field is filled. For the whole test the default HTTPS socket factory is swapped for the
 * app's own, and it is put back afterwards. The tests check the validity date, the amount with and
 * without insurance, the order and balance, and the write step. They also cover unknown,
 * number-only and lost cards.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.TransitCard;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.NFCSwipeActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivityTest;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import static com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardRechargeChooseAmountActivityTest.orderOf;
import static com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardRechargeChooseAmountActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** E7: the tourism year card, looked up by number or read on the phone, and renewed onto the card. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TransitCard.Reader.class)
public class TravelGoTopUpActivityTest {
    private static final String CARD = "31049309000000009501";
    private SSLSocketFactory systemFactory;

    @Before
    public void trustTheServer() {
        // the card host is called through HttpURLConnection: the phone trusts the server's certificate
        systemFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // This replaces a process-wide default, so it must be undone in @After.
        HttpsURLConnection.setDefaultSSLSocketFactory(com.tordevia.zibotravel.app.globalconfig.SSLUtils.getSocketFactory(RuntimeEnvironment.getApplication()));
    }

    @After
    public void restoreTrust() {
        // The default factory saved in @Before is restored.
        HttpsURLConnection.setDefaultSSLSocketFactory(systemFactory);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Reads the card on the tourism swipe screen (More's tap-card entry) and opens its renewal screen. */
    private static TravelGoTopUpActivity read(TransitCard card) {
        // The tourism-query card type makes the swipe screen start the renewal screen after the
        // tap.
        Intent swipe = new Intent(RuntimeEnvironment.getApplication(), NFCSwipeActivity.class)
                .putExtra(NFCSwipeActivity.KEY_NFC_CARD_TYPE, NFCSwipeActivity.KEY_NFC_CARD_TYPE_TOURISM_CARD_QUERY);
        card.tap(Robolectric.buildActivity(NFCSwipeActivity.class, swipe).setup());
        TravelGoTopUpActivity screen = Robolectric.buildActivity(TravelGoTopUpActivity.class, started(TravelGoTopUpActivity.class)).setup().get();
        // The screen's info field is filled only when the card lookup returns, and the fields
        // below read from it.
        AppTestSupport.idleUntil(() -> screen.info != null);
        return screen;
    }

    @Test
    public void renewalPaidFromTheBalanceIsWrittenToTheCard() {
        // The balance is 20000 fen (200.00 yuan).
        JsonObject user = AccountRechargeActivityTest.user("13800090701", 20000, true, true);
        TransitCard card = new TransitCard(TransitCard.Kind.TOURISM, CARD, 0);
        TravelGoTopUpActivity screen = read(card);
        assertEquals("2026-12-31", text(screen, R.id.tv_validity));
        assertEquals("99.00", text(screen, R.id.tv_owe));
        screen.cbAgreement.setChecked(true); // with the insurance
        // Ticking the insurance box adds 5.00, so 99.00 becomes 104.00.
        assertEquals("104.00", text(screen, R.id.tv_owe));

        Ui.click(screen, R.id.bt_login_new_login);
        // The balance is enough, so the sheet's default channel is committed and the pay PIN
        // follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick(); // the balance covers it
        Ui.typePin("123456");
        // A paid renewal is written by opening the swipe screen again, this time with the order
        // id.
        Intent write = started(NFCSwipeActivity.class);
        JsonObject order = orderOf(CARD);
        assertEquals(10400, order.get("amount").getAsLong());
        // 20000 - 10400 = 9600 fen are left.
        assertEquals(9600, user.get("balance").getAsLong());
        assertEquals(order.get("orderId").getAsString(), write.getStringExtra("order_id"));

        ActivityController<NFCSwipeActivity> swipe = Robolectric.buildActivity(NFCSwipeActivity.class, write).setup();
        // The second tap writes to the card, and the swipe screen then finishes.
        card.tap(swipe);
        AppTestSupport.idleUntil(swipe.get()::isFinishing);
        assertTrue(order.get("finished").getAsBoolean());
        assertEquals(order.get("orderId").getAsString(), ContextUtils.getOrderId());
        assertTrue(started(WebViewActivity.class).getStringExtra("URL").contains("tradingdetails"));

        // read again: a year on, and not renewable yet
        TravelGoTopUpActivity again = read(card);
        // ISO dates compare correctly as strings. One year on from 2026-12-31 sorts after
        // 2027-12-30.
        assertTrue(text(again, R.id.tv_validity).compareTo("2027-12-30") > 0);
        assertFalse(again.btLoginNewLogin.isEnabled());
        assertEquals(View.VISIBLE, again.tvNoRenewalTime.getVisibility());
    }

    @Test
    public void lookupByNumberAndCardsThatCannotBeRenewed() {
        AppTestSupport.loggedIn("13800090702");
        TravelGoQueryActivity query = Robolectric.buildActivity(TravelGoQueryActivity.class).setup().get();
        // A well-formed number the backend does not know.
        Ui.type(query, R.id.et_taxi_card_num, "31049309000000000000");
        Ui.click(query, R.id.bt_query_card_top_up);
        AppTestSupport.idleUntil(() -> "未查询到该卡信息".equals(Ui.toast()));

        Ui.type(query, R.id.et_taxi_card_num, CARD);
        Ui.click(query, R.id.bt_query_card_top_up);
        Intent found = started(TravelGoTopUpActivity.class);
        // The found number travels in the same extra the NFC path uses.
        assertEquals(CARD, found.getStringExtra("nfc_bus_card_card_num"));
        TravelGoTopUpActivity byNumber = Robolectric.buildActivity(TravelGoTopUpActivity.class, found).setup().get();
        AppTestSupport.idleUntil(() -> byNumber.info != null);
        assertEquals("2026-12-31", text(byNumber, R.id.tv_validity));
        // A lookup by number alone hides the pay area.
        assertEquals(View.GONE, byNumber.llTopUpPay.getVisibility()); // renewal needs the card on the phone

        // a card reported lost shows so and takes no renewal
        TravelGoTopUpActivity lost = read(new TransitCard(TransitCard.Kind.TOURISM, "31049309000000009503", 0));
        assertEquals(View.VISIBLE, lost.rlReportbg.getVisibility());
        assertFalse(lost.btLoginNewLogin.isEnabled());
    }
}
