/*
 * Writes Gson and Application into the package-visible fields of a TicketSelectModel that is
 * already built. injectMembers takes one value from each provider and passes it to the static
 * helpers, which TicketSelectModel_Factory also calls directly after constructing a model.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TicketSelectModel_MembersInjector implements MembersInjector<TicketSelectModel>
{
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public TicketSelectModel_MembersInjector( Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call reads both providers again and overwrites whatever values the fields held before.
     */
    @Override
    public void injectMembers( TicketSelectModel instance )
    {
        injectMGson( instance, this.mGsonProvider.get() );
        injectMApplication( instance, this.mApplicationProvider.get() );
    }

    public static MembersInjector<TicketSelectModel> create( Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        return new TicketSelectModel_MembersInjector( mGsonProvider, mApplicationProvider );
    }

    /**
     * Direct assignment with no null check, so passing null leaves the field null.
     */
    public static void injectMApplication( TicketSelectModel instance, Application mApplication )
    {
        instance.mApplication = mApplication;
    }

    public static void injectMGson( TicketSelectModel instance, Gson mGson )
    {
        instance.mGson = mGson;
    }
}
