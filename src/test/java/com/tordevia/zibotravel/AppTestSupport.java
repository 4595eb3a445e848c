package com.tordevia.zibotravel;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import backend.Backend;
import backend.Store;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the backend replacement, waiting for its replies, and a logged-in user. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static Store store() {
        try {
            return Backend.start().store;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds: replies come to it from OkHttp's threads. */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out waiting", done.getAsBoolean());
    }

    /**
     * Taps as in a newly started app: the tap guards (Butterknife's one-tap-per-frame flag, the app's
     * double-tap guard) keep their state in statics, which outlive a test while the clock restarts.
     */
    public static void freshTaps() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ButtonRepeatUtils.isFastDoubleClick(0);
    }

    /** The user allowed location and the device's location switch is on. */
    public static void grantLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** A user registered on the backend and cached by the app with its token, as a login leaves them. */
    public static JsonObject loggedIn(String phone) {
        Store store = store();
        JsonObject user;
        synchronized (store) {
            user = store.addUser(phone, "abc12345");
            store.login(user);
        }
        UserCacheImpl.getInstance().saveUser(RuntimeEnvironment.getApplication(),
                new Gson().fromJson(Store.publicUser(user), User.class));
        return user;
    }
}
