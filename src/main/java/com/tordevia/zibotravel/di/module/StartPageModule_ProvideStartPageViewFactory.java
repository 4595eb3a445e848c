/*
 * Hands out the start page's StartPageContract.View by reading it from StartPageModule, which
 * returns the view it was built with, so every call yields that same reference.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.StartPageContract;

/**
 * 启动页的view对象的实例工厂
 */
public final class StartPageModule_ProvideStartPageViewFactory implements Factory<StartPageContract.View> {
    /**
     * Fixed at construction and shared by every get().
     */
    private final StartPageModule module;

    public StartPageModule_ProvideStartPageViewFactory(StartPageModule module) {
        this.module = module;
    }

    public static StartPageModule_ProvideStartPageViewFactory create(
            StartPageModule module) {
        return new StartPageModule_ProvideStartPageViewFactory(module);
    }

    public static StartPageContract.View proxyProvideStartPageView(StartPageModule instance) {
        // Throws NullPointerException with the given message when the module holds a null view;
        // otherwise returns it unchanged.
        return Preconditions.checkNotNull(
                instance.provideStartPageView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建view，对应provideStartPageView方法
     */
    @Override
    public StartPageContract.View get() {
        return Preconditions.checkNotNull(
                module.provideStartPageView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
