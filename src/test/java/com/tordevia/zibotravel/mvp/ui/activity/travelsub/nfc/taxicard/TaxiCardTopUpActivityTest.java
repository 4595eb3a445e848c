/*
 * Drives a top-up for a taxi driver's settlement card. A card is found either by card number plus
 * phone, or by reading the chip on the NFC query screen; either way the top-up screen opens from
 * the Intent that step started. One test pays 200 yuan through WeChat and checks the debt shown
 * before and after. The others check the query's validation order, the 5000-yuan cap, and a chip
 * whose uid does not fit the number.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.TransitCard;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.NFCRechargeQueryActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivityTest;

import backend.PayRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import static com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardRechargeChooseAmountActivityTest.orderOf;
import static com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardRechargeChooseAmountActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E6: a taxi driver's settlement card, found by number and phone or by the card, topped up. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TransitCard.Reader.class)
public class TaxiCardTopUpActivityTest {
    /**
     * The number both the typed query and the simulated chip use, so both paths reach the same
     * backend card.
     */
    private static final String CARD = "3703000000001234";

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void twoHundredYuanByWeChatPaysOffTheCard() {
        AccountRechargeActivityTest.user("13800090601", 0, true, true);
        TaxiCardActivity query = Robolectric.buildActivity(TaxiCardActivity.class).setup().get();
        Ui.type(query, R.id.et_taxi_card_num, CARD);
        Ui.type(query, R.id.et_taxi_card_phone, "13900000001");
        Ui.click(query, R.id.bt_query_card_number);
        // The top-up screen is built from the Intent the query screen started.
        TaxiCardTopUpActivity screen = Robolectric.buildActivity(TaxiCardTopUpActivity.class, started(TaxiCardTopUpActivity.class)).setup().get();
        assertEquals("王建国", text(screen, R.id.tv_driver_name));
        // The card starts 120.00 in debt.
        assertEquals("-120.00", text(screen, R.id.tv_owe));

        Ui.type(screen, R.id.et_top_up_amount, "200");
        Ui.click(screen, R.id.bt_query_card_top_up);
        // The card's confirmation dialog reuses the top-up button's id.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_query_card_top_up).performClick(); // the card's confirmation
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_commit).performClick(); // WeChat, the sheet's default
        // The WeChat order is created asynchronously, so the test polls the store for an order of
        // kind "8".
        AppTestSupport.idleUntil(() -> AppTestSupport.store().orders.stream().anyMatch(o -> "8".equals(o.get("kind").getAsString())));
        JsonObject order = orderOf(CARD);
        // Amounts are kept in fen: 200 yuan is stored as 20000.
        assertEquals(20000, order.get("amount").getAsLong());
        assertEquals("2", order.get("channelId").getAsString());

        // WeChat reports the payment to its entry screen, which tells the app
        PayRoutes.markPaid(AppTestSupport.store(), order.get("orderId").getAsString());
        EventBus.getDefault().post("0", "WeChat_pays_successfully");
        Intent details = started(WebViewActivity.class);
        assertTrue(details.getStringExtra("URL").contains("tradingdetails"));
        // Returning from the details page is what makes the screen reload the card. The debt of
        // -120.00 plus 200.00 becomes 80.00.
        shadowOf(screen).receiveResult(details, Activity.RESULT_OK, null);
        AppTestSupport.idleUntil(() -> "80.00".equals(text(screen, R.id.tv_owe)));
    }

    @Test
    public void queriesNeedTheCardsOwnNumberAndPhone() {
        TaxiCardActivity query = Robolectric.buildActivity(TaxiCardActivity.class).setup().get();
        // Without a login the checks still run in order: an empty number first, then an empty
        // phone.
        Ui.click(query, R.id.bt_query_card_number);
        assertEquals("卡号不能为空", Ui.toast());
        Ui.type(query, R.id.et_taxi_card_num, CARD);
        Ui.click(query, R.id.bt_query_card_number);
        assertEquals("手机号不能为空", Ui.toast());
        Ui.type(query, R.id.et_taxi_card_phone, "13900000002");
        Ui.click(query, R.id.bt_query_card_number);
        // The mismatch is known only from the backend reply, so this toast is awaited.
        AppTestSupport.idleUntil(() -> "卡号与手机号不匹配".equals(Ui.toast()));
    }

    @Test
    public void cardReadOnThePhoneIsFoundAndAmountsAreCapped() {
        AppTestSupport.loggedIn("13800090602");
        TransitCard driver = new TransitCard(TransitCard.Kind.DRIVER, CARD, 0);
        // Tapping the driver card on the NFC query screen is what starts the top-up screen used
        // next.
        driver.tap(Robolectric.buildActivity(NFCRechargeQueryActivity.class).setup());
        ActivityController<TaxiCardTopUpActivity> read = Robolectric.buildActivity(TaxiCardTopUpActivity.class, started(TaxiCardTopUpActivity.class)).setup();
        TaxiCardTopUpActivity screen = read.get();
        // The masked number keeps the first and last four digits and stars the middle eight: 3703,
        // ******** and 1234.
        AppTestSupport.idleUntil(() -> text(screen, R.id.tv_taxi_card_number).equals("3703********1234"));
        Ui.type(screen, R.id.et_top_up_amount, "5001");
        Ui.click(screen, R.id.bt_query_card_top_up);
        // The cap is checked on the phone, so this toast is read at once without waiting for any
        // reply.
        assertEquals("单笔充值金额不能超过5000元", Ui.toast());

        // another card's chip with this number is not found: the top-up is closed
        Intent forged = new Intent(screen, TaxiCardTopUpActivity.class).putExtra("nfc_uid", "0badcafe").putExtra("nfc_bus_card_card_num", CARD);
        ActivityController<TaxiCardTopUpActivity> refused = Robolectric.buildActivity(TaxiCardTopUpActivity.class, forged).setup();
        // The refusal comes after the lookup reply, so the test waits for the top-up button to
        // turn off.
        AppTestSupport.idleUntil(() -> !refused.get().findViewById(R.id.bt_query_card_top_up).isEnabled());
        assertFalse(refused.get().findViewById(R.id.et_top_up_amount).isEnabled());
        // Both screens are torn down.
        read.pause().stop().destroy();
        refused.pause().stop().destroy();
    }
}
