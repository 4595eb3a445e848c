/*
 * Sets up the framework through its ConfigModule hooks. applyOptions fills the
 * GlobalConfigModule.Builder with the base URL, the global HTTP handler, the error listener, the
 * Gson, Retrofit, OkHttp and RxCache configurations, and an HTTP logging interceptor. Each of the
 * three inject methods adds one lifecycle callback object to the list it is given. The class holds
 * no state of its own: everything it configures goes into the builder or lists passed in.
 */
package com.tordevia.zibotravel.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.tordevia.zibotravel.BuildConfig;
import com.tordevia.zibotravel.app.globalconfig.MyActivityLifecycleCallbacks;
import com.tordevia.zibotravel.app.globalconfig.MyAppLifecycles;
import com.tordevia.zibotravel.app.globalconfig.MyFragmentLifecycleCallbacks;
import com.tordevia.zibotravel.app.globalconfig.MyGlobalHttpHandler;
import com.tordevia.zibotravel.app.globalconfig.MyGsonConfiguration;
import com.tordevia.zibotravel.app.globalconfig.MyOkHttpConfiguration;
import com.tordevia.zibotravel.app.globalconfig.MyResponseErrorListener;
import com.tordevia.zibotravel.app.globalconfig.MyRetrofitConfiguration;
import com.tordevia.zibotravel.app.globalconfig.MyRxCacheConfiguration;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.http.HttpLoggingInterceptor;

import java.util.List;

/**
 * ================================================
 * 这里的每个配置,都是独立的模块,可以根据自己的项目需求酌情配置
 * 切勿混淆不同配置的业务含义,否则会为以后的升级埋坑
 * ================================================
 */
public class GlobalConfiguration implements ConfigModule {
    /**
     * Timber Log 标签 - 生命周期
     */
    public static final String TAG_ACTIVITY = "生命周期";

    /**
     * Timber Log 标签 - 网络请求
     */
    public static final String TAG_NET_REQUEST = "网络请求";

    /**
     * Timber Log 标签 - 网络响应
     */
    public static final String TAG_NET_RESPONSE = "网络响应";


    /**
     * 使用{@link ConfigModule.Builder}
     * 给框架配置一些配置参数,如果不想使用{@link ConfigModule},则可以给框架造入一个{@link ConfigModule}的实现类
     *
     * @param context
     * @param builder
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // ContextUtils is set up first in this method so it is ready before any of the handlers
        // below are built. The framework's own request logging is then turned off (Level.NONE), so
        // HTTP logs come only from the HttpLoggingInterceptor added last. Only
        // BuildConfig.API_HOST becomes the Retrofit base URL; the H5 and net-car hosts in Api are
        // not set here.
        ContextUtils.init(context);
        //1. 设置请求处理的日志显示,通常为了方便调试可以设置为 Level.ALL
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        //2. 设置请求的baseUrl
        builder.baseurl(BuildConfig.API_HOST)
                //3. 设置请求处理的额外操作,如Log,Token,Header统一添加,或者对一些特殊的desponse进行操作
                .globalHttpHandler(new MyGlobalHttpHandler(context))
                //4. 设置全局的请求错误处理,以避免在 ErrorHandleSubscriber 中操作,通常用于统一显示报错视图
                .responseErrorListener(new MyResponseErrorListener(context))
                //5. 设置 Gson 配置,可创建{@link GsonAdapter adapters}扩展框架
                .gsonConfiguration(new MyGsonConfiguration())
                //6. 设置 Retrofit 的配置,可在这里配置对 Retrofit 的所有操作
                .retrofitConfiguration(new MyRetrofitConfiguration())
                //7. 设置 OkHttpClient 的配置,可在这里配置对 OkHttpClient 的所有操作
                .okhttpConfiguration(new MyOkHttpConfiguration())
                //8. 设置 app 的缓存配置,可在这里配置对缓存的操作
                .rxCacheConfiguration(new MyRxCacheConfiguration())
                //9.  设置 http 请求的 log 的拦截
                .addInterceptor(new HttpLoggingInterceptor());
    }

    /**
     * @param context
     * @param lifecycles
     */
    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.delegate.AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在基类Application的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new MyAppLifecycles(context));
    }


    /**
     * Adds to the list it is given instead of replacing it, so any callbacks already in the list
     * stay registered next to MyActivityLifecycleCallbacks.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacks 的所有方法都会在Activity(包括三方库)的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new MyActivityLifecycleCallbacks());
    }


    /**
     * Works the same way for fragments. The list holds support-library
     * FragmentManager.FragmentLifecycleCallbacks, so the added object must extend that class.
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // FragmentLifecycleCallbacks 的所有方法都会在Fragment(包括三方库)的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new MyFragmentLifecycleCallbacks());
    }
}
