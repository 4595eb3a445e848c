/*
 * Produces TaxiCardActivityContract.Model for the taxi card screen. get() asks modelProvider for a
 * TaxiCardActivityModel, and TaxiCardActivityModule.provideTaxiCardActivityModel returns that
 * object typed as the contract. Preconditions.checkNotNull throws NullPointerException with the
 * @Provides message if it is null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.taxicard.TaxiCardActivityModel;

import javax.inject.Provider;

public final class TaxiCardActivityModule_ProvideTaxiCardActivityModelFactory implements Factory<TaxiCardActivityContract.Model> {
    private final TaxiCardActivityModule module;
    /**
     * Queried on every get(); whether calls share one model is decided by this provider.
     */
    private final Provider<TaxiCardActivityModel> modelProvider;

    public TaxiCardActivityModule_ProvideTaxiCardActivityModelFactory(
            TaxiCardActivityModule module, Provider<TaxiCardActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Same effect as the constructor; neither checks its arguments.
     */
    public static TaxiCardActivityModule_ProvideTaxiCardActivityModelFactory create(
            TaxiCardActivityModule module, Provider<TaxiCardActivityModel> modelProvider) {
        return new TaxiCardActivityModule_ProvideTaxiCardActivityModelFactory(module, modelProvider);
    }

    /**
     * Skips modelProvider: the caller passes the model and module directly, with the same null
     * check.
     */
    public static TaxiCardActivityContract.Model proxyProvideTaxiCardActivityModel(
            TaxiCardActivityModule instance, TaxiCardActivityModel model) {
        return Preconditions.checkNotNull(
                instance.provideTaxiCardActivityModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TaxiCardActivityContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideTaxiCardActivityModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
