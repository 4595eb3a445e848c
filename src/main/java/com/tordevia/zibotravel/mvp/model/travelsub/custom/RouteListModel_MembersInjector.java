/*
 * Assigns Gson and Application to an existing RouteListModel. injectMembers reads one value from
 * each provider and passes it to the static setters, and RouteListModel_Factory calls the same
 * setters after construction.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class RouteListModel_MembersInjector implements MembersInjector<RouteListModel>
{
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public RouteListModel_MembersInjector( Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Every call fetches fresh provider values and overwrites both fields.
     */
    @Override
    public void injectMembers( RouteListModel instance )
    {
        injectMGson( instance, this.mGsonProvider.get() );
        injectMApplication( instance, this.mApplicationProvider.get() );
    }

    public static MembersInjector<RouteListModel> create( Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        return new RouteListModel_MembersInjector( mGsonProvider, mApplicationProvider );
    }

    /**
     * Direct assignment with no null check, so a null Application simply leaves the field null.
     */
    public static void injectMApplication( RouteListModel instance, Application mApplication )
    {
        instance.mApplication = mApplication;
    }

    public static void injectMGson( RouteListModel instance, Gson mGson )
    {
        instance.mGson = mGson;
    }
}
