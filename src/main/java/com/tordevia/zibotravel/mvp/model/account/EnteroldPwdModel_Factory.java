/*
 * Supplies EnteroldPwdModel instances for Dagger. get() builds a new model from the repository
 * manager provider and then injects Gson and Application through
 * EnteroldPwdModel_MembersInjector's static setters. create returns a factory over the three
 * providers. newEnteroldPwdModel builds a model without injection.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class EnteroldPwdModel_Factory implements Factory<EnteroldPwdModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public EnteroldPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public EnteroldPwdModel get() {
        // Each get() returns a separate instance, and injection follows construction because the
        // constructor accepts only the repository manager.
        EnteroldPwdModel instance = new EnteroldPwdModel(repositoryManagerProvider.get());
        EnteroldPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        EnteroldPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static EnteroldPwdModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new EnteroldPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The returned model has null mGson and mApplication until injectMembers is run on it.
     */
    public static EnteroldPwdModel newEnteroldPwdModel(IRepositoryManager repositoryManager) {
        return new EnteroldPwdModel(repositoryManager);
    }
}
