/*
 * Supplies TravelGoTopUpContract.Model by taking a TravelGoTopUpModel from modelProvider, passing
 * it through TravelGoTopUpModule.provideTravelGoTopUpModel, and rejecting a null result with a
 * NullPointerException carrying the given message.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.travelgo.TravelGoTopUpModel;

import javax.inject.Provider;

public final class TravelGoTopUpModule_ProvideTravelGoTopUpModelFactory implements Factory<TravelGoTopUpContract.Model> {
    private final TravelGoTopUpModule module;
    /**
     * Invoked once per get(), with nothing stored by the factory, so whether models are reused
     * depends on this provider.
     */
    private final Provider<TravelGoTopUpModel> modelProvider;

    public TravelGoTopUpModule_ProvideTravelGoTopUpModelFactory(TravelGoTopUpModule module, Provider<TravelGoTopUpModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TravelGoTopUpModule_ProvideTravelGoTopUpModelFactory create(TravelGoTopUpModule module, Provider<TravelGoTopUpModel> modelProvider) {
        return new TravelGoTopUpModule_ProvideTravelGoTopUpModelFactory(module, modelProvider);
    }

    /**
     * Gives callers holding both a module and a TravelGoTopUpModel the same conversion and null
     * check that get() performs.
     */
    public static TravelGoTopUpContract.Model proxyProvideTravelGoTopUpModel(TravelGoTopUpModule instance, TravelGoTopUpModel model) {
        return Preconditions.checkNotNull(instance.provideTravelGoTopUpModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TravelGoTopUpContract.Model get() {
        return Preconditions.checkNotNull(module.provideTravelGoTopUpModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
