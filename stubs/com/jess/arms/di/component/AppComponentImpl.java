// Stand-in for MVPArms (com.jess.arms), written from this app's calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The AppComponent, wired by hand from the GlobalConfigModule. Gson, OkHttp and Retrofit are made
 * on first use, each once.
 */
public final class AppComponentImpl implements AppComponent {
    private static final int EXTRAS_MAX_SIZE = 500;

    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Provider<Gson> mGson;
    private final Provider<OkHttpClient> mOkHttpClient;
    private final Provider<Retrofit> mRetrofit;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader = new ImageLoader();
    private final Cache<String, Object> mExtras = new LruCache<>(EXTRAS_MAX_SIZE);

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mConfig = config;
        this.mGson = DoubleCheck.provider(this::provideGson);
        this.mOkHttpClient = DoubleCheck.provider(this::provideOkHttpClient);
        this.mRetrofit = DoubleCheck.provider(this::provideRetrofit);
        this.mRepositoryManager = new RepositoryManager(mRetrofit);
        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.responseErrorListener())
                .build();
    }

    private Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        if (mConfig.gsonConfiguration() != null) {
            mConfig.gsonConfiguration().configGson(mApplication, builder);
        }
        return builder.create();
    }

    private OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added with addInterceptor, unlike MVPArms, which adds its RequestInterceptor as a
        // network interceptor; here it runs once per call, before OkHttp's redirects and retries,
        // and does not see the headers OkHttp adds itself.
        builder.addInterceptor(new RequestInterceptor(mConfig.globalHttpHandler(), mConfig.printHttpLogLevel()));
        for (Interceptor interceptor : mConfig.interceptors()) {
            builder.addInterceptor(interceptor);
        }
        if (mConfig.okhttpConfiguration() != null) {
            mConfig.okhttpConfiguration().configOkhttp(mApplication, builder);
        }
        return builder.build();
    }

    private Retrofit provideRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(mConfig.baseurl())
                .client(mOkHttpClient.get());
        // The app's own factories go first, so they take precedence over the defaults below.
        if (mConfig.retrofitConfiguration() != null) {
            mConfig.retrofitConfiguration().configRetrofit(mApplication, builder);
        }
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson.get()));
        return builder.build();
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson.get();
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }
}
