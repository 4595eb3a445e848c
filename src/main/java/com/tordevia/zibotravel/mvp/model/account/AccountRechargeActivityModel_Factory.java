/*
 * Supplies AccountRechargeActivityModel instances for Dagger. Each get() call creates a new model
 * from the repository manager, then sets its Gson and Application through the members injector's
 * static setters. create builds the factory from the three providers.
 * newAccountRechargeActivityModel builds a model that has no field injection.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AccountRechargeActivityModel_Factory implements Factory<AccountRechargeActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AccountRechargeActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AccountRechargeActivityModel get() {
        // Construction comes before injection, and the model's request methods depend on mGson, so
        // the instance is usable only after both injector calls.
        AccountRechargeActivityModel instance = new AccountRechargeActivityModel(repositoryManagerProvider.get());
        AccountRechargeActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AccountRechargeActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AccountRechargeActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AccountRechargeActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The returned model has null mGson and mApplication until injectMembers is run on it; calling
     * a request method before then signs with a null Gson.
     */
    public static AccountRechargeActivityModel newAccountRechargeActivityModel(IRepositoryManager repositoryManager) {
        return new AccountRechargeActivityModel(repositoryManager);
    }
}
