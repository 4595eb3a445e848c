/*
 * Builds a ready AdvertisementModel on each get call. It constructs the model with the repository
 * manager from its provider, then fills the Gson and Application fields through the static setters
 * of AdvertisementModel_MembersInjector. Every call reads all three providers again, so any
 * sharing of instances is decided by the providers, not here.
 */
package com.tordevia.zibotravel.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AdvertisementModel_Factory implements Factory<AdvertisementModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AdvertisementModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
                                      Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static AdvertisementModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
                                                    Provider<Application> mApplicationProvider) {
        return new AdvertisementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    @Override
    public AdvertisementModel get() {
        // Construction must come before the two field assignments, which need an existing
        // instance. Without them, the request methods would hand a null Gson to SignHelper.
        AdvertisementModel advertisementModel = newAdvertisementModel(repositoryManagerProvider.get());
        AdvertisementModel_MembersInjector.injectMGson(advertisementModel, mGsonProvider.get());
        AdvertisementModel_MembersInjector.injectMApplication(advertisementModel, mApplicationProvider.get());
        return advertisementModel;
    }

    public static AdvertisementModel newAdvertisementModel(IRepositoryManager repositoryManager) {
        return new AdvertisementModel(repositoryManager);
    }
}
