/*
 * Builds a ready HomePageModel on each get call. It constructs the model with the repository
 * manager, then assigns the Gson and Application fields through the static setters of
 * HomePageModel_MembersInjector. Each get pulls from all three providers again, so whether
 * instances are reused depends on the providers.
 */
package com.tordevia.zibotravel.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class HomePageModel_Factory implements Factory<HomePageModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public HomePageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
                                 Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static HomePageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
                                               Provider<Application> mApplicationProvider) {
        return new HomePageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    @Override
    public HomePageModel get() {
        // The two fields can only be assigned on an existing instance, so construction comes
        // first. Skipping the Gson step would leave every request method passing null to
        // SignHelper.
        HomePageModel homePageModel = newHomePageModel(repositoryManagerProvider.get());
        HomePageModel_MembersInjector.injectMGson(homePageModel, mGsonProvider.get());
        HomePageModel_MembersInjector.injectMApplication(homePageModel, mApplicationProvider.get());
        return homePageModel;
    }

    public static HomePageModel newHomePageModel(IRepositoryManager repositoryManager) {
        return new HomePageModel(repositoryManager);
    }
}
