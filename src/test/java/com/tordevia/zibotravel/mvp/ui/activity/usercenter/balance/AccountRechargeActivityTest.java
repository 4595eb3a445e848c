/*
 * Drives the top-up screen the way the HCE card screens open it, with the backend's users and
 * orders behind it. user() puts a login into a chosen pay state, open() builds the screen from a
 * ProductModel, and topUp() taps the button after advancing the clock. paySheet() waits for the
 * payment-method dialog, and lastOrder() reads the order the tap created. The tests cover a bank
 * payment finished through the bank page's JS bridge, the checks that come before any order, and
 * an Alipay payment that fails.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.app.utils.h5tojava.QSJsToJava;
import com.tordevia.zibotravel.mvp.bean.entity.ProductModel;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.ui.activity.QiShangPayWebView;

import backend.PayRoutes;
import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I3: topping up the account, from the screen the HCE card screens open. */
@RunWith(RobolectricTestRunner.class)
public class AccountRechargeActivityTest {

    /** A logged-in user in the given pay state, cached by the app as it would be after a fresh login. */
    public static JsonObject user(String phone, long balance, boolean realName, boolean payPassword) {
        JsonObject user = AppTestSupport.loggedIn(phone);
        user.addProperty("balance", balance);
        // "0" means real-named and "1" not; isSetPayPwd is "1" or "0". The stored hash is always
        // that of "123456", whatever the flag says.
        user.addProperty("realNameStatus", realName ? "0" : "1");
        user.addProperty("isSetPayPwd", payPassword ? "1" : "0");
        user.addProperty("payPassword", Md5Util.getMd5("123456" + user.get("salt").getAsString()));
        // The cache gets a fresh User parsed from the backend's public view, which is why the
        // second test calls user() again to change the state while the screen stays open.
        UserCacheImpl.getInstance().saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(Store.publicUser(user), User.class));
        return user;
    }

    /** The screen as HCEInfoActivity opens it. */
    static AccountRechargeActivity open(long balance) {
        ProductModel product = new ProductModel();
        // The balance is in cents and is shown on the screen, for example 500 as "¥5.00".
        product.setAccountBalance(balance);
        product.setSmall(false);
        product.setProductTitle(RuntimeEnvironment.getApplication().getString(R.string.title_cloud_recharge));
        product.setProductNote(RuntimeEnvironment.getApplication().getString(R.string.txt_recharge_explain));
        Bundle bundle = new Bundle();
        bundle.putSerializable("pay_commodity_info", product);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountRechargeActivity.class).putExtras(bundle);
        ButtonRepeatUtils.isFastDoubleClick(View.NO_ID); // an earlier test's click is not a double click
        return Robolectric.buildActivity(AccountRechargeActivity.class, intent).setup().get();
    }

    /** Taps "top up now" a moment after the last tap, as a user would. */
    static void topUp(AccountRechargeActivity screen) {
        // Advancing the main looper clock by two seconds keeps the tap from counting as a fast
        // repeat of the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.mBtnGoLoading.performClick();
    }

    static Dialog paySheet() {
        // Waits for the showing dialog that has the amount field, which sets the pay sheet apart
        // from the notice dialogs this screen also opens.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_amount) != null);
        return ShadowDialog.getLatestDialog();
    }

    static JsonObject lastOrder() {
        Store store = AppTestSupport.store();
        synchronized (store) {
            // The newest order, since order creation appends to the list. It throws if no order
            // exists yet.
            return store.orders.get(store.orders.size() - 1);
        }
    }

    @Test
    public void topUpFiftyThroughQiShangBankCreditsTheBalance() {
        JsonObject user = user("13800013101", 500, true, true);
        AccountRechargeActivity screen = open(500);
        assertEquals("¥5.00", screen.mAccountAmount.getText().toString());
        // The alert is filled in after setup, so the test waits for it.
        AppTestSupport.idleUntil(() -> screen.mTvAlert.getText().toString().equals("乘车码乘车需账户余额不低于2.00元"));

        screen.findViewById(R.id.rb_fifty).performClick();
        topUp(screen);
        Dialog sheet = paySheet();
        assertEquals("50.00", ((TextView) sheet.findViewById(R.id.tv_pay_amount)).getText().toString());
        sheet.findViewById(R.id.ll_jd_pay).performClick(); // the QiShang bank row (code 4)
        sheet.findViewById(R.id.btn_commit).performClick();
        // Peeking leaves the started activity in place, so it can be taken on the next line.
        AppTestSupport.idleUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent cashier = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(QiShangPayWebView.class.getName(), cashier.getComponent().getClassName());
        JsonObject order = lastOrder();
        assertEquals(5000, order.get("amount").getAsLong());
        assertTrue(cashier.getStringExtra("FROMDATA").contains(order.get("orderId").getAsString()));

        // the bank's page: the payment goes through, then the page reports it by its JS bridge
        PayRoutes.markPaid(AppTestSupport.store(), order.get("orderId").getAsString());
        QiShangPayWebView page = Robolectric.buildActivity(QiShangPayWebView.class, cashier).setup().get();
        // The page registers its bridge under the name "android", and the test calls it the way
        // the bank's page script would.
        QSJsToJava bridge = (QSJsToJava) shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getJavascriptInterface("android");
        bridge.getQSBankData("{\"outTradeNo\":\"" + order.get("orderId").getAsString() + "\",\"retcode\":\"0000\",\"tradeState\":\"SUCCESS\"}");

        AppTestSupport.idleUntil(screen::isFinishing);
        assertEquals(1, shadowOf(screen).getResultCode());
        QueryPayResultResp result = (QueryPayResultResp) shadowOf(screen).getResultIntent().getSerializableExtra("xy_pay_result");
        assertEquals(1, result.getPayStatus());
        // 500 cents plus the 5000-cent top-up is 5500.
        assertEquals(5500, user.get("balance").getAsLong());
    }

    @Test
    public void topUpNeedsRealNameThenPayPasswordThenAnAmountTheAccountTakes() {
        // 99000 cents is 990 yuan: neither real-named nor with a pay password.
        JsonObject user = user("13800013102", 99000, false, false);
        AccountRechargeActivity screen = open(99000);
        topUp(screen);
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString().contains("实名认证"));
        ShadowDialog.getLatestDialog().dismiss();

        // The same user again, now real-named but still without a pay password, so the next tap
        // prompts for the password.
        user("13800013102", 99000, true, false);
        topUp(screen);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString().contains("支付密码"));
        ShadowDialog.getLatestDialog().dismiss();

        screen.mEtRecharge.setText("0");
        topUp(screen);
        // An amount of "0" is refused as badly formed.
        assertEquals("输入金额格式不正确", ShadowToast.getTextOfLatestToast());

        user("13800013102", 99000, true, true);
        // In cents: 99000 + 2000 = 101000, past the 100000 limit.
        screen.mEtRecharge.setText("20"); // 990 + 20 yuan is past the account's 1000
        topUp(screen);
        AppTestSupport.idleUntil(() -> "充值后账户余额不能超过1000元".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void alipayTopUpFailsAndTheScreenStays() {
        user("13800013103", 0, true, true);
        AccountRechargeActivity screen = open(0);
        // Ten yuan, so the order is created before the payment fails.
        screen.findViewById(R.id.rb_ten).performClick();
        topUp(screen);
        paySheet().findViewById(R.id.btn_commit).performClick(); // Alipay is the sheet's default
        AppTestSupport.idleUntil(() -> "支付宝支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Channel "1" is Alipay, matching the comment on the Alipay order in
        // AccountListActivityTest.
        assertEquals("1", lastOrder().get("channelId").getAsString());
        assertFalse(screen.isFinishing());
    }
}
