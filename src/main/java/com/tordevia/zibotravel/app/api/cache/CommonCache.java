package com.tordevia.zibotravel.app.api.cache;

/**
 * Key-value string cache. CommonCacheImpl never returns null from getString.
 */
public interface CommonCache {

    /**
     * 保存字符串
     *
     * @param key     key
     * @param value   value
     */
    void saveString(String key, String value);

    String getString(String key);

    void remove(String key);

    void clear();
}
