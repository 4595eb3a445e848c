/*
 * Tests SMS-code login. The login screen's link starts SMSLoginActivity, and the test replays that
 * intent. It then requests a code, reads it from the store under the phone's "/3" key and types it
 * back to reach the main screen. The second test covers the resend countdown on the main looper's
 * clock, a wrong code that leaves the cache empty, and an unknown number, which is offered
 * registration as soon as a code is requested.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SMS-code login: the code is made by the backend, typed by the user, and the login opens Main. */
@RunWith(RobolectricTestRunner.class)
public class SMSLoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SMSLoginActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.click(login, R.id.tv_vc_login);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SMSLoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SMSLoginActivity.class, next).setup().get();
    }

    @Test
    public void codeLoginOpensMain() {
        LoginActivityTest.registered("13800000111", "abc12345");
        SMSLoginActivity sms = openFromLogin();
        Ui.type(sms, R.id.et_phone_sms_login, "13800000111");
        Ui.click(sms, R.id.bt_input_code);
        // The send button is disabled once the request succeeds, so by then the store holds the
        // code.
        AppTestSupport.idleUntil(() -> !sms.btInputCode.isEnabled());
        String code = AppTestSupport.store().smsCodes.get("13800000111/3");

        Ui.type(sms, R.id.et_sms_pwd, code);
        Ui.click(sms, R.id.bt_login_sms_login);
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13800000111", UserCacheImpl.getInstance().getUser(app).getPhone());
    }

    @Test
    public void resendTimerWrongCodeAndUnknownNumber() {
        LoginActivityTest.registered("13800000112", "abc12345");
        SMSLoginActivity sms = openFromLogin();
        Button resend = sms.btInputCode;
        Ui.type(sms, R.id.et_phone_sms_login, "13800000112");
        Ui.click(sms, R.id.bt_input_code);
        AppTestSupport.idleUntil(() -> !resend.isEnabled());
        // After 30 seconds the button is still disabled and its text ends in "s", the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(resend.isEnabled());
        assertTrue(resend.getText().toString().endsWith("s"));
        // 31 seconds more re-enable it, so the countdown ends after more than 30 and at most 61
        // seconds in total.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(resend.isEnabled());

        String code = AppTestSupport.store().smsCodes.get("13800000112/3");
        // Whichever six-digit value the store made, this picks one that differs from it.
        Ui.type(sms, R.id.et_sms_pwd, code.equals("000000") ? "111111" : "000000");
        Ui.click(sms, R.id.bt_login_sms_login);
        AppTestSupport.idleUntil(() -> "验证码错误".equals(Ui.toast()));
        assertNull(UserCacheImpl.getInstance().getUser(app));

        // The unknown number's dialog comes from the code request, not from a login attempt.
        Ui.type(sms, R.id.et_phone_sms_login, "13800000198");
        Ui.click(sms, R.id.bt_input_code);
        AppTestSupport.idleUntil(() -> "该号码尚未注册，是否立即注册？".equals(Ui.dialog()));
    }
}
