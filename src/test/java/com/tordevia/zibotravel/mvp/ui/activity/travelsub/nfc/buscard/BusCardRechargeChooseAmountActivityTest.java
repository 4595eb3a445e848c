/*
 * Robolectric tests of recharging a bus card: an amount is chosen, the order is paid, then
 * NFCSwipeActivity writes it to a TransitCard played by the shadowed reader. Orders sit in the
 * backend Store, and PayRoutes.markPaid sets them paid. read taps a card on a query swipe screen
 * and builds the info screen from what it started. payFiftyAtQiShang drives the amount screen to
 * the cashier page and reports success through the page's JS interface. orderOf finds a card's
 * latest order, and started drains started intents until it finds a given screen. The default
 * HTTPS socket factory is swapped for the app's before each test and put back after it.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.TransitCard;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.globalconfig.SSLUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.h5tojava.JsToJava;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.NFCSwipeActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivityTest;

import backend.PayRoutes;
import backend.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E4: a bus card read on the phone is recharged: the order is paid, then written to the card. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TransitCard.Reader.class)
public class BusCardRechargeChooseAmountActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This holds the factory that was in place before the test, so restoreTrust can put it back.
     * The default is process-wide, so leaving it set would carry into later tests.
     */
    private SSLSocketFactory systemFactory;

    @Before
    public void trustTheServer() {
        // the card host is called through HttpURLConnection: the phone trusts the server's certificate
        systemFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // Every HttpsURLConnection opened after this uses the app's factory, including the card
        // host's calls.
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLUtils.getSocketFactory(app));
    }

    @After
    public void restoreTrust() {
        HttpsURLConnection.setDefaultSSLSocketFactory(systemFactory);
    }

    public static Intent next() {
        // Each call consumes one started intent and returns null when none is left, so calls must
        // follow the order the screens were started in.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Reads the card on the bus-card query screen and opens its info screen. */
    private BusCardInfoActivity read(TransitCard card) {
        Intent swipe = new Intent(app, NFCSwipeActivity.class).putExtra(NFCSwipeActivity.KEY_NFC_CARD_TYPE, NFCSwipeActivity.KEY_NFC_CARD_TYPE_BUS_CARD_QUERY);
        // The card is tapped on a new query-mode swipe screen, and the info screen is built from
        // the intent that tap started.
        card.tap(Robolectric.buildActivity(NFCSwipeActivity.class, swipe).setup());
        return Robolectric.buildActivity(BusCardInfoActivity.class, next()).setup().get();
    }

    @Test
    public void fiftyYuanPaidAtQiShangBankIsWrittenToTheCard() {
        AccountRechargeActivityTest.user("13800090401", 0, true, true);
        TransitCard card = new TransitCard(TransitCard.Kind.BUS, "31049309000000000401", 1000);
        BusCardInfoActivity info = read(card);
        Ui.click(info, R.id.ll_bus_card_go_recharge);
        // Peeking does not consume the intent, so next() on the following line still gets it.
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        BusCardRechargeChooseAmountActivity amount = Robolectric.buildActivity(BusCardRechargeChooseAmountActivity.class, next()).setup().get();

        JsonObject order = payFiftyAtQiShang(amount, card.number);
        // The amount screen finishes once the payment has been reported.
        AppTestSupport.idleUntil(amount::isFinishing);

        // paid but not written: the swipe screen asks for the card and writes it
        Intent write = started(NFCSwipeActivity.class);
        assertEquals(order.get("orderId").getAsString(), write.getStringExtra("order_id"));
        ActivityController<NFCSwipeActivity> swipe = Robolectric.buildActivity(NFCSwipeActivity.class, write).setup();
        assertEquals(app.getString(R.string.nfc_bus_write_card), Ui.dialog());
        card.tap(swipe);
        AppTestSupport.idleUntil(swipe.get()::isFinishing);
        // The card held 1000 and was written 5000, so it now holds 6000.
        assertEquals(6000, card.balance);
        // the card, read back after the write, refreshes its screen though it holds a single record
        assertEquals("60.00元", ((TextView) info.findViewById(R.id.tv_bus_card_balance)).getText().toString());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) info.findViewById(R.id.rv_bus_card_trade_records)).getAdapter()).getData().size());
        assertTrue(order.get("finished").getAsBoolean());
        assertEquals(order.get("orderId").getAsString(), ContextUtils.getOrderId());
        // After the write, the app opens the trading-details page for this order.
        assertTrue(next().getStringExtra("URL").contains("tradingdetails"));
    }

    @Test
    public void amountRulesAndZiboCardsOnly() {
        AccountRechargeActivityTest.user("13800090402", 0, true, true);
        BusCardInfoActivity other = read(new TransitCard(TransitCard.Kind.BUS, "37010000000000000402", 0));
        Ui.click(other, R.id.ll_bus_card_go_recharge);
        // The recharge entry refuses this card with a toast, before any amount screen is opened.
        assertEquals("请使用淄博公交卡进行充值", ShadowToast.getTextOfLatestToast());

        Intent intent = new Intent(app, BusCardRechargeChooseAmountActivity.class)
                .putExtra("nfc_bus_card_card_num", "31049309000000000402").putExtra("nfc_bus_card_card_balance", 95000);
        ActivityController<BusCardRechargeChooseAmountActivity> screen = Robolectric.buildActivity(BusCardRechargeChooseAmountActivity.class, intent).setup();
        BusCardRechargeChooseAmountActivity amount = screen.get();
        EditText typed = amount.findViewById(R.id.et_recharge_amount_new);
        // Each pair is an input and its toast. 0 fails the format check, 300 is over the 200 limit
        // for one recharge, 15 is not a multiple of 10, and 60 passes all of those but breaks the
        // card's balance cap.
        String[][] cases = {{"0", "输入金额格式不正确"}, {"300", "单笔充值金额不能超过200元"}, {"15", "请输入10的倍数"}, {"60", "卡内余额不可超过1000元"}};
        for (String[] c : cases) {
            typed.setText(c[0]);
            Ui.click(amount, R.id.btn_nfc_bus_card_recharge);
            // c[0] is the failure message, so a failing assertion names the input that broke.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // No payment sheet with a commit button appeared, so none of the inputs got past
        // validation.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit) != null);
        screen.pause().stop().destroy();
    }

    @Test
    public void theCardHostWritesOnlyAPaidOrderToItsOwnCard() {
        AccountRechargeActivityTest.user("13800090403", 0, true, true);
        TransitCard card = new TransitCard(TransitCard.Kind.BUS, "31049309000000000403", 0);
        JsonObject order = unpaidOrder(card.number);
        Intent write = new Intent(app, NFCSwipeActivity.class).putExtra(NFCSwipeActivity.KEY_NFC_CARD_TYPE, NFCSwipeActivity.KEY_NFC_CARD_TYPE_BUS_CARD_RECHARGE)
                .putExtra("order_id", order.get("orderId").getAsString());
        ActivityController<NFCSwipeActivity> swipe = Robolectric.buildActivity(NFCSwipeActivity.class, write).setup();
        card.tap(swipe);
        // An unpaid order is refused when the card is tapped, and nothing is written.
        AppTestSupport.idleUntil(() -> "订单未支付".equals(Ui.dialog()));

        PayRoutes.markPaid(AppTestSupport.store(), order.get("orderId").getAsString());
        // Now that the order is paid, a bus card with another number is refused, because the write
        // must go to the card the order was placed for.
        new TransitCard(TransitCard.Kind.BUS, "31049309000000009999", 0).tap(swipe);
        AppTestSupport.idleUntil(() -> "请使用下单时的卡片充值".equals(Ui.dialog()));
        new TransitCard(TransitCard.Kind.TOURISM, "31049309000000009998", 0).tap(swipe);
        assertEquals(app.getString(R.string.please_make_sure_is_bus_card), Ui.dialog());
        assertFalse(order.get("finished").getAsBoolean());
        // No refused tap finished the order or changed the ordering card's balance.
        assertEquals(0, card.balance);
    }

    /** An order of a card recharge as the choose-amount screen places it (channel 4), not paid yet. */
    private JsonObject unpaidOrder(String cardNumber) {
        Intent intent = new Intent(app, BusCardRechargeChooseAmountActivity.class)
                .putExtra("nfc_bus_card_card_num", cardNumber).putExtra("nfc_bus_card_card_balance", 0);
        ActivityController<BusCardRechargeChooseAmountActivity> screen = Robolectric.buildActivity(BusCardRechargeChooseAmountActivity.class, intent).setup();
        // Calling setCommit(4) places the order on channel 4 directly, without the payment sheet.
        // Waiting for WebViewActivity makes sure the order exists before orderOf reads it.
        screen.get().setCommit(4);
        started(WebViewActivity.class);
        screen.pause().stop().destroy();
        return orderOf(cardNumber);
    }

    /** Pays 50 yuan for this card on the amount screen at QiShang bank, whose page then reports it paid. */
    static JsonObject payFiftyAtQiShang(BusCardRechargeChooseAmountActivity amount, String cardNumber) {
        Ui.click(amount, R.id.rb_fifty);
        Ui.click(amount, R.id.btn_nfc_bus_card_recharge);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_jd_pay).performClick(); // QiShang bank
        sheet.findViewById(R.id.btn_commit).performClick();
        Intent cashier = started(WebViewActivity.class);
        JsonObject order = orderOf(cardNumber);
        // 50 yuan is stored as 5000 hundredths.
        assertEquals(5000, order.get("amount").getAsLong());
        assertEquals(cardNumber, order.getAsJsonObject("request").get("cardNumber").getAsString());

        // the bank's page: paid, then reported through its JS bridge
        PayRoutes.markPaid(AppTestSupport.store(), order.get("orderId").getAsString());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, cashier).setup().get();
        ((JsToJava) shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("android"))
                .getQSBankData("{\"outTradeNo\":\"" + order.get("orderId").getAsString() + "\",\"retcode\":\"0000\",\"tradeState\":\"SUCCESS\"}");
        return order;
    }

    /** The latest order placed for this card. */
    public static JsonObject orderOf(String cardNumber) {
        Store store = AppTestSupport.store();
        synchronized (store) {
            // The scan runs from the end of the list, so the most recently added order for the
            // card wins.
            for (int i = store.orders.size() - 1; i >= 0; i--) {
                JsonObject request = store.orders.get(i).getAsJsonObject("request");
                // Orders with no request or no cardNumber are skipped rather than failing the
                // lookup.
                if (request != null && request.has("cardNumber") && cardNumber.equals(request.get("cardNumber").getAsString())) {
                    return store.orders.get(i);
                }
            }
        }
        // If no order is found, the test fails with the card number in the message.
        throw new AssertionError("no order for " + cardNumber);
    }

    /** Waits for the app to start this screen, passing over the ones started before it. */
    public static Intent started(Class<?> screen) {
        // A one-element array lets the lambda store the match, since it cannot assign a local
        // variable.
        Intent[] found = new Intent[1];
        AppTestSupport.idleUntil(() -> {
            // Each poll consumes intents until a match is found or none are left. Non-matching
            // intents are lost for later next() calls. The found[0] check stops any more consuming
            // once a match is stored.
            for (Intent i; found[0] == null && (i = next()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
