/*
 * Supplies TicketCodeContract.Model by passing the TicketCodeModel from an injected provider
 * through TicketCodeModule.provideTicketCodeModel, then rejecting a null result via
 * Preconditions.checkNotNull.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketCodeContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.TicketCodeModel;

import javax.inject.Provider;

public final class TicketCodeModule_ProvideTicketCodeModelFactory implements Factory<TicketCodeContract.Model> {
    private final TicketCodeModule module;
    /**
     * get() asks this provider for a TicketCodeModel on every call, so whether the same model is
     * shared depends on the provider, not on this factory.
     */
    private final Provider<TicketCodeModel> modelProvider;

    public TicketCodeModule_ProvideTicketCodeModelFactory(TicketCodeModule module, Provider<TicketCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TicketCodeModule_ProvideTicketCodeModelFactory create(TicketCodeModule module, Provider<TicketCodeModel> modelProvider) {
        return new TicketCodeModule_ProvideTicketCodeModelFactory(module, modelProvider);
    }

    /**
     * Static path for callers that already hold both the module and a model. It applies the same
     * null check as get().
     */
    public static TicketCodeContract.Model proxyProvideTicketCodeModel(TicketCodeModule instance, TicketCodeModel model) {
        return Preconditions.checkNotNull(instance.provideTicketCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TicketCodeContract.Model get() {
        return Preconditions.checkNotNull(module.provideTicketCodeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
