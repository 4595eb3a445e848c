/*
 * Creates TicketSelectModel objects for Dagger. The repository manager is passed to the
 * constructor, and then Gson and Application are written into the model through
 * TicketSelectModel_MembersInjector's static helpers. All three providers are kept and each is
 * asked once per get() call, so every call returns a new model.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TicketSelectModel_Factory implements Factory<TicketSelectModel>
{
    /**
     * Feeds the constructor; the two remaining providers are used only for field injection after
     * construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public TicketSelectModel_Factory( Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TicketSelectModel get()
    {
        // The injector helpers need an existing object, so construction comes first; Gson is
        // assigned before Application.
        TicketSelectModel instance = new TicketSelectModel( this.repositoryManagerProvider.get() );
        TicketSelectModel_MembersInjector.injectMGson( instance, this.mGsonProvider.get() );
        TicketSelectModel_MembersInjector.injectMApplication( instance, this.mApplicationProvider.get() );
        return instance;
    }

    public static TicketSelectModel_Factory create( Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        return new TicketSelectModel_Factory( repositoryManagerProvider, mGsonProvider, mApplicationProvider );
    }

    /**
     * Returns a model holding only the repository manager, with mGson and mApplication unset until
     * injection.
     */
    public static TicketSelectModel newTicketSelectModel( IRepositoryManager repositoryManager )
    {
        return new TicketSelectModel( repositoryManager );
    }
}
