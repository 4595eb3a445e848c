/*
 * Covers the pay-password row of the settings screen in two ways: changing the password with the
 * old one, and setting a first one after passing the real-name and identity checks. realNamed
 * writes the real-name fields onto the backend's user and mirrors them into the app's cache,
 * because the screens read the cache while the server checks the backend's copy. Both tests hand
 * the final password step to helpers in RealNameActivityTest. They then assert on the backend
 * user: its salted MD5 hash, or its isSetPayPwd flag.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.app.Application;

import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.setting.SttingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The settings' pay-password row: change it with the old one, or prove the identity and set one. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePayPwdActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The user, real-named as 张三 on the server and in the app's cache. */
    private JsonObject realNamed(JsonObject user) {
        // Status "0" is the real-named state. The cached User is parsed from Store.publicUser at
        // this moment, so later changes to the JsonObject reach the cache only if it is saved
        // again.
        user.addProperty("realName", "张三");
        user.addProperty("idCard", "11010519491231002X");
        user.addProperty("realNameStatus", "0");
        UserCacheImpl.getInstance().saveUser(app, new Gson().fromJson(Store.publicUser(user), User.class));
        return user;
    }

    @Test
    public void changePayPasswordWithOldOne() {
        JsonObject user = realNamed(AppTestSupport.loggedIn("13800000161"));
        // The server keeps MD5(password + salt). The final assertion recomputes the same form for
        // the new password, for example "112233" followed by the user's salt.
        user.addProperty("payPassword", Md5Util.getMd5("135790" + user.get("salt").getAsString()));
        user.addProperty("isSetPayPwd", "1");
        // Saved again so that the cache also sees the pay password as set, not only the backend.
        UserCacheImpl.getInstance().saveUser(app, new Gson().fromJson(Store.publicUser(user), User.class));
        SttingActivity settings = Robolectric.buildActivity(SttingActivity.class).setup().get();
        Ui.click(settings, R.id.ll_check_pay_pwd);
        UpdatePayPwdActivity old = Robolectric.buildActivity(UpdatePayPwdActivity.class,
                RealNameActivityTest.awaitNext(UpdatePayPwdActivity.class)).setup().get();
        // One digit off from the real 135790, so the server answers with the wrong-old-password
        // toast and the screen stays open for a second try.
        Ui.type(old, R.id.et_pay_pwd, "135791");
        Ui.click(old, R.id.bt_pay_commint);
        AppTestSupport.idleUntil(() -> "原支付密码错误".equals(Ui.toast()));
        Ui.type(old, R.id.et_pay_pwd, "135790");
        Ui.click(old, R.id.bt_pay_commint);

        RealNameActivityTest.setNewPayPassword("112233");
        assertEquals(Md5Util.getMd5("112233" + user.get("salt").getAsString()), user.get("payPassword").getAsString());
    }

    @Test
    public void payPasswordNeedsRealNameThenTheSameIdentity() {
        JsonObject user = AppTestSupport.loggedIn("13800000162");
        SttingActivity settings = Robolectric.buildActivity(SttingActivity.class).setup().get();
        Ui.click(settings, R.id.ll_check_pay_pwd);
        // Without a real name, the row opens a notice instead of a password screen, and accepting
        // it leads to RealNameActivity.
        assertEquals(app.getString(R.string.notice_user_not_auth), Ui.dialog());
        Ui.answerDialog(true);
        RealNameActivityTest.awaitNext(RealNameActivity.class);

        // Real-naming only the backend and the cache is enough for the same row to move on to the
        // no-pay-password notice.
        realNamed(user);
        Ui.click(settings, R.id.ll_check_pay_pwd);
        assertEquals(app.getString(R.string.notice_user_not_paypwd), Ui.dialog());
        Ui.answerDialog(true);
        IdentityValidationActivity identity = Robolectric.buildActivity(IdentityValidationActivity.class,
                RealNameActivityTest.awaitNext(IdentityValidationActivity.class)).setup().get();
        // The wrong name with the right ID card is refused. Only the name is retyped next, so the
        // ID card field keeps its value.
        Ui.type(identity, R.id.et_name, "张四");
        Ui.type(identity, R.id.et_id_card, "11010519491231002X");
        Ui.click(identity, R.id.bt_commint);
        AppTestSupport.idleUntil(() -> "姓名或身份证号与实名信息不一致".equals(Ui.toast()));
        Ui.type(identity, R.id.et_name, "张三");
        Ui.click(identity, R.id.bt_commint);

        RealNameActivityTest.setPayPassword("13800000162", "975310");
        // The flag is read from the backend's user, which the set-password flow updates.
        assertEquals("1", user.get("isSetPayPwd").getAsString());
    }
}
