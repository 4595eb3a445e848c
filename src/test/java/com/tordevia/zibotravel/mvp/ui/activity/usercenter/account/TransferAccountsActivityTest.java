/*
 * Drives account cancellation end to end under Robolectric against the fake backend from
 * AppTestSupport.store(): the settings row, its confirmation, the balance notice, the SMS code
 * screen, then the screen that takes an Alipay account and name. askToCancel and transferScreen
 * share that opening path, so the success test and the name-mismatch test start from the same
 * screen. The results are read back from the backend's users and orders and from the app's user
 * cache. The third test stops before the SMS step, at the server's checks for a paid but
 * unfinished order and for a negative balance.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.app.Application;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.SPUtils;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.setting.SttingActivity;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Cancelling the account from the settings: checks, SMS code, then the refund to Alipay (unpaid). */
@RunWith(RobolectricTestRunner.class)
public class TransferAccountsActivityTest {
    @Before
    public void grantLocation() {
        // the bus tab asks for the location as MainActivity starts
        AppTestSupport.grantLocation();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the settings screen, taps the cancel-account row, checks the exact confirmation text
     * and accepts it. The settings activity is returned, but every caller here ignores it.
     */
    private SttingActivity askToCancel() {
        SttingActivity settings = Robolectric.buildActivity(SttingActivity.class).setup().get();
        Ui.click(settings, R.id.ll_account_cance);
        assertEquals("您确定要注销此账户？注销后此账户将不可使用!", Ui.dialog());
        Ui.answerDialog(true);
        return settings;
    }

    @Test
    public void cancelAccountWithRefundToAlipay() {
        JsonObject user = AppTestSupport.loggedIn("13800000181");
        // The balance is in cents: 850 is the "¥8.50元" that transferScreen waits for, and the
        // refund amount checked at the end.
        user.addProperty("balance", 850);
        // MainActivity has to be running, because the "账户注销成功" alert awaited below is shown by it
        // once the account is gone.
        Robolectric.buildActivity(MainActivity.class).setup();
        TransferAccountsActivity transfer = transferScreen("13800000181");

        // On this screen et_pay_pwd takes the Alipay account, as the zfbAccount assertion at the
        // end proves.
        Ui.type(transfer, R.id.et_pay_pwd, "payee@example.com");
        Ui.click(transfer, R.id.bt_pay_commint);
        assertNull(Ui.dialog()); // no name, no confirmation
        assertEquals("姓名不能为空", Ui.toast());
        Ui.type(transfer, R.id.et_pay_name, "王五");
        Ui.click(transfer, R.id.bt_pay_commint);
        // The confirmation shows the name, a blank line, then the account.
        assertEquals("王五\n\npayee@example.com", Ui.dialog());
        Ui.answerDialog(true);
        // The app's cached user becoming null is the sign that the cancellation went through and
        // logged the user out.
        AppTestSupport.idleUntil(() -> UserCacheImpl.getInstance().getUser(app) == null);

        AppTestSupport.idleUntil(() -> "账户注销成功".equals(Ui.dialog())); // MainActivity's alert
        assertNull(AppTestSupport.store().userByPhone("13800000181"));
        // Keeps the last refund order of this user. If none matches, refund stays null and the
        // test fails at the first assertion that reads it.
        JsonObject refund = null;
        for (JsonObject order : AppTestSupport.store().orders) {
            if (user.get("userId").getAsString().equals(order.get("userId").getAsString()) && "refund".equals(order.get("kind").getAsString())) {
                refund = order;
            }
        }
        assertEquals(850, refund.get("amount").getAsInt());
        // Status 2 is the unpaid state, as the class comment says and as the unpaid top-up in
        // AccountListActivityTest uses it.
        assertEquals(2, refund.get("payStatus").getAsInt());
        assertEquals("payee@example.com", refund.getAsJsonObject("request").get("zfbAccount").getAsString());
    }

    @Test
    public void refusedCancellationKeepsTheAppsData() {
        JsonObject user = AppTestSupport.loggedIn("13800000183");
        user.addProperty("balance", 850);
        // "0" marks the user as real-named under 王五, so the payee name 李四 typed below does not
        // match and the server refuses the cancellation.
        user.addProperty("realNameStatus", "0");
        user.addProperty("realName", "王五");
        // A preference seeded only to check afterwards that a refused cancellation leaves the
        // app's stored data as it was.
        SPUtils.put(app, "custom_area_address", "[]"); // the custom bus's areas
        TransferAccountsActivity transfer = transferScreen("13800000183");
        Ui.type(transfer, R.id.et_pay_pwd, "payee@example.com");
        Ui.type(transfer, R.id.et_pay_name, "李四");
        Ui.click(transfer, R.id.bt_pay_commint);
        Ui.answerDialog(true);
        AppTestSupport.idleUntil(() -> "姓名与实名信息不一致".equals(Ui.toast()));
        assertEquals("[]", SPUtils.get(app, "custom_area_address", ""));
        assertTrue(UserCacheImpl.getInstance().getUser(app) != null);
    }

    /** Settings, the refund notice and the SMS code, up to the screen that takes the Alipay account. */
    private TransferAccountsActivity transferScreen(String phone) {
        askToCancel();
        // Both callers must have set the balance to 850 beforehand, or this wait never ends.
        AppTestSupport.idleUntil(() -> Ui.dialog() != null && Ui.dialog().startsWith("当前账户余额：¥8.50元"));
        Ui.answerDialog(true);
        UpdateLoginPwdActivity sms = Robolectric.buildActivity(UpdateLoginPwdActivity.class,
                RealNameActivityTest.awaitNext(UpdateLoginPwdActivity.class)).setup().get();
        // The backend keys issued SMS codes by phone plus "/". The wait lasts until the screen's
        // request has been served, and the code is then read straight from the store.
        AppTestSupport.idleUntil(() -> AppTestSupport.store().smsCodes.containsKey(phone + "/"));
        Ui.type(sms, R.id.et_pwd_new_login, AppTestSupport.store().smsCodes.get(phone + "/"));
        return Robolectric.buildActivity(TransferAccountsActivity.class,
                RealNameActivityTest.awaitNext(TransferAccountsActivity.class)).setup().get();
    }

    @Test
    public void unfinishedOrderOrNegativeBalanceStopsCancellation() {
        JsonObject user = AppTestSupport.loggedIn("13800000182");
        // A paid (payStatus 1) but unfinished order of kind "2" is enough to block cancellation
        // before any balance check.
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "R182");
        order.addProperty("userId", user.get("userId").getAsString());
        order.addProperty("kind", "2");
        order.addProperty("payStatus", 1);
        order.addProperty("finished", false);
        AppTestSupport.store().orders.add(order);
        askToCancel();
        AppTestSupport.idleUntil(() -> "您有已支付未完成充值的订单请先完成该笔订单,再进行操作。".equals(Ui.dialog()));
        Ui.answerDialog(true);
        // Accepting that notice opens the web view for the blocking order, whose id is left in
        // ContextUtils.
        assertEquals(WebViewActivity.class.getName(), RealNameActivityTest.awaitNext(WebViewActivity.class).getComponent().getClassName());
        assertEquals("R182", ContextUtils.getOrderId());

        // Finishing the order clears the first block, so the second attempt reaches the balance
        // check: -100 cents is refused with a toast.
        order.addProperty("finished", true);
        user.addProperty("balance", -100);
        askToCancel();
        AppTestSupport.idleUntil(() -> "账户余额为负，无法注销，请联系客服处理。".equals(Ui.toast()));
        // A refused cancellation leaves the user logged in.
        assertTrue(UserCacheImpl.getInstance().getUser(app) != null);
    }
}
