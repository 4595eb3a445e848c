/*
 * Assigns the Gson and Application fields of an existing AdvertisementModel. injectMembers sets
 * both from the stored providers, while the static injectors set a single field from a given value
 * and are used directly by AdvertisementModel_Factory.
 */
package com.tordevia.zibotravel.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AdvertisementModel_MembersInjector implements MembersInjector<AdvertisementModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AdvertisementModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AdvertisementModel> create(Provider<Gson> mGsonProvider,
                                                             Provider<Application> mApplicationProvider) {
        return new AdvertisementModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AdvertisementModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the package-private field directly, which only works while this class shares a
     * package with AdvertisementModel. Null is stored without a check.
     */
    public static void injectMGson(AdvertisementModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AdvertisementModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
