package com.tordevia.zibotravel.app.globalconfig;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.tordevia.zibotravel.BuildConfig;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.KeywordSearchActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.TurnByTurnActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.TurnByTurnMapActivity;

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
        // No annotation processor runs, so the /Tft pages that the code builds by path are registered here.
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/Tft/TurnByTurn", RouteMeta.build(RouteType.ACTIVITY, TurnByTurnActivity.class, "/Tft/TurnByTurn", "Tft", -1, Integer.MIN_VALUE));
            atlas.put("/Tft/TurnByTurnMap", RouteMeta.build(RouteType.ACTIVITY, TurnByTurnMapActivity.class, "/Tft/TurnByTurnMap", "Tft", -1, Integer.MIN_VALUE));
            atlas.put("/Tft/KeywordSearch", RouteMeta.build(RouteType.ACTIVITY, KeywordSearchActivity.class, "/Tft/KeywordSearch", "Tft", -1, Integer.MIN_VALUE));
        });
        CrashReport.initCrashReport(application);
        JPushInterface.init(application);
    }

    @Override
    public void onTerminate(Application application) {
    }
}
