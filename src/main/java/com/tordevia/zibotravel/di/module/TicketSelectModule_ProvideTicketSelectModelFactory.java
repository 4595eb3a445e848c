/*
 * Produces TicketSelectContract.Model on demand. get() pulls a TicketSelectModel from
 * modelProvider and hands it to TicketSelectModule.provideTicketSelectModel, which returns it
 * unchanged as the interface; it throws if the result is null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketSelectContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.TicketSelectModel;

import javax.inject.Provider;

public final class TicketSelectModule_ProvideTicketSelectModelFactory implements Factory<TicketSelectContract.Model> {
    private final TicketSelectModule module;
    /**
     * Queried on every get(), so one factory can yield a new or a shared model each time,
     * depending on how this provider behaves.
     */
    private final Provider<TicketSelectModel> modelProvider;

    public TicketSelectModule_ProvideTicketSelectModelFactory(TicketSelectModule module, Provider<TicketSelectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TicketSelectModule_ProvideTicketSelectModelFactory create(TicketSelectModule module, Provider<TicketSelectModel> modelProvider) {
        return new TicketSelectModule_ProvideTicketSelectModelFactory(module, modelProvider);
    }

    /**
     * Same null-checked call as get(), for a caller that supplies the model directly instead of
     * through a provider.
     */
    public static TicketSelectContract.Model proxyProvideTicketSelectModel(TicketSelectModule instance, TicketSelectModel model) {
        return Preconditions.checkNotNull(instance.provideTicketSelectModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TicketSelectContract.Model get() {
        return Preconditions.checkNotNull(module.provideTicketSelectModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
