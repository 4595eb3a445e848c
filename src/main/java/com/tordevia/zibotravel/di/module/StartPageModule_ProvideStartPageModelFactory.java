/*
 * Produces StartPageContract.Model for the start page. get() asks modelProvider for a
 * StartPageModel, and StartPageModule.provideStartPageModel returns that same object typed as the
 * contract. Preconditions.checkNotNull then turns a null into a NullPointerException carrying the
 * @Provides message.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.StartPageContract;
import com.tordevia.zibotravel.mvp.model.StartPageModel;

import javax.inject.Provider;

/**
 * 启动页的model对象的实例工厂
 */
public final class StartPageModule_ProvideStartPageModelFactory implements Factory<StartPageContract.Model> {
    private final StartPageModule module;
    /**
     * Consulted on every get() call; this factory keeps no result of its own.
     */
    private final Provider<StartPageModel> modelProvider;

    public StartPageModule_ProvideStartPageModelFactory(
            StartPageModule module, Provider<StartPageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Equivalent to the constructor; both only store the two arguments.
     */
    public static StartPageModule_ProvideStartPageModelFactory create(
            StartPageModule module, Provider<StartPageModel> modelProvider) {
        return new StartPageModule_ProvideStartPageModelFactory(module, modelProvider);
    }

    // 静态代理方法，用传入的model调用provideStartPageModel
    public static StartPageContract.Model proxyProvideStartPageModel(
            StartPageModule instance, StartPageModel model) {
        return Preconditions.checkNotNull(
                instance.provideStartPageModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StartPageContract.Model get() {
        // modelProvider.get() runs first, so any failure there surfaces before the module is
        // called.
        return Preconditions.checkNotNull(
                module.provideStartPageModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
