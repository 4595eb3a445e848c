package com.tordevia.zibotravel.app.utils;

import android.os.SystemClock;

/**
 * Guards a button against double taps: a second tap on the same view within the interval counts
 * as repeated.
 */
public class ButtonRepeatUtils {

    private static final long INTERVAL = 1000;
    private static long lastClickTime;
    private static int lastViewId;

    public static boolean isFastDoubleClick(int viewId) {
        return isFastDoubleClick(viewId, INTERVAL);
    }

    public static boolean isFastDoubleClick(int viewId, long interval) {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = viewId == lastViewId && now - lastClickTime < interval;
        lastViewId = viewId;
        lastClickTime = now;
        return repeated;
    }
}
