/*
 * Covers password recovery. A user is registered through LoginActivityTest.registered, which
 * returns the stored user record, and the recovery screen is opened from the login screen's link.
 * requestCode asks for an SMS code, waits for the code button to turn disabled, and reads the code
 * straight from the store. The new password is checked by recomputing the MD5 of the password plus
 * the record's salt and comparing it with the record's password.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A forgotten login password: SMS code, then a new password, then the user is in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    /**
     * The application's shadow records activity starts, and the user cache is read through the
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ForgetPwdActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.click(login, R.id.tv_forget_pwd);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from the intent the link started, so it receives any extras set on
        // it.
        return Robolectric.buildActivity(ForgetPwdActivity.class, next).setup().get();
    }

    private static String requestCode(ForgetPwdActivity forget, String phone) {
        Ui.type(forget, R.id.et_phone_login, phone);
        Ui.click(forget, R.id.bt_input_code);
        // The button turns disabled once the request has been sent, so the store holds the code by
        // then.
        AppTestSupport.idleUntil(() -> !forget.btInputCode.isEnabled());
        return AppTestSupport.store().smsCodes.get(phone + "/1");
    }

    @Test
    public void newPasswordAfterSmsCode() {
        JsonObject user = LoginActivityTest.registered("13800000131", "old12345");
        ForgetPwdActivity forget = openFromLogin();
        // On this screen, et_pwd_login is the field that takes the SMS code.
        Ui.type(forget, R.id.et_pwd_login, requestCode(forget, "13800000131"));
        Ui.click(forget, R.id.bt_login_new_login);
        // peek waits without consuming the start, and the next line consumes it.
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SetLoginPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000131", next.getStringExtra("forgetPwdPhone"));

        SetLoginPwdActivity set = Robolectric.buildActivity(SetLoginPwdActivity.class, next).setup().get();
        // Both fields take the new password; the first is the one with the phone-like id.
        Ui.type(set, R.id.et_phone_new_login, "new12345");
        Ui.type(set, R.id.et_pwd_new_login, "new12345");
        Ui.click(set, R.id.bt_login_new_login);
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The record returned at registration shows the new hash, so it is the record the store
        // updated.
        assertEquals(Md5Util.getMd5("new12345" + user.get("salt").getAsString()), user.get("password").getAsString());
        // The cached user carries the stored token, so the user ended up logged in.
        assertEquals(user.get("token").getAsString(), UserCacheImpl.getInstance().getUser(app).getToken());
    }

    @Test
    public void wrongCodeAndUnknownNumber() {
        LoginActivityTest.registered("13800000132", "old12345");
        ForgetPwdActivity forget = openFromLogin();
        String code = requestCode(forget, "13800000132");
        // The typed code is made to differ from the real one: if the real code is 000000, 111111
        // is typed instead.
        Ui.type(forget, R.id.et_pwd_login, code.equals("000000") ? "111111" : "000000");
        Ui.click(forget, R.id.bt_login_new_login);
        AppTestSupport.idleUntil(() -> "验证码错误".equals(Ui.toast()));
        // A wrong code must leave no user cached.
        assertNull(UserCacheImpl.getInstance().getUser(app));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // the resend timer
        // This number was never registered.
        Ui.type(forget, R.id.et_phone_login, "13800000197");
        Ui.click(forget, R.id.bt_input_code);
        AppTestSupport.idleUntil(() -> "该号码尚未注册，是否立即注册？".equals(Ui.dialog()));
    }
}
