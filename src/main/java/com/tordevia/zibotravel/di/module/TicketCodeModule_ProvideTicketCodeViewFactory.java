/*
 * Supplies TicketCodeContract.View by returning the view the given TicketCodeModule was built
 * with, and fails through Preconditions.checkNotNull if that view is null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketCodeContract;

public final class TicketCodeModule_ProvideTicketCodeViewFactory implements Factory<TicketCodeContract.View> {
    private final TicketCodeModule module;

    public TicketCodeModule_ProvideTicketCodeViewFactory(TicketCodeModule module) {
        this.module = module;
    }

    public static TicketCodeModule_ProvideTicketCodeViewFactory create(TicketCodeModule module) {
        return new TicketCodeModule_ProvideTicketCodeViewFactory(module);
    }

    public static TicketCodeContract.View proxyProvideTicketCodeView(TicketCodeModule instance) {
        return Preconditions.checkNotNull(instance.provideTicketCodeView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TicketCodeContract.View get() {
        // Reads the module's view on each call rather than caching it. A null passed to the module
        // constructor therefore surfaces here as a NullPointerException, not when the factory is
        // built.
        return Preconditions.checkNotNull(module.provideTicketCodeView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
