/*
 * Returns the TravelGoTopUpContract.View that a TravelGoTopUpModule was created with, failing with
 * NullPointerException if it is null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;

public final class TravelGoTopUpModule_ProvideTravelGoTopUpViewFactory implements Factory<TravelGoTopUpContract.View> {
    private final TravelGoTopUpModule module;

    public TravelGoTopUpModule_ProvideTravelGoTopUpViewFactory(TravelGoTopUpModule module) {
        this.module = module;
    }

    public static TravelGoTopUpModule_ProvideTravelGoTopUpViewFactory create(TravelGoTopUpModule module) {
        return new TravelGoTopUpModule_ProvideTravelGoTopUpViewFactory(module);
    }

    /**
     * Static counterpart of get() that receives the module as an argument and returns the same
     * view under the same check.
     */
    public static TravelGoTopUpContract.View proxyProvideTravelGoTopUpView(TravelGoTopUpModule instance) {
        return Preconditions.checkNotNull(instance.provideTravelGoTopUpView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TravelGoTopUpContract.View get() {
        // Each call goes back to the module, so a view that was null at construction fails on
        // every lookup.
        return Preconditions.checkNotNull(module.provideTravelGoTopUpView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
