/*
 * Supplies SttingContract.Model for the settings screen by pulling a SttingModel from
 * modelProvider and passing it through SttingModule.provideSttingModel, which returns it
 * unchanged. A null result is rejected with NullPointerException.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.SttingContract;
import com.tordevia.zibotravel.mvp.model.SttingModel;

import javax.inject.Provider;

public final class SttingModule_ProvideSttingModelFactory implements Factory<SttingContract.Model> {
    private final SttingModule module;
    /**
     * Called on each get(); this factory caches nothing, so object reuse depends on the provider.
     */
    private final Provider<SttingModel> modelProvider;

    public SttingModule_ProvideSttingModelFactory(
            SttingModule module, Provider<SttingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Same as calling the constructor; the arguments are stored without checks.
     */
    public static SttingModule_ProvideSttingModelFactory create(
            SttingModule module, Provider<SttingModel> modelProvider) {
        return new SttingModule_ProvideSttingModelFactory(module, modelProvider);
    }

    /**
     * Static variant that takes the module and model directly and applies the same null check.
     */
    public static SttingContract.Model proxyProvideSttingModel(
            SttingModule instance, SttingModel model) {
        return Preconditions.checkNotNull(
                instance.provideSttingModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建model，对应provideSttingModel方法
     */
    @Override
    public SttingContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideSttingModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
