/*
 * Supplies RouteListModel instances to Dagger. get() passes the repository manager to the
 * constructor and then sets Gson and Application through RouteListModel_MembersInjector's static
 * helpers. Each call asks every provider again and returns a new model.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class RouteListModel_Factory implements Factory<RouteListModel>
{
    /**
     * This is the only provider used for the constructor; the other two fill fields after
     * construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public RouteListModel_Factory( Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public RouteListModel get()
    {
        // The instance must exist before the injector helpers can assign its fields; Gson is set
        // first and Application second.
        RouteListModel instance = new RouteListModel( this.repositoryManagerProvider.get() );
        RouteListModel_MembersInjector.injectMGson( instance, this.mGsonProvider.get() );
        RouteListModel_MembersInjector.injectMApplication( instance, this.mApplicationProvider.get() );
        return instance;
    }

    public static RouteListModel_Factory create( Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider )
    {
        return new RouteListModel_Factory( repositoryManagerProvider, mGsonProvider, mApplicationProvider );
    }

    /**
     * Builds a bare model, leaving mGson and mApplication null until injection runs.
     */
    public static RouteListModel newRouteListModel( IRepositoryManager repositoryManager )
    {
        return new RouteListModel( repositoryManager );
    }
}
