package com.tordevia.zibotravel.app.globalconfig;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import retrofit2.Retrofit;

/**
 * The framework's Retrofit (base url, Gson converter, RxJava2 call adapter) is used as it is.
 */
public class MyRetrofitConfiguration implements ClientModule.RetrofitConfiguration {

    @Override
    public void configRetrofit(Context context, Retrofit.Builder builder) {
    }
}
