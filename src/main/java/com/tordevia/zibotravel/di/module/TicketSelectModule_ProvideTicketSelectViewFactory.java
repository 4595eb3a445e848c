/*
 * Exposes the view held by a TicketSelectModule as TicketSelectContract.View, checking it for null
 * each time it is requested.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketSelectContract;

public final class TicketSelectModule_ProvideTicketSelectViewFactory implements Factory<TicketSelectContract.View> {
    private final TicketSelectModule module;

    public TicketSelectModule_ProvideTicketSelectViewFactory(TicketSelectModule module) {
        this.module = module;
    }

    public static TicketSelectModule_ProvideTicketSelectViewFactory create(TicketSelectModule module) {
        return new TicketSelectModule_ProvideTicketSelectViewFactory(module);
    }

    /**
     * Static variant that takes the module explicitly. It behaves the same as get() on a factory
     * created from that module.
     */
    public static TicketSelectContract.View proxyProvideTicketSelectView(TicketSelectModule instance) {
        return Preconditions.checkNotNull(instance.provideTicketSelectView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TicketSelectContract.View get() {
        // If the module was constructed with a null view, this throws NullPointerException
        // carrying the message shown.
        return Preconditions.checkNotNull(module.provideTicketSelectView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
