/*
 * Builds TaxiCardTopUpContract.Model for the top-up screen. get() obtains a TaxiCardTopUpModel
 * from modelProvider and runs it through TaxiCardTopUpModule.provideTaxiCardTopUpModel, which
 * returns it unchanged. checkNotNull throws NullPointerException on null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.taxicard.TaxiCardTopUpModel;

import javax.inject.Provider;

public final class TaxiCardTopUpModule_ProvideTaxiCardTopUpModelFactory implements Factory<TaxiCardTopUpContract.Model> {
    private final TaxiCardTopUpModule module;
    /**
     * Called afresh on every get(); this factory keeps no result.
     */
    private final Provider<TaxiCardTopUpModel> modelProvider;

    public TaxiCardTopUpModule_ProvideTaxiCardTopUpModelFactory(
            TaxiCardTopUpModule module, Provider<TaxiCardTopUpModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TaxiCardTopUpModule_ProvideTaxiCardTopUpModelFactory create(
            TaxiCardTopUpModule module, Provider<TaxiCardTopUpModel> modelProvider) {
        return new TaxiCardTopUpModule_ProvideTaxiCardTopUpModelFactory(module, modelProvider);
    }

    /**
     * Static variant that uses the passed model instead of modelProvider, with the same null
     * check.
     */
    public static TaxiCardTopUpContract.Model proxyProvideTaxiCardTopUpModel(
            TaxiCardTopUpModule instance, TaxiCardTopUpModel model) {
        return Preconditions.checkNotNull(
                instance.provideTaxiCardTopUpModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TaxiCardTopUpContract.Model get() {
        // modelProvider.get() runs before the module is called, so a provider failure surfaces
        // first.
        return Preconditions.checkNotNull(
                module.provideTaxiCardTopUpModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
