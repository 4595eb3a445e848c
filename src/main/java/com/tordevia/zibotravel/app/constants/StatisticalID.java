package com.tordevia.zibotravel.app.constants;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

/**
 * Records a click event with Umeng analytics under its event id (e.g. "zb800033"). An empty id
 * records nothing.
 */
public class StatisticalID {

    public static void setStatistical(Context context, String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        MobclickAgent.onEvent(context, eventId);
    }
}
