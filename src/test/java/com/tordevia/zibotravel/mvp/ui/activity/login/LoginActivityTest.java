/*
 * Tests password login against the backend replacement. A user is registered in the in-process
 * store, then the test types into LoginActivity's fields and taps submit. It checks the started
 * activity, the toasts and dialog text, and the user cache. Replies arrive off the test thread, so
 * outcomes that need the backend are polled with idleUntil, while local validation is asserted at
 * once. The registered helper is also used by the SMS and registration tests.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.app.Application;

import backend.Store;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Password login against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the store's own JSON record for the new user, so a caller can change it afterwards,
     * as the blacklist case does. The add runs holding the store's monitor, the lock the other
     * tests also take before changing the store directly.
     */
    static JsonObject registered(String phone, String password) {
        Store store = AppTestSupport.store();
        synchronized (store) {
            return store.addUser(phone, password);
        }
    }

    @Test
    public void passwordLoginCachesUserAndOpensMain() {
        JsonObject user = registered("13800000101", "abc12345");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.type(login, R.id.et_phone_login, "13800000101");
        Ui.type(login, R.id.et_pwd_login, "abc12345");
        Ui.click(login, R.id.bt_login_commint);
        // peek leaves the queued intent in place for the get that follows.
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        User cached = UserCacheImpl.getInstance().getUser(app);
        assertEquals("13800000101", cached.getPhone());
        // The cached token must be the one the store issued when the user was added.
        assertEquals(user.get("token").getAsString(), cached.getToken());
    }

    @Test
    public void passwordLoginMistakes() {
        registered("13800000102", "abc12345");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each of these three checks is asserted right after the tap with no idling, so they run
        // before any request: empty phone, then ten digits (one short of eleven), then a valid
        // phone with no password.
        Ui.click(login, R.id.bt_login_commint);
        assertEquals("手机号码不能为空", Ui.toast());
        Ui.type(login, R.id.et_phone_login, "1380000010");
        Ui.click(login, R.id.bt_login_commint);
        assertEquals("手机号码格式有误", Ui.toast());
        Ui.type(login, R.id.et_phone_login, "13800000102");
        Ui.click(login, R.id.bt_login_commint);
        assertEquals("密码不能为空", Ui.toast());

        // A password one character off reaches the backend, so the test waits for its error toast
        // and the cache stays empty.
        Ui.type(login, R.id.et_pwd_login, "abc12346");
        Ui.click(login, R.id.bt_login_commint);
        AppTestSupport.idleUntil(() -> "用户名或密码错误".equals(Ui.toast()));
        assertNull(UserCacheImpl.getInstance().getUser(app));
        // a blacklisted user gets no session
        registered("13800000103", "abc12345").addProperty("blacklisted", true);
        // The flag is set on the record that registered returned, and the toast awaited below
        // shows the backend reads that same record.
        Ui.type(login, R.id.et_phone_login, "13800000103");
        Ui.type(login, R.id.et_pwd_login, "abc12345");
        Ui.click(login, R.id.bt_login_commint);
        AppTestSupport.idleUntil(() -> "您的账户已被列入黑名单，请联系客服".equals(Ui.toast()));
        assertNull(UserCacheImpl.getInstance().getUser(app));

        // an unknown number is offered registration
        Ui.type(login, R.id.et_phone_login, "13800000199");
        Ui.click(login, R.id.bt_login_commint);
        AppTestSupport.idleUntil(() -> "该号码尚未注册，是否立即注册？".equals(Ui.dialog()));
        // Accepting the registration dialog must start RegisterActivity.
        Ui.answerDialog(true);
        assertEquals(RegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
