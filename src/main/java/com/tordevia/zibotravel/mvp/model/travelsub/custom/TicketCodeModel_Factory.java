/*
 * Produces TicketCodeModel objects for Dagger. The repository manager goes into the constructor,
 * and then Gson and Application are assigned through TicketCodeModel_MembersInjector's static
 * helpers. get() asks every provider again on each call and returns a new model each time.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TicketCodeModel_Factory implements Factory<TicketCodeModel>
{
    /**
     * Only the repository manager reaches the constructor; Gson and Application are injected into
     * fields afterwards.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public TicketCodeModel_Factory( Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TicketCodeModel get()
    {
        // Construction comes before injection because the helpers assign fields on an existing
        // object; the order is Gson first, then Application.
        TicketCodeModel instance = new TicketCodeModel( this.repositoryManagerProvider.get() );
        TicketCodeModel_MembersInjector.injectMGson( instance, this.mGsonProvider.get() );
        TicketCodeModel_MembersInjector.injectMApplication( instance, this.mApplicationProvider.get() );
        return instance;
    }

    public static TicketCodeModel_Factory create( Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        return new TicketCodeModel_Factory( repositoryManagerProvider, mGsonProvider, mApplicationProvider );
    }

    /**
     * Creates a model whose mGson and mApplication remain unset until something injects them.
     */
    public static TicketCodeModel newTicketCodeModel( IRepositoryManager repositoryManager )
    {
        return new TicketCodeModel( repositoryManager );
    }
}
