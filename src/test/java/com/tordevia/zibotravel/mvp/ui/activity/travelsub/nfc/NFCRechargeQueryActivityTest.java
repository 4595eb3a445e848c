/*
 * Robolectric tests in which the TransitCard.Reader shadow lets a TransitCard object act as a card
 * held to the phone. tagIntent builds the intent that starts the app with a card, and tap hands
 * the card to an activity that is already built. Each test follows the intents recorded on the
 * application shadow, building every next screen from the intent the previous one started.
 * Together they check routing by card kind, the refusal messages, quota-card handling, and the
 * offer of an order that was paid but not written. Location, login and store setup differ per test
 * and always come before the screen that needs them.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.TransitCard;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardInfoActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardTopUpActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelGoTopUpActivity;

import backend.PayRoutes;
import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E3: a card held to the phone is read, and its balance and records are shown by its kind's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TransitCard.Reader.class)
public class NFCRechargeQueryActivityTest {
    /**
     * Screens are started on the application, so shadowOf(app) is where their intents are read.
     * The same object resolves the string resources compared below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * This one card number is used both for the card read in the first test and in the stored
     * order's request in the last test. The info screen matches that order by this number.
     */
    private static final String ZIBO = "31049309000012345678";

    /** The card wakes the app: MainActivity hands it on to the query screen, where the card is read. */
    @Test
    public void busCardTappedOnTheAppShowsBalanceAndRecords() {
        AppTestSupport.grantLocation();
        // The balance is in hundredths, so 1250 is shown below as 12.50. record returns the card,
        // so the three records chain. One record has amount 0 and should be left out of the list.
        TransitCard card = new TransitCard(TransitCard.Kind.BUS, ZIBO, 1250)
                .record(200, "06", "20261201083000").record(0, "06", "20261130083000").record(5000, "02", "20261129120000");
        // MainActivity is started by the card's tag intent. It must pass the card on, and that
        // started intent is read from the application shadow.
        Robolectric.buildActivity(MainActivity.class, card.tagIntent()).setup();
        Intent handed = shadowOf(app).getNextStartedActivity();
        assertEquals(NFCRechargeQueryActivity.class.getName(), handed.getComponent().getClassName());

        ActivityController<NFCRechargeQueryActivity> query = Robolectric.buildActivity(NFCRechargeQueryActivity.class, handed).setup();
        assertEquals("卡余额查询", ((TextView) query.get().findViewById(R.id.title)).getText().toString());
        // The card is tapped on a query screen that is already set up, as if it were held to the
        // phone while that screen is open.
        card.tap(query);
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals(BusCardInfoActivity.class.getName(), info.getComponent().getClassName());

        BusCardInfoActivity screen = Robolectric.buildActivity(BusCardInfoActivity.class, info).setup().get();
        assertEquals(ZIBO, ((TextView) screen.findViewById(R.id.tv_bus_card_card_num)).getText().toString());
        // 1250 hundredths is shown as "12.50元". Of the three records, the one with amount 0 is
        // dropped, which leaves the 2 asserted next.
        assertEquals("12.50元", ((TextView) screen.findViewById(R.id.tv_bus_card_balance)).getText().toString());
        // the zero-amount record is left out
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_bus_card_trade_records)).getAdapter()).getData().size());
    }

    /** Each kind of card goes to its own screen; an unknown card type and a foreign card are refused. */
    @Test
    public void eachCardKindOpensItsScreen() {
        // One query screen, built with no intent, takes all five taps. Each successful tap's
        // intent is consumed before the next card is tapped.
        ActivityController<NFCRechargeQueryActivity> query = Robolectric.buildActivity(NFCRechargeQueryActivity.class).setup();

        new TransitCard(TransitCard.Kind.TOURISM, "31049309000000009501", 0).tap(query);
        Intent tourism = shadowOf(app).getNextStartedActivity();
        assertEquals(TravelGoTopUpActivity.class.getName(), tourism.getComponent().getClassName());
        assertEquals("31049309000000009501", tourism.getStringExtra("nfc_bus_card_card_num"));

        new TransitCard(TransitCard.Kind.DRIVER, "3703000000001234", 0).tap(query);
        Intent driver = shadowOf(app).getNextStartedActivity();
        assertEquals(TaxiCardTopUpActivity.class.getName(), driver.getComponent().getClassName());
        assertEquals("3703000000001234", driver.getStringExtra("nfc_bus_card_card_num"));

        new TransitCard(TransitCard.Kind.OLD_BUS, "2550001234567890", 880).tap(query);
        Intent old = shadowOf(app).getNextStartedActivity();
        assertEquals(BusCardInfoActivity.class.getName(), old.getComponent().getClassName());
        assertEquals("2550001234567890", old.getStringExtra("nfc_bus_card_card_num"));
        // An old card is flagged on the intent, and its read balance of 880 is passed on
        // unchanged.
        assertTrue(old.getBooleanExtra("is_old_card", false));
        assertEquals(880, old.getIntExtra("nfc_bus_card_card_balance", 0));

        new TransitCard(TransitCard.Kind.OTHER_TYPE, "31049309000000004201", 0).tap(query);
        // The unknown card type gets a toast and the foreign card gets a dialog. The null check
        // below shows that neither one started a screen.
        assertEquals("暂不支持此卡片", Ui.toast());
        new TransitCard(TransitCard.Kind.FOREIGN, "1234567890123456", 0).tap(query);
        assertEquals("不支持此卡片", Ui.dialog());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The bus-card query screen takes bus cards alone; a quota card is read but can't be recharged here. */
    @Test
    public void busQueryRefusesOtherCardsAndQuotaCardsGoToAnOutlet() {
        // The swipe screen is put into bus-card query mode through the extra, so it accepts only
        // bus cards.
        Intent intent = new Intent(app, NFCSwipeActivity.class).putExtra(NFCSwipeActivity.KEY_NFC_CARD_TYPE, NFCSwipeActivity.KEY_NFC_CARD_TYPE_BUS_CARD_QUERY);
        ActivityController<NFCSwipeActivity> swipe = Robolectric.buildActivity(NFCSwipeActivity.class, intent).setup();
        new TransitCard(TransitCard.Kind.TOURISM, "31049309000000009502", 0).tap(swipe);
        assertEquals(app.getString(R.string.please_make_sure_is_bus_card), Ui.dialog());
        // A refused card leaves the swipe screen open, so another card can be tapped on it.
        assertFalse(swipe.get().isFinishing());

        TransitCard quota = new TransitCard(TransitCard.Kind.BUS, "31049309000000000777", 3000);
        // A nonzero quota marks a quota card. It is still read: the swipe screen finishes and
        // starts the info screen.
        quota.quota = 10000;
        quota.tap(swipe);
        assertTrue(swipe.get().isFinishing());
        // The login comes before the info screen is built. That screen then shows the outlet toast
        // and disables the recharge entry.
        AppTestSupport.loggedIn("13800090301");
        BusCardInfoActivity screen = Robolectric.buildActivity(BusCardInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("请到营业网点进行处理", Ui.toast());
        assertFalse(screen.findViewById(R.id.ll_bus_card_go_recharge).isEnabled());
    }

    /** A paid recharge not yet written to the card is offered again when the card is read. */
    @Test
    public void unwrittenRechargeIsOfferedOnTheOrderPage() {
        JsonObject user = AppTestSupport.loggedIn("13800090302");
        Store store = AppTestSupport.store();
        JsonObject order = new JsonObject(), request = new JsonObject();
        order.addProperty("orderId", "20261201080000" + "9302");
        order.addProperty("userId", user.get("userId").getAsString());
        order.addProperty("kind", "2");
        order.addProperty("amount", 2000);
        // PAID together with finished false is the state of a paid recharge that is not yet
        // written to the card. The request's cardNumber must equal the number in the info intent
        // below.
        order.addProperty("payStatus", PayRoutes.PAID);
        request.addProperty("cardNumber", ZIBO);
        order.add("request", request);
        order.addProperty("finished", false);
        // The order is added under the store's own lock, as orderOf does when it reads the orders.
        synchronized (store) {
            store.orders.add(order);
        }
        // The info screen is built directly from extras, with no card tap. It looks up the
        // unfinished order for this card number on its own.
        Intent info = new Intent(app, BusCardInfoActivity.class).putExtra("nfc_bus_card_card_num", ZIBO).putExtra("nfc_bus_card_card_balance", 100);
        Robolectric.buildActivity(BusCardInfoActivity.class, info).setup();
        AppTestSupport.idleUntil(() -> Ui.dialog() != null);
        assertEquals(app.getString(R.string.un_complete_order_alert), Ui.dialog());
        // Accepting the dialog opens the trading-details web page and records this order's id in
        // ContextUtils.
        Ui.answerDialog(true);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertTrue(page.getStringExtra("URL").contains("tradingdetails"));
        assertEquals(order.get("orderId").getAsString(), com.tordevia.zibotravel.app.utils.ContextUtils.getOrderId());
    }
}
