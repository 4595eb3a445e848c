// Stand-in for utilcode (com.blankj.utilcode): the served 1.30.7 needs androidx, which this support-library app can't load; shared application and top-activity tracking for the utils below.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * The application is taken from android.app.ActivityThread, and activity lifecycle callbacks are
 * registered on it to know the top activity.
 */
final class Utils {

    private static Application sApp;
    /** Live activities, the most recently created or resumed last. */
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    private Utils() {
    }

    static synchronized Application getApp() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("the application can't be found", e);
        }
        if (app == null) {
            throw new IllegalStateException("the application is not created yet");
        }
        if (app != sApp) {
            app.registerActivityLifecycleCallbacks(new ActivityTracker());
            synchronized (ACTIVITIES) {
                ACTIVITIES.clear();
            }
            sApp = app;
        }
        return sApp;
    }

    /** The activity on top, or null if none is known or it is finishing. */
    static Activity getTopActivity() {
        getApp();
        synchronized (ACTIVITIES) {
            if (ACTIVITIES.isEmpty()) {
                return null;
            }
            Activity top = ACTIVITIES.getLast();
            return top.isFinishing() ? null : top;
        }
    }

    private static void moveToTop(Activity activity) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }
    }

    private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (ACTIVITIES) {
                ACTIVITIES.remove(activity);
            }
        }
    }
}
