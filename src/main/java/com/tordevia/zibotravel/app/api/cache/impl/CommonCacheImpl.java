/*
 * Caches string values under string keys in a private SharedPreferences file named "app_info",
 * with the app component's extras map in front of it as an in-memory layer. Writes and removals go
 * to both stores, while reads try the map first and fall back to the preferences. One instance is
 * built lazily and shared.
 */
package com.tordevia.zibotravel.app.api.cache.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.jess.arms.utils.ArmsUtils;
import com.tordevia.zibotravel.app.api.cache.CommonCache;
import com.tordevia.zibotravel.app.utils.ContextUtils;

import java.util.Map;

public class CommonCacheImpl implements CommonCache {

    private final String SP_NAME = "app_info";
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Map<String, Object> mExtras;


    private CommonCacheImpl() {
        mSharedPreferences = ContextUtils.obtainContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        // This is the app component's shared extras map, so clear() below empties every entry in
        // it, not only the keys this class wrote.
        mExtras = (Map) ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext()).extras();
    }

    /**
     * The holder class is initialized by the JVM on the first call here, which builds the single
     * instance once without explicit locking.
     */
    public static CommonCacheImpl getInstance() {
        return CommonCacheImpl.CommonCacheImplHolder.sCommonCacheImpl;
    }

    /**
     * 单例持有类
     */
    private static class CommonCacheImplHolder {
        private static final CommonCacheImpl sCommonCacheImpl = new CommonCacheImpl();
    }

    @Override
    public void clear() {
        mEditor.clear();
        mEditor.apply();
        mExtras.clear();
    }

    @Override
    public String getString(String key) {
        // A null key yields "" rather than null.
        String value = "";
        if (key == null) {
            return value;
        }
        value = (String) mExtras.get(key);
        // On a map miss the stored value is read, and a key missing from the preferences gives "",
        // which is then cached, so a later read of that key returns "" from the map without
        // touching the preferences.
        if (value == null) {
            value = mSharedPreferences.getString(key, "");
            mExtras.put(key, value);
        }
        return value;
    }

    @Override
    public void remove(String key) {
        if (key == null) {
            return;
        }
        mEditor.remove(key).apply();
        mExtras.remove(key);
    }

    /**
     * 保存字符串
     *
     * @param key     key
     * @param value   value
     */
    @Override
    public void saveString(String key, String value) {
        // Null keys and values are ignored, so a null can never be stored; remove() deletes a key
        // instead.
        if (key == null || value == null) {
            return;
        }
        // apply() writes the file asynchronously, and the map is updated right away so the next
        // getString sees the new value.
        mEditor.putString(key, value);
        mEditor.apply();
        mExtras.put(key, value);
    }

}
