// Stand-in for MVPArms (com.jess.arms), written from this app's calls.
package com.jess.arms.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ClientModule {
    private ClientModule() {
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    /** RxCache is not used by this app, so there is nothing to configure. */
    public interface RxCacheConfiguration {
    }
}
