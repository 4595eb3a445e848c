// Stand-in for MVPArms (com.jess.arms), written from this app's calls.
package com.jess.arms.integration.cache;

import android.support.annotation.Nullable;

public interface Cache<K, V> {
    int size();

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);
}
