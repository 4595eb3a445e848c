/*
 * Assigns DriverRouteModel's package-visible mGson and mApplication fields. injectMembers takes
 * both values from the providers, and the static setters let DriverRouteModel_Factory write values
 * it has already obtained.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class DriverRouteModel_MembersInjector implements MembersInjector<DriverRouteModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DriverRouteModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(DriverRouteModel instance) {
        // Calls get() on both providers each time, so repeated injection may replace the fields
        // with new objects.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * A plain field write, allowed because the field has no access modifier and this class is in
     * the same package.
     */
    public static void injectMGson(DriverRouteModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(DriverRouteModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static MembersInjector<DriverRouteModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DriverRouteModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }
}
