/*
 * Performs field injection on an existing NearByStationMainPresenter for Dagger. injectMembers
 * takes one value from each of the four providers and assigns it straight to the matching
 * package-private field. The static inject methods each set a single field and are also called by
 * NearByStationMainPresenter_Factory, so both ways of building a presenter assign through the same
 * code.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearByStationMainPresenter_MembersInjector implements MembersInjector<NearByStationMainPresenter> {
    /**
     * Each provider is asked again on every injectMembers call.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public NearByStationMainPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<NearByStationMainPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new NearByStationMainPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Overwrites whatever the fields hold, so calling this after onDestroy sets the four
     * references again.
     */
    @Override
    public void injectMembers(NearByStationMainPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * This handler is the one queryNearByStations gives its subscriber; onDestroy sets the field
     * back to null.
     */
    public static void injectMErrorHandler(NearByStationMainPresenter instance,
                                           RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * Assigned directly, which works because this class shares the presenter's package and the
     * field has no access modifier.
     */
    public static void injectMApplication(NearByStationMainPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(NearByStationMainPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(NearByStationMainPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
