package com.tordevia.zibotravel.app.globalconfig;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.tordevia.zibotravel.BuildConfig;

import cn.jpush.android.api.JPushInterface;
import timber.log.Timber;

/**
 * The application's own start-up, run by the framework's Application: logging (only when
 * BuildConfig.LOG_DEBUG), the router, crash reports and push. Analytics (Umeng) has no start-up call
 * here: its SDK is started from the Umeng common SDK, which the app does not carry.
 */
public class MyAppLifecycles implements AppLifecycles {

    public MyAppLifecycles(Context context) {
    }

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        if (BuildConfig.LOG_DEBUG) {
            Timber.plant(new Timber.DebugTree());
            Logger.addLogAdapter(new AndroidLogAdapter());
        }
        ARouter.init(application);
        CrashReport.initCrashReport(application);
        JPushInterface.init(application);
    }

    @Override
    public void onTerminate(Application application) {
    }
}
