/*
 * Assigns the Gson and Application fields of an existing GatewayModel. injectMembers sets both
 * from its providers, while the static injectors set one field each and are called directly by
 * GatewayModel_Factory.
 */
package com.tordevia.zibotravel.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class GatewayModel_MembersInjector implements MembersInjector<GatewayModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public GatewayModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<GatewayModel> create(Provider<Gson> mGsonProvider,
                                                       Provider<Application> mApplicationProvider) {
        return new GatewayModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(GatewayModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must stay in GatewayModel's
     * package. A null value is stored without a check.
     */
    public static void injectMGson(GatewayModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(GatewayModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
