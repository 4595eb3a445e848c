/*
 * Yields TravelGoQueryContract.Model by obtaining a TravelGoQueryModel from modelProvider, passing
 * it through TravelGoQueryModule.provideTravelGoQueryModel, and throwing NullPointerException with
 * the shown message if the outcome is null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.travelgo.TravelGoQueryModel;

import javax.inject.Provider;

public final class TravelGoQueryModule_ProvideTravelGoQueryModelFactory implements Factory<TravelGoQueryContract.Model> {
    private final TravelGoQueryModule module;
    /**
     * Asked for a model inside each get(), so this factory caches nothing and instance sharing is
     * determined by this provider.
     */
    private final Provider<TravelGoQueryModel> modelProvider;

    public TravelGoQueryModule_ProvideTravelGoQueryModelFactory(TravelGoQueryModule module, Provider<TravelGoQueryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TravelGoQueryModule_ProvideTravelGoQueryModelFactory create(TravelGoQueryModule module, Provider<TravelGoQueryModel> modelProvider) {
        return new TravelGoQueryModule_ProvideTravelGoQueryModelFactory(module, modelProvider);
    }

    /**
     * Applies the module's mapping and the null check to a model supplied by the caller, matching
     * what get() does with a provided one.
     */
    public static TravelGoQueryContract.Model proxyProvideTravelGoQueryModel(TravelGoQueryModule instance, TravelGoQueryModel model) {
        return Preconditions.checkNotNull(instance.provideTravelGoQueryModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TravelGoQueryContract.Model get() {
        return Preconditions.checkNotNull(module.provideTravelGoQueryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
