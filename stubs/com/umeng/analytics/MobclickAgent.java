// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): the served 8.0.0 needs the unserved com.umeng.umsdk:common; written from this app's calls.
package com.umeng.analytics;

import android.content.Context;

/**
 * Analytics is not rebuilt: events are not recorded or sent anywhere.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    /** Nothing to save here; it never ends the process (the caller exits through AppManager). */
    public static void onKillProcess(Context context) {
    }
}
