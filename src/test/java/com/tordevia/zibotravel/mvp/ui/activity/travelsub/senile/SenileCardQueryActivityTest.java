/*
 * Drives the senior card's annual review. The test types the card number, name and ID on the query
 * screen, and then follows whichever screen the reply opens. search() fills the three fields,
 * presses search, waits for the loading dialog to close, and returns the next started Intent, or
 * null when nothing opened. payFromBalance() opens the pay sheet, checks its 10.00 amount and
 * commits the default channel. lastOrder() reads the newest backend order. The tests cover
 * insurance paid from the balance after a wrong PIN, a wrong holder, an unpaid fee, a card not in
 * use, missing login, the face-check prompt and a failed Alipay payment.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.senile;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivityTest;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G2: the senior card's annual review, from its query screen (nothing in the app opens it). */
@RunWith(RobolectricTestRunner.class)
public class SenileCardQueryActivityTest {

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static SenileCardQueryActivity query() {
        AppTestSupport.store();
        return Robolectric.buildActivity(SenileCardQueryActivity.class).setup().get();
    }

    /** Fills the three fields and searches; returns the screen the reply opened, or null. */
    static Intent search(SenileCardQueryActivity screen, String number, String name, String id) {
        Ui.type(screen, R.id.et_age_number, number);
        Ui.type(screen, R.id.et_age_name, name);
        Ui.type(screen, R.id.et_age_id, id);
        Ui.click(screen, R.id.btn_age_search);
        // The dialog is captured right after the click, so the wait below watches this dialog and
        // not a later one.
        Dialog loading = ShadowDialog.getLatestDialog(); // shown until the reply is handled
        AppTestSupport.idleUntil(() -> !loading.isShowing());
        // Robolectric returns null here when no activity was started, which is how refusals show
        // up.
        return shadowOf(screen).getNextStartedActivity();
    }

    static JsonObject lastOrder() {
        Store store = AppTestSupport.store();
        // size() and get() are read under the store's own lock, so no other holder of that lock
        // can change the list between the two calls.
        synchronized (store) {
            return store.orders.get(store.orders.size() - 1);
        }
    }

    /** Buys the insurance from the balance, the pay sheet's default channel. */
    static void payFromBalance(SenileCardCheckActivity check) {
        Ui.click(check, R.id.btn_insurance_buy);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The fixed 10.00 means this helper suits only the card priced at 10.00.
        assertEquals("10.00", ((TextView) sheet.findViewById(R.id.tv_pay_amount)).getText().toString());
        sheet.findViewById(R.id.btn_commit).performClick();
    }

    @Test
    public void reviewAndInsureFromTheBalance() {
        JsonObject user = AccountRechargeActivityTest.user("13800011101", 5000, true, true);
        SenileCardQueryActivity screen = query();
        assertEquals("老年卡年审", text(screen, R.id.title));

        // the ID is checked as it is typed: a wrong check digit keeps the search off
        Ui.type(screen, R.id.et_age_number, "20190001");
        Ui.type(screen, R.id.et_age_name, "张秀英");
        // This ID differs from the valid one only in its final check digit, so the ID check alone
        // keeps the button off.
        Ui.type(screen, R.id.et_age_id, "370303195203150029");
        assertFalse(screen.btnAgeSearch.isEnabled());
        // search() retypes all three fields with the valid ID, which turns the button on.
        Intent opened = search(screen, "20190001", "张秀英", "370303195203150028");
        assertTrue(screen.btnAgeSearch.isEnabled());
        assertEquals(SenileCardCheckActivity.class.getName(), opened.getComponent().getClassName());

        SenileCardCheckActivity check = Robolectric.buildActivity(SenileCardCheckActivity.class, opened).setup().get();
        assertEquals("张秀英", text(check, R.id.tv_age_name));
        assertEquals("370303195203150028", text(check, R.id.tv_age_id));
        assertEquals("2026-12-31", text(check, R.id.tv_age_validate));
        assertEquals("10.00", text(check, R.id.tv_insurance_price));
        // The buy button stays off until the insurance box is ticked.
        assertFalse(check.btnInsuranceBuy.isEnabled());

        // the insurance from the balance: a wrong pay password first, then the right one
        Ui.click(check, R.id.layout_age_insurance); // the insurance box, which turns the button on
        assertTrue(check.btnInsuranceBuy.isEnabled());
        payFromBalance(check);
        // A wrong PIN is rejected, and the balance of 5000 fen is left untouched.
        Ui.typePin("111111");
        AppTestSupport.idleUntil(() -> "支付密码错误".equals(Ui.toast()));
        assertEquals(5000, user.get("balance").getAsLong());
        // A second payment goes through the sheet again, because the failed PIN closed the first
        // one.
        payFromBalance(check);
        Ui.typePin("123456");
        AppTestSupport.idleUntil(() -> check.layoutInsuranceSuccess.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, check.layoutInsurance.getVisibility());
        // 5000 - 1000 = 4000 fen remain after the 10.00 insurance.
        assertEquals(4000, user.get("balance").getAsLong());
        JsonObject order = lastOrder();
        assertEquals("12", order.get("kind").getAsString());
        assertEquals("20190001", order.getAsJsonObject("request").get("cardNumber").getAsString());

        // the card now reads insured: the review opens at its last step
        opened = search(screen, "20190001", "张秀英", "370303195203150028");
        // The card data reaches the check screen as a serializable extra under this key.
        SenileCardInfo card = (SenileCardInfo) opened.getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        assertEquals("3", card.getRenewStatus());
        assertEquals(order.get("orderId").getAsString(), card.getOrderId());
        SenileCardCheckActivity done = Robolectric.buildActivity(SenileCardCheckActivity.class, opened).setup().get();
        assertEquals(View.VISIBLE, done.layoutInsuranceSuccess.getVisibility());
    }

    @Test
    public void wrongHolderUnpaidFeeLostCardAndNoLogin() {
        SenileCardQueryActivity screen = query();
        // a name that is not the card's
        assertNull(search(screen, "20190001", "张秀兰", "370303195203150028"));
        assertEquals("卡号、姓名或身份证号有误", Ui.toast());

        // the annual fee is unpaid: its own screen, with the end date in the prompt
        Intent opened = search(screen, "20190002", "王建国", "370302194807081034");
        // An unpaid fee routes to a screen of its own instead of the review.
        assertEquals(SenileUnpaidActivity.class.getName(), opened.getComponent().getClassName());
        SenileUnpaidActivity unpaid = Robolectric.buildActivity(SenileUnpaidActivity.class, opened).setup().get();
        assertEquals("20190002", text(unpaid, R.id.tv_age_number));
        // The prompt ends with the card's end date.
        assertEquals("您的老年卡年审费用未缴纳，有效期至2025-06-30", text(unpaid, R.id.tv_unpaid_prompt));
        Ui.click(unpaid, R.id.btn_sure);
        // Confirming the prompt closes the unpaid screen.
        assertTrue(unpaid.isFinishing());

        // a card not in use ("02") opens nothing
        assertNull(search(screen, "20190003", "李桂兰", "370306195501222041"));

        // no end date: the validity row is hidden; buying and the face check ask for a login first
        opened = search(screen, "20190004", "赵凤英", "370304194909093063");
        SenileCardCheckActivity check = Robolectric.buildActivity(SenileCardCheckActivity.class, opened).setup().get();
        // This card has no end date.
        assertEquals(View.GONE, check.layoutAgeValidate.getVisibility());
        Ui.click(check, R.id.layout_age_insurance);
        Ui.click(check, R.id.btn_insurance_buy);
        // The login prompt appears before any pay sheet opens.
        assertEquals("您还未登录，请先登录", Ui.dialog());
        Ui.answerDialog(true);
        // Confirming the prompt opens the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
        Ui.click(check, R.id.btn_personal_auth);
        assertEquals("您还未登录，请先登录", Ui.dialog());
    }

    @Test
    public void alipayInsuranceFailsAndTheFaceCheckAsksFirst() {
        AccountRechargeActivityTest.user("13800011103", 0, true, true);
        SenileCardQueryActivity screen = query();
        Intent opened = search(screen, "20190004", "赵凤英", "370304194909093063");
        SenileCardCheckActivity check = Robolectric.buildActivity(SenileCardCheckActivity.class, opened).setup().get();
        // This card's insurance costs 15.00, not the 10.00 of the first card.
        assertEquals("15.00", text(check, R.id.tv_insurance_price));
        Ui.click(check, R.id.btn_personal_auth);
        assertEquals("年审需要进行人脸识别认证，是否现在去认证？", Ui.dialog());
        Ui.answerDialog(true); // the face check is a sign-in service's: nothing runs here

        Ui.click(check, R.id.layout_age_insurance);
        Ui.click(check, R.id.btn_insurance_buy);
        // The Alipay row is chosen first, then the sheet is committed.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ali_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        AppTestSupport.idleUntil(() -> "支付宝支付失败".equals(Ui.toast()));
        JsonObject order = lastOrder();
        assertEquals("12", order.get("kind").getAsString());
        // 15.00 yuan is stored as 1500 fen. The order exists even though the payment failed.
        assertEquals(1500, order.get("amount").getAsLong());
        // The failed payment leaves the success panel hidden.
        assertEquals(View.GONE, check.layoutInsuranceSuccess.getVisibility());
    }
}
