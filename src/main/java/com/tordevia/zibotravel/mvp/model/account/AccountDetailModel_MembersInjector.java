/*
 * Fills AccountDetailModel's package-visible mGson and mApplication fields. They come either from
 * the providers via injectMembers or directly through the static setters that
 * AccountDetailModel_Factory calls.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AccountDetailModel_MembersInjector implements MembersInjector<AccountDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AccountDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(AccountDetailModel instance) {
        // Each call pulls a value from both providers, so a provider that does not cache gives
        // every instance its own object.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * A plain field assignment, which works only because this class shares the model's package and
     * the field is not private.
     */
    public static void injectMGson(AccountDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AccountDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static MembersInjector<AccountDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AccountDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }
}
