// Stand-in for MVPArms (com.jess.arms), written from this app's calls.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

public interface IRepositoryManager {
    /** The Retrofit service for the given interface, made once and then reused. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
