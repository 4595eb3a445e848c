package com.tordevia.zibotravel.app.api.cache.impl;

import android.content.Context;

/**
 * Small string cache in its own preferences file (e.g. the last no-card recharge card number and
 * the last invoice header), kept across logouts.
 */
public class SpCacheUtils {

    private static final String FILE_NAME = "sp_cache";

    public static Object get(Context context, String key, Object defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, (String) defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, String.valueOf(value)).apply();
    }
}
