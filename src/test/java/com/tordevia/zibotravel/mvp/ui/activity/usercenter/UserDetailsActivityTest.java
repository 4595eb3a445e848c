/*
 * Opens the profile from the header of the mine tab on the main screen and checks it. One test
 * edits the nickname and sees it saved on the backend user. The other checks that a real-named
 * user cannot change gender and is sent to the real-name details screen.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.HaveRealNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The profile, opened from the mine tab's header. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private UserDetailsActivity openFromMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both the bottom bar child and the fragment list entry at index 2 belong to the mine tab.
        main.mBottomBarLayout.getChildAt(2).performClick();
        Ui.click(main.mFragmentList.get(2).getView().findViewById(R.id.ll_user_detail));
        // The started Intent is read from the application's shadow, not from the main activity's.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UserDetailsActivity.class, next).setup().get();
    }

    @Test
    public void editNicknameIsSaved() {
        JsonObject user = AppTestSupport.loggedIn("13800000171");
        UserDetailsActivity details = openFromMine();
        // The default nickname is built from the last four phone digits: 13800000171 gives 用户0171.
        // The profile loads asynchronously, so the test waits for it.
        AppTestSupport.idleUntil(() -> details.etUserName.getText().toString().equals("用户0171"));
        assertEquals("未实名", details.tvUserRealName.getText().toString());
        Ui.type(details, R.id.et_user_name, "小明");
        // The title's right-hand action saves the profile and closes the screen.
        Ui.click(details, R.id.tv_title_more);
        AppTestSupport.idleUntil(details::isFinishing);
        assertEquals("小明", user.get("nickName").getAsString());
    }

    @Test
    public void realNamedUserCannotChangeGenderOrBirthday() {
        JsonObject user = AppTestSupport.loggedIn("13800000172");
        // Status "0" is set before the screen opens, so the first load already shows the user as
        // real-named.
        user.addProperty("realNameStatus", "0");
        UserDetailsActivity details = openFromMine();
        AppTestSupport.idleUntil(() -> "已实名".equals(details.tvUserRealName.getText().toString()));
        Ui.click(details, R.id.tv_user_sex);
        // For a real-named user the gender row toasts instead of opening a picker.
        assertEquals("实名后不可修改生日日期和性别", Ui.toast());
        Ui.click(details, R.id.ll_real_name);
        assertEquals(HaveRealNameActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
