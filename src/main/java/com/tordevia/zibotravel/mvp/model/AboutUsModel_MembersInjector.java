/*
 * Assigns the Gson and Application fields of an existing AboutUsModel. injectMembers sets both
 * from its providers, while the static injectors set one field at a time and are called directly
 * by AboutUsModel_Factory.
 */
package com.tordevia.zibotravel.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AboutUsModel_MembersInjector implements MembersInjector<AboutUsModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AboutUsModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AboutUsModel> create(Provider<Gson> mGsonProvider,
                                                       Provider<Application> mApplicationProvider) {
        return new AboutUsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AboutUsModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must stay in the same package as
     * AboutUsModel. A null argument is stored as it is, with no check.
     */
    public static void injectMGson(AboutUsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AboutUsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
