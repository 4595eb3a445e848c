/*
 * Covers the settings screen's account jobs: changing the login password after checking the old
 * one, setting a first password with an SMS code, logging out, and showing and clearing the cache
 * size. Results are checked both on the store's user JSON and on UserCacheImpl, the user saved on
 * the device. next and awaitNext consume started intents in order and check their target class, so
 * each screen is built from the intent the previous one started.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.setting;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.login.SetLoginPwdActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.EnteroldPwdActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.UnregIsteredActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.UpdateLoginPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen's account jobs: login password, log out. */
@RunWith(RobolectricTestRunner.class)
public class SttingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pops the next started intent and fails if it targets another class; if no screen was
     * started, the call on null throws.
     */
    private Intent next(Class<?> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Used for screens started after an asynchronous answer: peekNextStartedActivity waits without
     * consuming, and next then pops and checks the intent.
     */
    private Intent awaitNext(Class<?> expected) {
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(expected);
    }

    @Test
    public void changeLoginPasswordWithOldOneThenLogInAgain() {
        // The returned JSON is the store's own user object, so the salt and password read at the
        // end show the stored values after the change.
        JsonObject user = AppTestSupport.loggedIn("13800000141");
        SttingActivity settings = Robolectric.buildActivity(SttingActivity.class).setup().get();
        Ui.click(settings, R.id.ll_check_login_pwd);
        EnteroldPwdActivity old = Robolectric.buildActivity(EnteroldPwdActivity.class, next(EnteroldPwdActivity.class)).setup().get();
        // abc12346 is rejected with a toast, and abc12345 typed next is accepted, so abc12345 is
        // the logged-in user's password.
        Ui.type(old, R.id.et_pwd_login, "abc12346");
        Ui.click(old, R.id.bt_login_commint);
        AppTestSupport.idleUntil(() -> "原密码错误".equals(Ui.toast()));
        Ui.type(old, R.id.et_pwd_login, "abc12345");
        Ui.click(old, R.id.bt_login_commint);

        Intent toSet = awaitNext(SetLoginPwdActivity.class);
        // On this path the password screen is opened with the boolean flag set to true.
        assertTrue(toSet.getBooleanExtra("INTENT_BOOLEAN_FLAG", false));
        SetLoginPwdActivity set = Robolectric.buildActivity(SetLoginPwdActivity.class, toSet).setup().get();
        Ui.type(set, R.id.et_phone_new_login, "new12345");
        Ui.type(set, R.id.et_pwd_new_login, "new12345");
        Ui.click(set, R.id.bt_login_new_login);
        // After the change the saved user is removed, which is the sign that the change completed.
        AppTestSupport.idleUntil(() -> UserCacheImpl.getInstance().getUser(app) == null);
        // The store keeps the MD5 of the new password followed by the user's salt.
        assertEquals(Md5Util.getMd5("new12345" + user.get("salt").getAsString()), user.get("password").getAsString());
    }

    @Test
    public void userWithoutPasswordSetsOneWithSmsCode() {
        Store store = AppTestSupport.store();
        JsonObject user;
        synchronized (store) {
            // A null password creates a user without a login password, which sends the settings
            // screen down the first-password path.
            user = store.addUser("13800000142", null);
            store.login(user);
        }
        // The device-side user is saved from the store's public view of the user, so the screen
        // sees a logged-in user who has not set a password.
        UserCacheImpl.getInstance().saveUser(app, new Gson().fromJson(Store.publicUser(user), User.class));
        SttingActivity settings = Robolectric.buildActivity(SttingActivity.class).setup().get();
        Ui.click(settings, R.id.ll_check_login_pwd);
        UnregIsteredActivity unset = Robolectric.buildActivity(UnregIsteredActivity.class, next(UnregIsteredActivity.class)).setup().get();
        Ui.click(unset, R.id.bt_set_loginpwd);

        UpdateLoginPwdActivity sms = Robolectric.buildActivity(UpdateLoginPwdActivity.class, next(UpdateLoginPwdActivity.class)).setup().get();
        // Codes are stored under the phone number followed by "/"; the wait covers the code
        // request sent when the screen opens.
        AppTestSupport.idleUntil(() -> store.smsCodes.containsKey("13800000142/"));
        String code = store.smsCodes.get("13800000142/");
        // The wrong code is chosen so it always differs from the real one: 111111 if the real code
        // is 000000, otherwise 000000.
        Ui.type(sms, R.id.et_pwd_new_login, code.equals("000000") ? "111111" : "000000");
        AppTestSupport.idleUntil(() -> "验证码错误".equals(Ui.toast()));
        // No button is pressed; typing the right code is enough for the password screen to be
        // started next.
        Ui.type(sms, R.id.et_pwd_new_login, code);

        SetLoginPwdActivity set = Robolectric.buildActivity(SetLoginPwdActivity.class, awaitNext(SetLoginPwdActivity.class)).setup().get();
        Ui.type(set, R.id.et_phone_new_login, "new12345");
        Ui.type(set, R.id.et_pwd_new_login, "new12345");
        Ui.click(set, R.id.bt_login_new_login);
        // This path ends on the main screen instead of clearing the session, and both the store
        // and the saved user then mark the password as set.
        awaitNext(MainActivity.class);
        assertEquals("1", user.get("isSetPassword").getAsString());
        assertEquals("1", UserCacheImpl.getInstance().getUser(app).getIsSetPassword());
    }

    @Test
    public void logOutEndsTheSession() {
        JsonObject user = AppTestSupport.loggedIn("13800000143");
        String token = user.get("token").getAsString();
        SttingActivity settings = Robolectric.buildActivity(SttingActivity.class).setup().get();
        Ui.click(settings, R.id.tv_out_login);
        assertEquals("确定退出登录？", Ui.dialog());
        Ui.answerDialog(true);
        AppTestSupport.idleUntil(settings::isFinishing);
        assertNull(UserCacheImpl.getInstance().getUser(app));
        // Logging out also removes the token from the store, so the old token no longer finds a
        // user.
        assertNull(AppTestSupport.store().userByToken(token));
    }

    @Test
    public void cacheSizeShownKeptOnCancelAndClearedOnConfirm() throws Exception {
        AppTestSupport.loggedIn("13800000801");
        AppTestSupport.freshTaps();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "pages.bin"))) {
            // A 5 KB file (5 × 1024 = 5120 bytes) is written to the cache directory.
            out.write(new byte[5 * 1024]);
        }
        main.mBottomBarLayout.getChildAt(2).performClick();
        // Bottom bar item 2's fragment has a title button that opens the settings screen.
        main.mFragmentList.get(2).getView().findViewById(R.id.tv_title_more).performClick();
        SttingActivity settings = Robolectric.buildActivity(SttingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView size = settings.findViewById(R.id.tv_cache_size);
        String shown = size.getText().toString(); // the page data and the app's own small files
        // The pattern accepts 5.00KB to 5.09KB, so the other small cache files may add less than
        // about a tenth of a KB.
        assertTrue(shown, shown.matches("5\\.0\\dKB"));

        size.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否清除缓存信息？", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        ask.findViewById(R.id.cancel).performClick();
        // Cancelling leaves the cache and the shown size unchanged.
        assertEquals(shown, size.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the button's double-tap guard
        size.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // After confirming, the size text shows zero and the cache directory is empty.
        AppTestSupport.idleUntil(() -> size.getText().toString().equals("0.0Byte"));
        assertEquals(0, settings.getCacheDir().listFiles().length);
    }
}
