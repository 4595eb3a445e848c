/*
 * Returns the TiedCardListContract.View stored in a TiedCardListModule, turning a null view into a
 * NullPointerException at lookup time.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardListContract;

public final class TiedCardListModule_ProvideTiedCardListViewFactory implements Factory<TiedCardListContract.View> {
    private final TiedCardListModule module;

    public TiedCardListModule_ProvideTiedCardListViewFactory(TiedCardListModule module) {
        this.module = module;
    }

    public static TiedCardListModule_ProvideTiedCardListViewFactory create(TiedCardListModule module) {
        return new TiedCardListModule_ProvideTiedCardListViewFactory(module);
    }

    /**
     * Static form of get() for a caller that passes the module in; the result and the null check
     * match get().
     */
    public static TiedCardListContract.View proxyProvideTiedCardListView(TiedCardListModule instance) {
        return Preconditions.checkNotNull(instance.provideTiedCardListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TiedCardListContract.View get() {
        // No caching: every call asks the module again, so a null stored in the module fails on
        // each request.
        return Preconditions.checkNotNull(module.provideTiedCardListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
