/*
 * Covers the gateway screen's three exits. Login is started for a result, and the test plays that
 * result back through the gateway's shadow, since Robolectric does not pass results between
 * activities on its own. Register and guest each start their own screen. The guest exit leaves no
 * user cached, even after the earlier login in the same test.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gateway (nothing in the app opens it): log in for a result, register, or browse as a guest. */
@RunWith(RobolectricTestRunner.class)
public class GatewayActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginForResultClosesGatewayAndGuestClearsUser() {
        LoginActivityTest.registered("13800000191", "abc12345");
        GatewayActivity gateway = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        Ui.click(gateway, R.id.tv_login);
        // The login screen is built from the very intent the gateway started for a result.
        Intent toLogin = shadowOf(gateway).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        Ui.type(login, R.id.et_phone_login, "13800000191");
        Ui.type(login, R.id.et_pwd_login, "abc12345");
        Ui.click(login, R.id.bt_login_commint);
        // Login finishes once the submitted credentials are accepted.
        AppTestSupport.idleUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Delivers onActivityResult to the gateway with RESULT_OK, as the login screen set.
        shadowOf(gateway).receiveResult(toLogin, Activity.RESULT_OK, null);
        assertTrue(gateway.isFinishing());

        // A new gateway is needed because the first one is finishing.
        GatewayActivity again = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        Ui.click(again, R.id.tv_register);
        assertEquals(RegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Ui.click(again, R.id.ll_casual);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The user from the login above has been cleared by the guest choice.
        assertNull(UserCacheImpl.getInstance().getUser(app));
    }
}
