/*
 * Tests the cloud bus card through its screens. With no card yet, the info screen sends the user
 * to the apply screen and finishes. Apply checks the agreement and the balance against the fee. A
 * paid fee order handed to the applying screen opens the card in the store and leads to a details
 * page. The info screen then shows the card number, the balance and a ride record, and the city
 * list loads. Orders are written straight into the store under its lock, and amounts are in
 * hundredths: 500 shows as "5.00", and a balance of 300 shows as "3.00元".
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import backend.Store;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.BusQRcodeGuideActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E2: the cloud bus card: apply (the fee is paid on the payment sheet), open, then its balance, rides and cities. */
@RunWith(RobolectricTestRunner.class)
public class HCEInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs what the last tap left on the main looper (Butterknife re-enables clicks there). */
    @After
    public void idleAfterTaps() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * tradeNo is set equal to orderId, and payStatus 1 is used for paid orders and 0 for unpaid.
     */
    private static JsonObject order(JsonObject user, String orderId, String payType, int amount, int payStatus) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("tradeNo", orderId);
        order.addProperty("userId", user.get("userId").getAsString());
        order.addProperty("kind", payType);
        order.addProperty("amount", amount);
        order.addProperty("payStatus", payStatus);
        order.addProperty("tradingTime", "2026-12-01 08:30:00");
        Store store = AppTestSupport.store();
        synchronized (store) {
            store.orders.add(order);
        }
        return order;
    }

    /**
     * Takes the next started intent off the queue and fails unless it targets the expected class.
     */
    private Intent nextStarted(Class<?> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void applyThenOpenTheCardAndSeeItsRidesAndCities() {
        JsonObject user = AppTestSupport.loggedIn("13900000841");
        user.addProperty("realNameStatus", "0");
        user.addProperty("isSetPayPwd", "1");
        user.addProperty("balance", 300);
        // cache copies the changed store record into the app's user cache so the screens see it.
        BusQRcodeGuideActivityTest.cache(user);

        HCEInfoActivity info = Robolectric.buildActivity(HCEInfoActivity.class).setup().get();
        // With no card status on the user, the info screen starts the apply screen and finishes
        // itself.
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent applyIntent = nextStarted(HCEApplyActivity.class);
        assertTrue(info.isFinishing());
        HCEApplyActivity apply = Robolectric.buildActivity(HCEApplyActivity.class, applyIntent).setup().get();
        assertEquals("5.00", apply.mTvHceApplyFee.getText().toString());
        // The balance of 300 is below the fee of 500, which is why the second tap below shows the
        // insufficient-balance dialog.
        assertEquals("3.00元", apply.mTvHceApplyBlance.getText().toString());

        // the agreement first, then a balance that covers the fee
        apply.mBtnHceApply.performClick();
        // Any toast counts here, since only its presence is checked.
        assertNotNull(ShadowToast.getLatestToast());
        apply.mCbHceAppleIsAgree.setChecked(true);
        // Idling between the taps lets the re-enabled click handler accept the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        apply.mBtnHceApply.performClick();
        assertTrue(BusQRcodeGuideActivityTest.dialogShows(app.getString(R.string.insufficient_balance)));

        // the fee paid from the balance on the payment sheet, as it reports back
        order(user, "HCEFEE841", "5", 500, 1);
        // Calls the method the payment sheet calls once paid, with the order id and a trade id.
        apply.accountConsumeSuccess("HCEFEE841", "T841");
        HCEApplyingActivity applying = Robolectric.buildActivity(HCEApplyingActivity.class, nextStarted(HCEApplyingActivity.class)).setup().get();
        // The applying screen checks the order with the store and then starts the details page
        // marked as coming from an order.
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent details = nextStarted(WebViewActivity.class);
        assertEquals(HCEInfoActivity.TAG_HCE_INFO_FROM_ORDER, details.getIntExtra(HCEInfoActivity.TAG_HCE_INFO_FROM, 0));
        assertTrue(applying.isFinishing());
        // Opening sets the user's hceStatus to "01" and gives the user an hceCardNo.
        assertEquals("01", user.get("hceStatus").getAsString());

        JsonObject ride = order(user, "HCE841", "hceRide", 200, 1);
        // The ride is linked to the new card by its number, and its 200 shows as "-2.00".
        ride.addProperty("cardNo", user.get("hceCardNo").getAsString());
        HCEInfoActivity card = Robolectric.buildActivity(HCEInfoActivity.class).setup().get();
        // Waits until both the card number and the single ride record have loaded.
        AppTestSupport.idleUntil(() -> card.mTvHceInfoCardNum.length() > 0 && ((BaseQuickAdapter<?, ?>) card.mRv.getAdapter()).getData().size() == 1);
        assertEquals(user.get("hceCardNo").getAsString(), card.mTvHceInfoCardNum.getText().toString());
        assertEquals("3.00元", card.mTvHceInfoBalance.getText().toString());
        RecyclerView records = card.mRv;
        // Without a measure and layout pass the RecyclerView creates no child views, so
        // getChildAt(0) would return null.
        records.measure(0, 0);
        records.layout(0, 0, 1080, 1920);
        assertEquals("-2.00", ((TextView) records.getChildAt(0).findViewById(R.id.tv_item_hce_info_tr_amount)).getText().toString());

        card.findViewById(R.id.tv_support_city).performClick();
        HCESupportCityActivity cities = Robolectric.buildActivity(HCESupportCityActivity.class, nextStarted(HCESupportCityActivity.class)).setup().get();
        // The store serves two supported cities here.
        AppTestSupport.idleUntil(() -> cities.cityAdapter.getData().size() == 2);
        assertEquals("山东省", cities.cityAdapter.getData().get(0).getProvinceName());
    }

    @Test
    public void anUnpaidFeeOrderDoesNotOpenTheCard() {
        JsonObject user = AppTestSupport.loggedIn("13900000842");
        order(user, "HCEFEE842", "5", 500, 0);
        Intent intent = new Intent(app, HCEApplyingActivity.class);
        intent.putExtra("hce_apply_pay_order_id", "HCEFEE842");
        intent.putExtra("hce_apply_pay_trade_id", "T842");
        Robolectric.buildActivity(HCEApplyingActivity.class, intent).setup();
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertFalse(nextStarted(WebViewActivity.class).hasExtra(HCEInfoActivity.TAG_HCE_INFO_FROM));
        assertFalse(user.has("hceStatus"));
    }
}
