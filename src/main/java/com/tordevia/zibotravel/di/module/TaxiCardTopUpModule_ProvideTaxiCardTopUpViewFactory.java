/*
 * Gives out TaxiCardTopUpContract.View by reading the view stored in TaxiCardTopUpModule at
 * construction. Both get() and the static proxy return that same reference, or throw
 * NullPointerException if it is null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;

public final class TaxiCardTopUpModule_ProvideTaxiCardTopUpViewFactory implements Factory<TaxiCardTopUpContract.View> {
    /**
     * Set once in the constructor and used by every get().
     */
    private final TaxiCardTopUpModule module;

    public TaxiCardTopUpModule_ProvideTaxiCardTopUpViewFactory(TaxiCardTopUpModule module) {
        this.module = module;
    }

    public static TaxiCardTopUpModule_ProvideTaxiCardTopUpViewFactory create(TaxiCardTopUpModule module) {
        return new TaxiCardTopUpModule_ProvideTaxiCardTopUpViewFactory(module);
    }

    /**
     * For callers holding the module rather than this factory.
     */
    public static TaxiCardTopUpContract.View proxyProvideTaxiCardTopUpView(TaxiCardTopUpModule instance) {
        return Preconditions.checkNotNull(instance.provideTaxiCardTopUpView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TaxiCardTopUpContract.View get() {
        return Preconditions.checkNotNull(module.provideTaxiCardTopUpView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
