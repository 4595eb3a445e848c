/*
 * Supplies AccountDetailModel instances for Dagger. get() builds a new model from the repository
 * manager provider, then sets mGson and mApplication through the members injector's static
 * setters. Each get() call asks every provider again and returns a fresh instance. The static
 * create and newAccountDetailModel helpers give other code either the factory or a bare model.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AccountDetailModel_Factory implements Factory<AccountDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AccountDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AccountDetailModel get() {
        // The constructor runs first and field injection second; because the model's request
        // methods read mGson, a model from this path is ready to use only once get() returns.
        AccountDetailModel instance = new AccountDetailModel(repositoryManagerProvider.get());
        AccountDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AccountDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AccountDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AccountDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model without field injection, so mGson and mApplication stay null until
     * injectMembers is run on it.
     */
    public static AccountDetailModel newAccountDetailModel(IRepositoryManager repositoryManager) {
        return new AccountDetailModel(repositoryManager);
    }
}
