package com.tordevia.zibotravel.mvp.ui.widget;

import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.model.travel.HCEModel;
import com.tordevia.zibotravel.mvp.model.travel.HCEModel_MembersInjector;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountListActivityTest;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivityTest;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.OnlineAccountActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pay pattern's balance channel: the pay sheet, the six-digit password and a payment from the balance. */
@RunWith(RobolectricTestRunner.class)
public class BottomDialogTest {

    @Test
    public void balancePaymentNeedsEnoughBalanceAndTheRightPassword() {
        JsonObject user = AccountRechargeActivityTest.user("13800013301", 300, true, true);
        OnlineAccountActivity host = Robolectric.buildActivity(OnlineAccountActivity.class).setup().get();
        List<Integer> chosen = new ArrayList<>();

        // 5.00 is more than the 3.00 balance: the sheet offers a top-up and pays nothing
        BottomDialog.getInitialization().showNetcarPayDialog(host, "", "5.00", 300, chosen::add);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString().contains("余额不足"));
        assertTrue(chosen.isEmpty());

        // 2.00 is covered: the balance (code 0) is chosen, then the six-digit password
        BottomDialog.getInitialization().showNetcarPayDialog(host, "", "2.00", 300, chosen::add);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        assertEquals("[0]", chosen.toString());
        List<String> pins = new ArrayList<>();
        BottomCustomKeyDialog.getInitialization().showPayDialog(host, pins::add);
        Dialog keypad = ShadowDialog.getLatestDialog();
        for (char digit : "654321".toCharArray()) {
            AccountListActivityTest.clickText(keypad.getWindow().getDecorView(), String.valueOf(digit));
        }
        assertEquals("[654321]", pins.toString());

        // the balance payment, with the password sent as MD5(password + salt)
        AppComponent app = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        HCEModel model = new HCEModel(app.repositoryManager());
        HCEModel_MembersInjector.injectMGson(model, app.gson());
        String salt = user.get("salt").getAsString();
        BaseJson<ResultConsumeInfo> wrong = model.onlineAccountConsumeForOpenHCE(200, Md5Util.getMd5(pins.get(0) + salt), "5").blockingFirst();
        assertEquals("支付密码错误", wrong.getMessage());
        BaseJson<ResultConsumeInfo> paid = model.onlineAccountConsumeForOpenHCE(200, Md5Util.getMd5("123456" + salt), "5").blockingFirst();
        assertEquals(0, paid.getStatus());
        assertEquals(100, user.get("balance").getAsLong());
        Store store = AppTestSupport.store();
        synchronized (store) {
            JsonObject order = store.orders.get(store.orders.size() - 1);
            assertEquals(paid.getData().getOrderId(), order.get("orderId").getAsString());
            assertEquals("0", order.get("channelId").getAsString());
            assertEquals(1, order.get("payStatus").getAsInt());
        }
        BaseJson<ResultConsumeInfo> low = model.onlineAccountConsumeForOpenHCE(200, Md5Util.getMd5("123456" + salt), "5").blockingFirst();
        assertEquals("账户余额不足", low.getMessage());
        assertEquals(100, user.get("balance").getAsLong());
    }
}
