// Stand-in for MVPArms (com.jess.arms), written from this app's calls.
package com.jess.arms.integration.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An in-memory cache that drops the least recently used entry once it holds more than maxSize.
 * It is also a Map, because the app reads the extras cache through a Map view.
 */
public class LruCache<K, V> extends LinkedHashMap<K, V> implements Cache<K, V> {
    private final int mMaxSize;

    public LruCache(int maxSize) {
        super(16, 0.75f, true);
        this.mMaxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > mMaxSize;
    }
}
