/*
 * Sets AccountRechargeActivityModel's package-visible mGson and mApplication fields. injectMembers
 * pulls both values from providers, while the static setters let
 * AccountRechargeActivityModel_Factory assign values it already holds.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AccountRechargeActivityModel_MembersInjector implements MembersInjector<AccountRechargeActivityModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AccountRechargeActivityModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(AccountRechargeActivityModel instance) {
        // Both providers are queried on every call, so the instance receives whatever objects they
        // return at that moment.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * A direct field write, which is possible because the field is package-visible; onDestroy
     * later sets the same field back to null.
     */
    public static void injectMGson(AccountRechargeActivityModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AccountRechargeActivityModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static MembersInjector<AccountRechargeActivityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AccountRechargeActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }
}
