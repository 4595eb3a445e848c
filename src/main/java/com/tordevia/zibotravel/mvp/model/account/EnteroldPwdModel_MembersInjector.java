/*
 * Writes EnteroldPwdModel's package-visible mGson and mApplication fields. injectMembers takes
 * both from the providers, and the static setters serve EnteroldPwdModel_Factory.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class EnteroldPwdModel_MembersInjector implements MembersInjector<EnteroldPwdModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public EnteroldPwdModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(EnteroldPwdModel instance) {
        // Both providers are queried on every call, so injecting twice can replace the earlier
        // objects.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct assignment to a package-visible field; the model's onDestroy later sets this same
     * field back to null.
     */
    public static void injectMGson(EnteroldPwdModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(EnteroldPwdModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static MembersInjector<EnteroldPwdModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new EnteroldPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }
}
