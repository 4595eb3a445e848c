/*
 * Assigns the four package-private fields of CollectionLineMainPresenter from their providers.
 * injectMembers reads each provider once and delegates to the static inject methods, which
 * CollectionLineMainPresenter_Factory also calls directly after construction. No value is checked,
 * so a null from a provider is stored as is.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionLineMainPresenter_MembersInjector implements MembersInjector<CollectionLineMainPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;

    public CollectionLineMainPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> imageLoaderProvider,
                                                       Provider<AppManager> appManagerProvider) {

        this.mErrorHandlerProvider = errorHandlerProvider;
        this.mApplicationProvider = applicationProvider;
        this.mImageLoaderProvider = imageLoaderProvider;
        this.mAppManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(CollectionLineMainPresenter instance) {
        // The four assignments touch separate fields, so their order has no effect on the outcome.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Returns the MembersInjector interface, so callers never depend on this concrete class.
     */
    public static MembersInjector<CollectionLineMainPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                                      Provider<Application> applicationProvider,
                                                                      Provider<ImageLoader> imageLoaderProvider,
                                                                      Provider<AppManager> appManagerProvider) {
        return new CollectionLineMainPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }


    /**
     * Direct field write that relies on the presenter field's default access within this package.
     */
    public static void injectMErrorHandler(CollectionLineMainPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }


    /**
     * The presenter passes this application to NetworkUtils, to the string lookup and to the line
     * detail intent, so it must be set before the list is refreshed or clicked.
     */
    public static void injectMApplication(CollectionLineMainPresenter instance, Application application) {
        instance.mApplication = application;
    }


    public static void injectMImageLoader(CollectionLineMainPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }


    public static void injectMAppManager(CollectionLineMainPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

}
