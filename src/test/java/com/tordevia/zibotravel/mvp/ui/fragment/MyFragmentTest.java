/*
 * Covers the mine tab for a logged-in user: the shown name, the masked phone and the balance. It
 * also covers two ways a session ends: a token replaced by a second login, and a blacklisted
 * account. Each test logs in with AppTestSupport.loggedIn and changes the returned user JSON or
 * the store before building MainActivity. It then selects the mine tab through bottom-bar child 2
 * and waits with idleUntil for the asynchronous result.
 */
package com.tordevia.zibotravel.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab of a logged-in user: name, masked phone, balance and the unread mark. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Test
    public void mineTabShowsUserBalanceAndUnreadMark() {
        // The balance is stored in hundredths: 1250 in the user object must show as 12.50, since
        // 1250 / 100 = 12.50.
        JsonObject user = AppTestSupport.loggedIn("13800000001");
        user.addProperty("balance", 1250);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mBottomBarLayout.getChildAt(2).performClick();
        View mine = main.mFragmentList.get(2).getView();
        TextView balance = mine.findViewById(R.id.tv_user_balance);
        AppTestSupport.idleUntil(() -> balance.getText().length() > 0);

        assertEquals("12.50", balance.getText().toString());
        assertEquals(user.get("nickName").getAsString(), ((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString());
        // For 13800000001, the first three and last four digits are kept and the middle four are
        // masked.
        assertEquals("138****0001", ((TextView) mine.findViewById(R.id.tv_user_phone)).getText().toString());
        AppTestSupport.idleUntil(() -> mine.findViewById(R.id.iv_read_unread_icon).getVisibility() == View.VISIBLE);
    }

    @Test
    public void tokenReplacedElsewhereLogsOutWithAlert() {
        JsonObject user = AppTestSupport.loggedIn("13800000002");
        AppTestSupport.store().login(user); // a login on another phone makes this token invalid
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mBottomBarLayout.getChildAt(2).performClick();
        // Opening the mine tab makes a request with the replaced token. The test first waits until
        // the cached user is cleared, then waits for a showing dialog whose content text contains
        // 登录已过期.
        AppTestSupport.idleUntil(() -> UserCacheImpl.getInstance().getUser(RuntimeEnvironment.getApplication()) == null);

        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString().contains("登录已过期"));
        assertNull(UserCacheImpl.getInstance().getUser(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void blacklistedUserIsLoggedOutWithAlertThenLogin() {
        JsonObject user = AppTestSupport.loggedIn("13800000003");
        // The blacklisted flag is set on the store's user before the activity is built, so the
        // first mine-tab load must clear the cached user and show the blacklist dialog.
        user.addProperty("blacklisted", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mBottomBarLayout.getChildAt(2).performClick();
        AppTestSupport.idleUntil(() -> "您的账户已被列入黑名单，请联系客服".equals(Ui.dialog()));
        assertNull(UserCacheImpl.getInstance().getUser(RuntimeEnvironment.getApplication()));
        // Confirming the dialog must start LoginActivity, which is read from the application's
        // started-activity queue.
        Ui.answerDialog(true);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
