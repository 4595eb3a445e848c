/*
 * Creates NearByStationMainPresenter instances for Dagger. get() passes the model and view from
 * their providers to the constructor, then sets the four package-private fields through the static
 * setters of NearByStationMainPresenter_MembersInjector. Each get() builds a new presenter and
 * asks every provider again. The constructor casts the view to BaseFragment and reads its context,
 * so the view provider must yield a BaseFragment, and one attached to a context if mContext is to
 * be set.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearByStationMainPresenter_Factory implements Factory<NearByStationMainPresenter> {
    /**
     * Providers are stored unresolved until get() runs.
     */
    private final Provider<BusQueryContract.Model> modelProvider;

    private final Provider<BusQueryContract.NearByStationMainView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public NearByStationMainPresenter_Factory(Provider<BusQueryContract.Model> modelProvider,
                                              Provider<BusQueryContract.NearByStationMainView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
                                              Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
                                              Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public NearByStationMainPresenter get() {
        // The model and view go through the constructor and the rest are assigned afterwards, so
        // the injected fields are still null while the constructor runs.
        NearByStationMainPresenter instance = new NearByStationMainPresenter(modelProvider.get(), rootViewProvider.get());
        NearByStationMainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        NearByStationMainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        NearByStationMainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        NearByStationMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the six providers in a new factory.
     */
    public static NearByStationMainPresenter_Factory create(
            Provider<BusQueryContract.Model> modelProvider,
            Provider<BusQueryContract.NearByStationMainView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new NearByStationMainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection, so mErrorHandler stays null, and queryNearByStations hands it to its
     * ErrorHandleSubscriber.
     */
    public static NearByStationMainPresenter newNearByStationMainPresenter(
            BusQueryContract.Model model, BusQueryContract.NearByStationMainView rootView) {
        return new NearByStationMainPresenter(model, rootView);
    }
}
