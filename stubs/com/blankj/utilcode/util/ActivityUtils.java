// Stand-in for utilcode (com.blankj.utilcode): the served 1.30.7 needs androidx, which this support-library app can't load; written from this app's calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Starts from the top activity when one is known, else from the application in a new task.
     */
    public static void startActivity(Intent intent) {
        Activity top = Utils.getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        }
    }
}
