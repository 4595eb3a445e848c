package com.tordevia.zibotravel.mvp.ui.widget;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCEApplyActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCEApplyingActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCEInfoActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivityTest;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.OnlineAccountActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pay pattern's balance channel: the pay sheet, the six-digit password and a payment from the balance. */
@RunWith(RobolectricTestRunner.class)
public class BottomDialogTest {

    /** Taps "apply", pays on the sheet from the balance and types the password. */
    private static void payFee(HCEApplyActivity apply, String pin) {
        Ui.click(apply, R.id.btn_hce_apply);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("5.00", ((TextView) sheet.findViewById(R.id.tv_pay_amount)).getText().toString());
        sheet.findViewById(R.id.btn_commit).performClick();
        Ui.typePin(pin);
    }

    @Test
    public void balancePaymentNeedsEnoughBalanceAndTheRightPassword() {
        JsonObject user = AccountRechargeActivityTest.user("13800013301", 700, true, true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true); // a phone with NFC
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
        Ui.typePin("654321");
        assertEquals("[654321]", pins.toString());

        // the cloud card's fee (5.00) from the 7.00 balance, NFC on: a wrong password pays nothing
        Robolectric.buildActivity(HCEInfoActivity.class).setup();
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        HCEApplyActivity apply = Robolectric.buildActivity(HCEApplyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        Ui.click(apply, R.id.cb_hce_apple_is_agree);
        payFee(apply, "654321");
        AppTestSupport.idleUntil(() -> "支付密码错误".equals(Ui.dialog()));
        Ui.answerDialog(true);
        assertEquals(700, user.get("balance").getAsLong());
        // the right one pays, and the card is opened next
        payFee(apply, "123456");
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(HCEApplyingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(200, user.get("balance").getAsLong());
    }
}
