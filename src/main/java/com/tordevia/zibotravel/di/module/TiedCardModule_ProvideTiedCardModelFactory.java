/*
 * Turns a TiedCardModel from the injected provider into TiedCardContract.Model via
 * TiedCardModule.provideTiedCardModel. Preconditions.checkNotNull is applied so a null never
 * leaves get().
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardContract;
import com.tordevia.zibotravel.mvp.model.invoice.TiedCardModel;

import javax.inject.Provider;

public final class TiedCardModule_ProvideTiedCardModelFactory implements Factory<TiedCardContract.Model> {
    private final TiedCardModule module;
    /**
     * Called inside every get(), so each request may get a fresh or a reused TiedCardModel, as
     * this provider decides.
     */
    private final Provider<TiedCardModel> modelProvider;

    public TiedCardModule_ProvideTiedCardModelFactory(TiedCardModule module, Provider<TiedCardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TiedCardModule_ProvideTiedCardModelFactory create(TiedCardModule module, Provider<TiedCardModel> modelProvider) {
        return new TiedCardModule_ProvideTiedCardModelFactory(module, modelProvider);
    }

    /**
     * Performs the same conversion and null check as get() for a caller that already holds a
     * TiedCardModel.
     */
    public static TiedCardContract.Model proxyProvideTiedCardModel(TiedCardModule instance, TiedCardModel model) {
        return Preconditions.checkNotNull(instance.provideTiedCardModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TiedCardContract.Model get() {
        return Preconditions.checkNotNull(module.provideTiedCardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
