/*
 * Supplies DriverRouteModel instances for Dagger. get() constructs a fresh model from the
 * repository manager provider and then injects Gson and Application through
 * DriverRouteModel_MembersInjector's static setters. create builds the factory from the three
 * providers. newDriverRouteModel builds a model with no field injection.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class DriverRouteModel_Factory implements Factory<DriverRouteModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DriverRouteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DriverRouteModel get() {
        // A new instance on every call; nothing is cached by this factory.
        DriverRouteModel instance = new DriverRouteModel(repositoryManagerProvider.get());
        DriverRouteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DriverRouteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DriverRouteModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DriverRouteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The fields remain null here, so the model needs injectMembers before getDriverInfo or
     * carRouteUpdateQrcode can sign with a real Gson.
     */
    public static DriverRouteModel newDriverRouteModel(IRepositoryManager repositoryManager) {
        return new DriverRouteModel(repositoryManager);
    }
}
