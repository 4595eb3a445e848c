/*
 * Drives real-name verification and the first pay password that follows it. After a verified name,
 * the app's dialog leads through the SMS screen opened with pay=pay, the first password screen and
 * the repeat screen. The helpers follow that chain by waiting for each started Intent and building
 * the next screen from it. A mismatched repeat is entered first to check the toast. The tests
 * check what the backend user and the cached user record. They also check that an empty name, an
 * empty ID, a wrong check digit and an impossible date are refused.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.mvp.ui.widget.SecurityCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name verification, then the first pay password it leads to. */
@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The second child of the code view is its EditText. Setting all the digits at once is what
     * completes the entry.
     */
    static void typeCode(SecurityCodeView view, String code) {
        ((EditText) ((ViewGroup) view).getChildAt(1)).setText(code);
    }

    static Intent awaitNext(Class<?> expected) {
        Application app = RuntimeEnvironment.getApplication();
        // Screens are started from callbacks, so the test waits until any start is queued. The
        // assertion below then confirms it is the expected screen.
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** From the SMS screen opened with pay=pay to a new pay password. */
    static void setPayPassword(String phone, String password) {
        UpdateLoginPwdActivity sms = Robolectric.buildActivity(UpdateLoginPwdActivity.class, awaitNext(UpdateLoginPwdActivity.class)).setup().get();
        assertEquals("pay", sms.getIntent().getStringExtra("pay"));
        // The backend keeps SMS codes under the phone followed by "/". The test waits until the
        // code has been sent.
        AppTestSupport.idleUntil(() -> AppTestSupport.store().smsCodes.containsKey(phone + "/"));
        Ui.type(sms, R.id.et_pwd_new_login, AppTestSupport.store().smsCodes.get(phone + "/"));
        setNewPayPassword(password);
    }

    static void setNewPayPassword(String password) {
        FirstSetPayPwdActivity first = Robolectric.buildActivity(FirstSetPayPwdActivity.class, awaitNext(FirstSetPayPwdActivity.class)).setup().get();
        typeCode(first.editPayPwd, password);
        SetPayPwdActivity again = Robolectric.buildActivity(SetPayPwdActivity.class, awaitNext(SetPayPwdActivity.class)).setup().get();
        // The wrong repeat always differs from the password: when the password is 000000, 111111
        // is used instead.
        typeCode(again.editPayPwd, "000000".equals(password) ? "111111" : "000000");
        assertEquals("两次密码输入不一致", Ui.toast());
        // The field is cleared before the right repeat, so the new text replaces the old.
        typeCode(again.editPayPwd, "");
        typeCode(again.editPayPwd, password);
        AppTestSupport.idleUntil(() -> "设置支付密码成功".equals(Ui.toast()));
    }

    @Test
    public void realNameThenFirstPayPassword() {
        JsonObject user = AppTestSupport.loggedIn("13800000151");
        RealNameActivity realName = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        Ui.type(realName, R.id.et_real_name, "张三");
        // The lowercase x check digit is kept as uppercase X.
        Ui.type(realName, R.id.et_id_card, "11010519491231002x");
        Ui.click(realName, R.id.bt_login_new_login);
        AppTestSupport.idleUntil(() -> Ui.dialog() != null);
        assertEquals("0", user.get("realNameStatus").getAsString());
        assertEquals("11010519491231002X", user.get("idCard").getAsString());
        // The cached user is updated too, not only the backend.
        assertTrue(UserCacheImpl.getInstance().getUser(app).isRealName());
        assertEquals(app.getString(R.string.notice_user_not_setpaypwd), Ui.dialog());
        Ui.answerDialog(true);

        setPayPassword("13800000151", "246810");
        assertEquals("1", user.get("isSetPayPwd").getAsString());
        // The stored pay password is the MD5 of the password followed by the user's salt.
        assertEquals(Md5Util.getMd5("246810" + user.get("salt").getAsString()), user.get("payPassword").getAsString());
        assertTrue(UserCacheImpl.getInstance().getUser(app).isSetPayPwd());
    }

    @Test
    public void realNameMistakes() {
        JsonObject user = AppTestSupport.loggedIn("13800000152");
        RealNameActivity realName = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        Ui.click(realName, R.id.bt_login_new_login);
        assertEquals("请输入姓名", Ui.toast());
        Ui.type(realName, R.id.et_real_name, "李四");
        Ui.click(realName, R.id.bt_login_new_login);
        assertEquals("请输入身份证号", Ui.toast());
        // a wrong check digit, then a date that does not exist
        Ui.type(realName, R.id.et_id_card, "370303199003071236");
        Ui.click(realName, R.id.bt_login_new_login);
        AppTestSupport.idleUntil(() -> "身份证号码有误".equals(Ui.toast()));
        // The old toast is cleared, so the wait below sees the second refusal and not the first.
        ShadowToast.reset();
        // February 30 does not exist, so this date is refused.
        Ui.type(realName, R.id.et_id_card, "370303199002301235");
        Ui.click(realName, R.id.bt_login_new_login);
        AppTestSupport.idleUntil(() -> "身份证号码有误".equals(Ui.toast()));
        // Both refusals leave the status at "1", which means not verified.
        assertEquals("1", user.get("realNameStatus").getAsString());
    }
}
