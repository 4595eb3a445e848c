package com.tordevia.zibotravel.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain string preferences. get/put/clear use the account file, which clear() empties on logout;
 * getEx/putEx use a second file that clear() leaves alone, for data kept across accounts.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";
    private static final String FILE_NAME_EX = "share_data_ex";

    public static String get(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void clear(Context context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static String getEx(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE_NAME_EX, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putEx(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME_EX, Context.MODE_PRIVATE).edit();
        editor.putString(key, value).apply();
    }
}
