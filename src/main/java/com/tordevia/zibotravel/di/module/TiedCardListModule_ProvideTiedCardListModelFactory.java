/*
 * Builds TiedCardListContract.Model instances by feeding a TiedCardListModel from modelProvider
 * into TiedCardListModule.provideTiedCardListModel. A non-null result is required, otherwise
 * NullPointerException is thrown with the given message.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardListContract;
import com.tordevia.zibotravel.mvp.model.invoice.TiedCardListModel;

import javax.inject.Provider;

public final class TiedCardListModule_ProvideTiedCardListModelFactory implements Factory<TiedCardListContract.Model> {
    private final TiedCardListModule module;
    /**
     * Consulted afresh on each get() call. The factory keeps no instance of its own, so reuse of
     * models is decided entirely by this provider.
     */
    private final Provider<TiedCardListModel> modelProvider;

    public TiedCardListModule_ProvideTiedCardListModelFactory(TiedCardListModule module, Provider<TiedCardListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TiedCardListModule_ProvideTiedCardListModelFactory create(TiedCardListModule module, Provider<TiedCardListModel> modelProvider) {
        return new TiedCardListModule_ProvideTiedCardListModelFactory(module, modelProvider);
    }

    /**
     * Lets code that already holds a module and a model apply the same mapping and null check
     * without creating a factory instance.
     */
    public static TiedCardListContract.Model proxyProvideTiedCardListModel(TiedCardListModule instance, TiedCardListModel model) {
        return Preconditions.checkNotNull(instance.provideTiedCardListModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TiedCardListContract.Model get() {
        return Preconditions.checkNotNull(module.provideTiedCardListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
