/*
 * Looks up the TravelGoQueryContract.View kept by a TravelGoQueryModule and throws
 * NullPointerException when that view is null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;

public final class TravelGoQueryModule_ProvideTravelGoQueryViewFactory implements Factory<TravelGoQueryContract.View> {
    private final TravelGoQueryModule module;

    public TravelGoQueryModule_ProvideTravelGoQueryViewFactory(TravelGoQueryModule module) {
        this.module = module;
    }

    public static TravelGoQueryModule_ProvideTravelGoQueryViewFactory create(TravelGoQueryModule module) {
        return new TravelGoQueryModule_ProvideTravelGoQueryViewFactory(module);
    }

    /**
     * Static version of get() for a caller that passes in the module; the result and the null
     * handling are identical.
     */
    public static TravelGoQueryContract.View proxyProvideTravelGoQueryView(TravelGoQueryModule instance) {
        return Preconditions.checkNotNull(instance.provideTravelGoQueryView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TravelGoQueryContract.View get() {
        // The module is queried on every call, so the returned view is always whatever the module
        // currently holds.
        return Preconditions.checkNotNull(module.provideTravelGoQueryView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
