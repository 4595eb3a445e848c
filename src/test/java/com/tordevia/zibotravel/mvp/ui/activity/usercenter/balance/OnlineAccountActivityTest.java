/*
 * Opens the balance screen from the mine tab of a running MainActivity and checks what it shows
 * and where its title action leads. openFromMineTab taps a row of the mine fragment and returns
 * the intent MainActivity started. The second test covers the two ways in without a usable login:
 * no login at all, and a token ended by a later login on the backend.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I1: the balance screen, opened from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class OnlineAccountActivityTest {

    private static Intent openFromMineTab(int rowId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mBottomBarLayout.getChildAt(2).performClick();
        View mine = main.mFragmentList.get(2).getView();
        ButtonRepeatUtils.isFastDoubleClick(View.NO_ID); // an earlier test's click on this row is not a double click
        mine.findViewById(rowId).performClick();
        // Returns the intent only; the caller builds the activity from it.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void mineBalanceShowsBalanceAndOpensAccountStatement() {
        JsonObject user = AppTestSupport.loggedIn("13800013001");
        // 3456 cents is shown as "¥34.56".
        user.addProperty("balance", 3456);
        Intent intent = openFromMineTab(R.id.ll_user_balance);
        assertEquals(OnlineAccountActivity.class.getName(), intent.getComponent().getClassName());

        OnlineAccountActivity account = Robolectric.buildActivity(OnlineAccountActivity.class, intent).setup().get();
        // The balance arrives after setup, so the test waits for any text first.
        AppTestSupport.idleUntil(() -> account.tvAccount.getText().length() > 0);
        assertEquals("¥34.56", account.tvAccount.getText().toString());

        account.tvTitleMore.performClick();
        Intent statement = shadowOf(account).getNextStartedActivity();
        assertEquals(AccountListActivity.class.getName(), statement.getComponent().getClassName());
        // The statement opens with INTENT_BOOLEAN_FLAG set to true.
        assertTrue(statement.getBooleanExtra("INTENT_BOOLEAN_FLAG", false));
        shadowOf(Looper.getMainLooper()).idle(); // Butterknife's click debounce opens again for the next test
    }

    @Test
    public void balanceNeedsLoginAndAValidToken() {
        // Before any login, the balance row leads to LoginActivity instead.
        assertEquals(LoginActivity.class.getName(), openFromMineTab(R.id.ll_user_balance).getComponent().getClassName());

        JsonObject user = AppTestSupport.loggedIn("13800013002");
        AppTestSupport.store().login(user); // a login elsewhere ends this token
        OnlineAccountActivity account = Robolectric.buildActivity(OnlineAccountActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The balance view stays empty once the token is refused.
        assertEquals("", account.tvAccount.getText().toString());
    }
}
