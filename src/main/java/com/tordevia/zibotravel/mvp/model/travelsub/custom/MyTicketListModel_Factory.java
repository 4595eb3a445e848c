/*
 * Builds MyTicketListModel objects for Dagger. The repository manager goes into the constructor,
 * and then Gson and Application are written into the model's fields by calling
 * MyTicketListModel_MembersInjector's static helpers. The factory keeps all three providers and
 * asks each of them once per get() call, so every call returns a new model.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyTicketListModel_Factory implements Factory<MyTicketListModel>
{
    /**
     * Only this provider feeds the constructor; the Gson and Application providers are used for
     * field injection after construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MyTicketListModel_Factory( Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MyTicketListModel get()
    {
        // The model has to be built first because the injector writes into an instance that
        // already exists; Gson is set before Application.
        MyTicketListModel instance = new MyTicketListModel( this.repositoryManagerProvider.get() );
        MyTicketListModel_MembersInjector.injectMGson( instance, this.mGsonProvider.get() );
        MyTicketListModel_MembersInjector.injectMApplication( instance, this.mApplicationProvider.get() );
        return instance;
    }

    public static MyTicketListModel_Factory create( Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        return new MyTicketListModel_Factory( repositoryManagerProvider, mGsonProvider, mApplicationProvider );
    }

    /**
     * Returns a model with only the repository manager set, so mGson and mApplication stay unset
     * until something injects them.
     */
    public static MyTicketListModel newMyTicketListModel( IRepositoryManager repositoryManager )
    {
        return new MyTicketListModel( repositoryManager );
    }
}
