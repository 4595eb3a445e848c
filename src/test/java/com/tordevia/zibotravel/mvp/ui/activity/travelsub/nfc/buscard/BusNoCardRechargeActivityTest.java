/*
 * Drives a bus-card recharge made by typed number alone, with no card on the phone. query() types
 * a number on the number screen, takes the Intent it started for the amount screen, closes the
 * number screen and builds the amount screen from that Intent. The tests then check the account
 * balance, the payment order, the closing toast and the trading-details page, and they check the
 * refusals. The @Before method pins the local clock to noon, and one test moves it into the
 * late-night window and back. The last number typed is kept across fresh screens, and both tests
 * rely on that.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.TimeZone;

import static com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardRechargeChooseAmountActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** E5: a bus card recharged by its number alone; the card takes the amount later at an outlet's reader. */
@RunWith(RobolectricTestRunner.class)
public class BusNoCardRechargeActivityTest {

    /** Sets the zone so that the local clock now reads hour:minute; queries are refused from 23:50 to midnight. */
    private static void localTime(int hour, int minute) {
        // Minutes since midnight UTC, in the range 0..1439; the target below is reached only while
        // this minute lasts.
        long utc = System.currentTimeMillis() / 60000 % 1440;
        // floorMod keeps the offset in 0..1439, so the zone is always written with a plus sign. At
        // 10:30 UTC (630) with a target of 12:00 (720), the offset is 90. At 23:00 UTC (1380), 720
        // - 1380 = -660 wraps to 780, which is GMT+13:00.
        long offset = Math.floorMod(hour * 60 + minute - utc, 1440);
        // The offset of 90 is formatted as "GMT+01:30".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", offset / 60, offset % 60)));
    }

    /**
     * Every test starts at noon, whatever the real time is, so the late-night refusal only fires
     * when a test asks for it.
     */
    @Before
    public void midday() {
        localTime(12, 0);
    }

    /** Types the number and queries the card: the amount screen opens with the card account's balance. */
    private static BusCardRechargeChooseAmountActivity query(String typed) {
        // setup() runs create, start and resume, and the offline-load notice dialog appears then,
        // before anything is typed.
        ActivityController<BusNoCardRechargeActivity> screen = Robolectric.buildActivity(BusNoCardRechargeActivity.class).setup();
        assertEquals("充值成功后，需要进行线下圈存", Ui.dialog());
        Ui.type(screen.get(), R.id.et_card_num, typed);
        Ui.click(screen.get(), R.id.bt_query_card);
        // The amount screen is not built from the number screen. It is built from the Intent the
        // query started, after the number screen is torn down.
        Intent amount = started(BusCardRechargeChooseAmountActivity.class);
        screen.pause().stop().destroy();
        return Robolectric.buildActivity(BusCardRechargeChooseAmountActivity.class, amount).setup().get();
    }

    @Test
    public void fiftyYuanGoesToTheCardAccountByItsNumber() {
        AccountRechargeActivityTest.user("13800090501", 0, true, true);
        // The 35.00 balance comes from the card account before any payment.
        BusCardRechargeChooseAmountActivity amount = query("1234567890"); // ten digits: the 255000 prefix is added
        assertEquals("¥35.00元", ((TextView) amount.findViewById(R.id.tv_nfc_nocard_balance)).getText().toString());

        // The order is found under the full sixteen-digit number, so the prefixing done on the ten
        // typed digits is checked here.
        JsonObject order = BusCardRechargeChooseAmountActivityTest.payFiftyAtQiShang(amount, "2550001234567890");
        assertEquals("4", order.getAsJsonObject("request").get("payType").getAsString());
        // The toast and the details page come after the payment reply, so the test waits for the
        // screen to finish before reading them.
        AppTestSupport.idleUntil(amount::isFinishing);
        assertEquals("充值成功，请及时去线下圈存", Ui.toast());
        assertTrue(started(WebViewActivity.class).getStringExtra("URL").contains("/html/tradingdetails"));
        // The order id the app keeps must be the one the backend recorded.
        assertEquals(order.get("orderId").getAsString(), ContextUtils.getOrderId());
        assertTrue(order.get("finished").getAsBoolean());

        // the account now holds it, and the last number typed is offered again
        BusCardRechargeChooseAmountActivity again = query("2550001234567890");
        // 35.00 before plus 50.00 paid gives 85.00.
        assertEquals("¥85.00元", ((TextView) again.findViewById(R.id.tv_nfc_nocard_balance)).getText().toString());
    }

    @Test
    public void wrongNumbersAndLostCardsAreRefused() {
        AppTestSupport.loggedIn("13800090502");
        BusNoCardRechargeActivity screen = Robolectric.buildActivity(BusNoCardRechargeActivity.class).setup().get();
        // The screen was built at noon, so this refusal proves the clock is read when the button
        // is pressed, not when the screen opens.
        localTime(23, 55);
        Ui.type(screen, R.id.et_card_num, "1234567890");
        Ui.click(screen, R.id.bt_query_card);
        assertEquals("系统正在结账，请次日凌晨进行尝试", Ui.toast());
        localTime(12, 0);
        // Sixteen digits alone are not accepted. This number is refused, while the 255000-prefixed
        // number in the other test goes through.
        String[][] cases = {{"", "卡号不能为空"}, {"12345", "请输入正确的卡号"}, {"1234567890123456", "请输入正确的卡号"}};
        for (String[] c : cases) {
            Ui.type(screen, R.id.et_card_num, c[0]);
            Ui.click(screen, R.id.bt_query_card);
            // c[0] is the assertion message, so a failure names the input that broke.
            assertEquals(c[0], c[1], Ui.toast());
        }
        Ui.type(screen, R.id.et_card_num, "2550000000000099");
        Ui.click(screen, R.id.bt_query_card);
        // Lost and unknown cards are known only from the backend reply, so these toasts are
        // awaited; the format checks above toast at once.
        AppTestSupport.idleUntil(() -> "该卡已挂失".equals(Ui.toast()));
        Ui.type(screen, R.id.et_card_num, "0000000001");
        Ui.click(screen, R.id.bt_query_card);
        AppTestSupport.idleUntil(() -> "卡号不存在".equals(Ui.toast()));

        // the last number typed comes back on the next visit
        BusNoCardRechargeActivity next = Robolectric.buildActivity(BusNoCardRechargeActivity.class).setup().get();
        // The remembered number is the last one typed, even though that card did not exist.
        assertEquals("0000000001", ((TextView) next.findViewById(R.id.et_card_num)).getText().toString());
    }
}
