/*
 * Writes Gson and Application into the package-visible fields of a MyTicketListModel that has
 * already been built. injectMembers takes one value from each provider and passes it to the static
 * helpers. The factory also calls those helpers directly right after it constructs a model.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyTicketListModel_MembersInjector implements MembersInjector<MyTicketListModel>
{
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MyTicketListModel_MembersInjector( Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Overwrites both fields on every call, so a second injection replaces the earlier values.
     */
    @Override
    public void injectMembers( MyTicketListModel instance )
    {
        injectMGson( instance, this.mGsonProvider.get() );
        injectMApplication( instance, this.mApplicationProvider.get() );
    }

    public static MembersInjector<MyTicketListModel> create( Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        return new MyTicketListModel_MembersInjector( mGsonProvider, mApplicationProvider );
    }

    /**
     * This is a plain field assignment with no null check, so a null argument leaves the field
     * null.
     */
    public static void injectMApplication( MyTicketListModel instance, Application mApplication )
    {
        instance.mApplication = mApplication;
    }

    public static void injectMGson( MyTicketListModel instance, Gson mGson )
    {
        instance.mGson = mGson;
    }
}
