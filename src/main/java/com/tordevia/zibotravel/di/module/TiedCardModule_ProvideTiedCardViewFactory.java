/*
 * Hands out the TiedCardContract.View stored in a TiedCardModule, throwing if that stored view is
 * null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardContract;

public final class TiedCardModule_ProvideTiedCardViewFactory implements Factory<TiedCardContract.View> {
    private final TiedCardModule module;

    public TiedCardModule_ProvideTiedCardViewFactory(TiedCardModule module) {
        this.module = module;
    }

    public static TiedCardModule_ProvideTiedCardViewFactory create(TiedCardModule module) {
        return new TiedCardModule_ProvideTiedCardViewFactory(module);
    }

    /**
     * Static counterpart of get() that takes the module as an argument and gives the same result.
     */
    public static TiedCardContract.View proxyProvideTiedCardView(TiedCardModule instance) {
        return Preconditions.checkNotNull(instance.provideTiedCardView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TiedCardContract.View get() {
        // Re-reads the module's view on each call instead of keeping a copy.
        return Preconditions.checkNotNull(module.provideTiedCardView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
