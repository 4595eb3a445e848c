/*
 * Builds a ready MainModel on each get call. It constructs the model with the repository manager,
 * then assigns the Gson and Application fields through the static setters of
 * MainModel_MembersInjector. Every call reads the three providers again, so whether the model's
 * collaborators are shared is left to those providers.
 */
package com.tordevia.zibotravel.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
                             Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
                                           Provider<Application> mApplicationProvider) {
        return new MainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    @Override
    public MainModel get() {
        // The instance must exist before its fields can be written, which is why construction
        // precedes both injector calls. The returned model can call checkUpdate immediately.
        MainModel mainModel = newMainModel(repositoryManagerProvider.get());
        MainModel_MembersInjector.injectMGson(mainModel, mGsonProvider.get());
        MainModel_MembersInjector.injectMApplication(mainModel, mApplicationProvider.get());
        return mainModel;
    }

    public static MainModel newMainModel(IRepositoryManager repositoryManager) {
        return new MainModel(repositoryManager);
    }
}
