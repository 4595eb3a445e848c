/*
 * Wraps one SharedPreferences file, chosen by the SPName enum, with typed get and put overloads.
 * The constructor opens the file and keeps a single Editor that every put reuses. Each put calls
 * apply() at once, so writes go out one key at a time. Objects are stored as Base64 text of their
 * Gson JSON and read back through getObject with a Class or a Type.
 */
package com.tordevia.zibotravel.app.utils.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordevia.zibotravel.app.utils.ContextUtils;

import java.lang.reflect.Type;
import java.util.Set;

public class PreferencesManager {
    private SharedPreferences preferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Maps each store to its file name. mName is public and not final, and the constructor falls
     * back to Default when it is empty.
     */
    public enum SPName {
        /**
         * 默认存储的SP文件名
         */
        Default("tft_Preferences"),
        /**
         * 查询历史记录存储的SP文件名
         */
        SearchHistory("Search_History_Preferences"),
        /**
         * 白名单
         */
        WhiteList("white_list_preferences"),

        /**
         * 地址缓存
         */
        AddressPreferences("address_preferences");

        public String mName;

        SPName(String name) {
            this.mName = name;
        }
    }

    public PreferencesManager(SPName spName) {
        if (TextUtils.isEmpty(spName.mName)) {
            spName = SPName.Default;
        }
        preferences = ContextUtils.obtainContext().getSharedPreferences(spName.mName, Context.MODE_PRIVATE);
        mEditor = preferences.edit();
    }

    /**
     * 移除所有
     */
    public void clearAll() {
        // Removes every key in this instance's file only; files for other SPName values are
        // untouched.
        mEditor.clear().apply();
    }

    public float get(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public int get(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long get(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * A missing key reads as an empty string, not null.
     */
    public String get(String key) {
        return preferences.getString(key, "");
    }

    public String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public Set<String> get(String key, Set<String> defaultValue) {
        return preferences.getStringSet(key, defaultValue);
    }

    public boolean get(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Reverses put(String, Object): it decodes the Base64 text, builds a string in the platform
     * charset and parses it as JSON. Values written with put(String, String) are stored raw, so
     * reading them here decodes text that was never Base64-encoded.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String jsonStr = preferences.getString(key, "");
        byte[] encodey;
        encodey = Base64.decode(jsonStr, Base64.DEFAULT);
        String temp = new String(encodey);
        return new Gson().fromJson(temp, clazz);
    }

    /**
     * Same decode as above, for generic types built with a TypeToken, such as a List of beans; the
     * caller must cast the result.
     */
    public Object getObject(String key, Type type) {
        String jsonStr = preferences.getString(key, "");
        byte[] encodey;
        encodey = Base64.decode(jsonStr, Base64.DEFAULT);
        String temp = new String(encodey);
        return new Gson().fromJson(temp, type);
    }

    public void put(String key, float val) {
        mEditor.putFloat(key, val);
        mEditor.apply();
    }

    public void put(String key, int val) {
        mEditor.putInt(key, val);
        mEditor.apply();
    }

    public void put(String key, long val) {
        mEditor.putLong(key, val);
        mEditor.apply();
    }

    public void put(String key, Object object) {
        Gson gson = new Gson();
        // The JSON is turned into bytes with the platform default charset, which is the same
        // charset getObject uses to rebuild the string.
        String result = gson.toJson(object, new TypeToken<Object>() {
        }.getType());
        byte[] bytes = result.getBytes();
        String endodeStr = Base64.encodeToString(bytes, Base64.DEFAULT);
        // endodeStr is typed String, so this call resolves to the String overload and does not
        // recurse.
        put(key, endodeStr);
    }

    public void put(String key, String val) {
        mEditor.putString(key, val);
        mEditor.apply();
    }

    public void put(String key, boolean val) {
        mEditor.putBoolean(key, val);
        mEditor.apply();
    }
}
