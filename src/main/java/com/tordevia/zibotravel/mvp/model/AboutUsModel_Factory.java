/*
 * Builds a ready AboutUsModel on each get call. It constructs the model with the repository
 * manager, then assigns the Gson and Application fields through the static setters of
 * AboutUsModel_MembersInjector. Each get reads all three providers again, so whether instances are
 * shared depends on those providers.
 */
package com.tordevia.zibotravel.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AboutUsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
                                Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static AboutUsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
                                              Provider<Application> mApplicationProvider) {
        return new AboutUsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    @Override
    public AboutUsModel get() {
        // The model is built first because the two fields can only be assigned on an existing
        // instance. The returned model has both fields already set, so it can issue requests at
        // once.
        AboutUsModel aboutUsModel = newAboutUsModel(repositoryManagerProvider.get());
        AboutUsModel_MembersInjector.injectMGson(aboutUsModel, mGsonProvider.get());
        AboutUsModel_MembersInjector.injectMApplication(aboutUsModel, mApplicationProvider.get());
        return aboutUsModel;
    }

    public static AboutUsModel newAboutUsModel(IRepositoryManager repositoryManager) {
        return new AboutUsModel(repositoryManager);
    }
}
