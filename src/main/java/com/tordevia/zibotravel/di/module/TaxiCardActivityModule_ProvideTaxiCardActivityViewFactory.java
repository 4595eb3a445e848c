/*
 * Supplies TaxiCardActivityContract.View by delegating to TaxiCardActivityModule, which returns
 * the view it received at construction, so every get() gives the same reference.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;

public final class TaxiCardActivityModule_ProvideTaxiCardActivityViewFactory implements Factory<TaxiCardActivityContract.View> {
    /**
     * Fixed once; each get() reads through this module.
     */
    private final TaxiCardActivityModule module;

    public TaxiCardActivityModule_ProvideTaxiCardActivityViewFactory(TaxiCardActivityModule module) {
        this.module = module;
    }

    public static TaxiCardActivityModule_ProvideTaxiCardActivityViewFactory create(TaxiCardActivityModule module) {
        return new TaxiCardActivityModule_ProvideTaxiCardActivityViewFactory(module);
    }

    /**
     * Static route taking the module directly; like get(), it throws NullPointerException if the
     * stored view is null.
     */
    public static TaxiCardActivityContract.View proxyProvideTaxiCardActivityView(TaxiCardActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideTaxiCardActivityView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TaxiCardActivityContract.View get() {
        return Preconditions.checkNotNull(module.provideTaxiCardActivityView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
