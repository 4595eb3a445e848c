/*
 * Tests registration with an SMS code and the set-password step that follows. The test opens
 * RegisterActivity from the login screen's title link and asks the backend for a code. It reads
 * the code the store generated and types it back, then carries the started intent into
 * SetLoginPwdActivity and on to the main screen. The second test covers the rejections: a phone
 * already registered, an unticked agreement, a wrong code, and the new password's length,
 * letter-and-digit and match rules.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.app.Application;
import android.content.Intent;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Registering with an SMS code, then setting the login password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private RegisterActivity openFromLogin() {
        AppTestSupport.store();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.click(login, R.id.tv_title_more);
        // Robolectric records the start without launching it, so the intent is replayed into a
        // freshly built RegisterActivity.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    /**
     * The send button becomes disabled once the request has gone through, which is the signal that
     * the store now holds a code. Codes are keyed as phone plus a suffix: this screen uses "/0",
     * for example "13800000121/0", and the SMS login test reads "/3".
     */
    private static String requestCode(RegisterActivity register, String phone) {
        Ui.type(register, R.id.et_phone_new_login, phone);
        Ui.click(register, R.id.bt_input_code);
        AppTestSupport.idleUntil(() -> !register.btInputCode.isEnabled());
        return AppTestSupport.store().smsCodes.get(phone + "/0");
    }

    @Test
    public void registerThenSetPasswordOpensMain() {
        RegisterActivity register = openFromLogin();
        // The received code is typed into the field with id et_pwd_new_login.
        Ui.type(register, R.id.et_pwd_new_login, requestCode(register, "13800000121"));
        register.cbAgreement.setChecked(true);
        Ui.click(register, R.id.bt_login_new_login);
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SetLoginPwdActivity.class.getName(), next.getComponent().getClassName());
        // The cached user has isSetPassword "2" right after registration, and it becomes "1" once
        // a password is saved.
        assertEquals("2", UserCacheImpl.getInstance().getUser(app).getIsSetPassword());

        SetLoginPwdActivity set = Robolectric.buildActivity(SetLoginPwdActivity.class, next).setup().get();
        // On SetLoginPwdActivity the same two ids hold the new password and its repeat.
        Ui.type(set, R.id.et_phone_new_login, "pass1234");
        Ui.type(set, R.id.et_pwd_new_login, "pass1234");
        Ui.click(set, R.id.bt_login_new_login);
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", UserCacheImpl.getInstance().getUser(app).getIsSetPassword());
        JsonObject user = AppTestSupport.store().userByPhone("13800000121");
        // The store keeps the MD5 of the password followed by the user's salt, so "pass1234" plus
        // the stored salt must hash to the stored value.
        assertEquals(Md5Util.getMd5("pass1234" + user.get("salt").getAsString()), user.get("password").getAsString());
    }

    @Test
    public void registerAndPasswordMistakes() {
        LoginActivityTest.registered("13800000122", "abc12345");
        RegisterActivity register = openFromLogin();
        Ui.type(register, R.id.et_phone_new_login, "13800000122");
        Ui.click(register, R.id.bt_input_code);
        // An existing number is rejected when the code is requested, before any code is made.
        AppTestSupport.idleUntil(() -> "该手机号已注册".equals(Ui.toast()));

        Ui.type(register, R.id.et_pwd_new_login, requestCode(register, "13800000123"));
        // The agreement is checked before the code, so this toast comes at once with no idling.
        Ui.click(register, R.id.bt_login_new_login);
        assertEquals("协议未同意", Ui.toast());
        register.cbAgreement.setChecked(true);
        // "12345x" is not the stored code, so the backend rejects it and no user record is
        // created.
        Ui.type(register, R.id.et_pwd_new_login, "12345x");
        Ui.click(register, R.id.bt_login_new_login);
        AppTestSupport.idleUntil(() -> "验证码错误".equals(Ui.toast()));
        assertNull(AppTestSupport.store().userByPhone("13800000123"));

        // the new password's rules, on a registered user
        AppTestSupport.loggedIn("13800000124");
        // Built without an intent, for the user that loggedIn has set up.
        SetLoginPwdActivity set = Robolectric.buildActivity(SetLoginPwdActivity.class).setup().get();
        // "pass123" has seven characters, one below the minimum of eight. "12345678" is long
        // enough but has no letter, and both get the same toast.
        Ui.type(set, R.id.et_phone_new_login, "pass123");
        Ui.click(set, R.id.bt_login_new_login);
        assertEquals("密码必须包含8-18位字母和数字，请重新输入", Ui.toast());
        Ui.type(set, R.id.et_phone_new_login, "12345678");
        Ui.click(set, R.id.bt_login_new_login);
        assertEquals("密码必须包含8-18位字母和数字，请重新输入", Ui.toast());
        Ui.type(set, R.id.et_phone_new_login, "pass1234");
        // Both entries follow the rules but differ in their last digit, so only the match check
        // fails.
        Ui.type(set, R.id.et_pwd_new_login, "pass1235");
        Ui.click(set, R.id.bt_login_new_login);
        assertEquals("两次密码输入不一致", Ui.toast());
    }
}
