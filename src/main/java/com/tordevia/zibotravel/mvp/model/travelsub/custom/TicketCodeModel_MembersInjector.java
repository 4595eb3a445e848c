/*
 * Fills the Gson and Application fields of a TicketCodeModel that is already constructed.
 * injectMembers takes one value from each provider and passes it to the static setters, which
 * TicketCodeModel_Factory also calls right after construction.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TicketCodeModel_MembersInjector implements MembersInjector<TicketCodeModel>
{
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public TicketCodeModel_MembersInjector( Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Fetches new values from both providers and overwrites the existing fields on every call.
     */
    @Override
    public void injectMembers( TicketCodeModel instance )
    {
        injectMGson( instance, this.mGsonProvider.get() );
        injectMApplication( instance, this.mApplicationProvider.get() );
    }

    public static MembersInjector<TicketCodeModel> create( Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        return new TicketCodeModel_MembersInjector( mGsonProvider, mApplicationProvider );
    }

    /**
     * Plain assignment with no null check, so a null argument leaves the field null.
     */
    public static void injectMApplication( TicketCodeModel instance, Application mApplication )
    {
        instance.mApplication = mApplication;
    }

    public static void injectMGson( TicketCodeModel instance, Gson mGson )
    {
        instance.mGson = mGson;
    }
}
