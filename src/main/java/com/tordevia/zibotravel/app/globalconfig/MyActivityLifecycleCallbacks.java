/*
 * Each of the seven callbacks writes one info line, the activity's toString followed by the
 * callback's name, under GlobalConfiguration.TAG_ACTIVITY, and does nothing else. Timber writes
 * the line only when a tree is planted, which MyAppLifecycles does only when BuildConfig.LOG_DEBUG
 * is set; otherwise every call is a no-op.
 */
package com.tordevia.zibotravel.app.globalconfig;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tordevia.zibotravel.app.GlobalConfiguration;

import timber.log.Timber;

/**
 * Logs each activity's lifecycle under the lifecycle tag.
 */
public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // savedInstanceState is not inspected, so a fresh creation and a re-creation log the same
        // line.
        Timber.tag(GlobalConfiguration.TAG_ACTIVITY).i(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.tag(GlobalConfiguration.TAG_ACTIVITY).i(activity + " - onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.tag(GlobalConfiguration.TAG_ACTIVITY).i(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.tag(GlobalConfiguration.TAG_ACTIVITY).i(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.tag(GlobalConfiguration.TAG_ACTIVITY).i(activity + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // outState is left untouched, so nothing is added to the saved state.
        Timber.tag(GlobalConfiguration.TAG_ACTIVITY).i(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.tag(GlobalConfiguration.TAG_ACTIVITY).i(activity + " - onActivityDestroyed");
    }
}
