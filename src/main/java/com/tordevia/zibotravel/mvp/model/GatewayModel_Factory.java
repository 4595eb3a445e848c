/*
 * Builds a ready GatewayModel on each get call. It constructs the model with the repository
 * manager, then assigns the Gson and Application fields through the static setters of
 * GatewayModel_MembersInjector. Each call reads all three providers afresh, so whether the
 * collaborators are shared depends on those providers.
 */
package com.tordevia.zibotravel.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class GatewayModel_Factory implements Factory<GatewayModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public GatewayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
                                Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static GatewayModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
                                              Provider<Application> mApplicationProvider) {
        return new GatewayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    @Override
    public GatewayModel get() {
        // The instance has to exist before its fields can be assigned, so construction precedes
        // both injector calls. The caller receives the model with both fields set.
        GatewayModel gatewayModel = newGatewayModel(repositoryManagerProvider.get());
        GatewayModel_MembersInjector.injectMGson(gatewayModel, mGsonProvider.get());
        GatewayModel_MembersInjector.injectMApplication(gatewayModel, mApplicationProvider.get());
        return gatewayModel;
    }

    public static GatewayModel newGatewayModel(IRepositoryManager repositoryManager) {
        return new GatewayModel(repositoryManager);
    }
}
