/*
 * Fills the four package-private fields of BusQueryMainPresenter from providers. injectMembers
 * takes one value from each provider and assigns it through the static inject methods, which the
 * presenter factory also calls directly right after construction. The fields are assigned one at a
 * time with no checks, so a provider returning null leaves that field null.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusQueryMainPresenter_MembersInjector implements MembersInjector<BusQueryMainPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;

    public BusQueryMainPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<ImageLoader> imageLoaderProvider,
                                                 Provider<AppManager> appManagerProvider) {

        this.mErrorHandlerProvider = errorHandlerProvider;
        this.mApplicationProvider = applicationProvider;
        this.mImageLoaderProvider = imageLoaderProvider;
        this.mAppManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(BusQueryMainPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Returns the MembersInjector interface type, so callers do not depend on this concrete class.
     */
    public static MembersInjector<BusQueryMainPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                                Provider<Application> applicationProvider,
                                                                Provider<ImageLoader> imageLoaderProvider,
                                                                Provider<AppManager> appManagerProvider) {
        return new BusQueryMainPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }


    /**
     * Writes the field directly, which works only because this class shares the presenter's
     * package and the field has default access.
     */
    public static void injectMErrorHandler(BusQueryMainPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }


    /**
     * Same direct assignment as above; the presenter reads this field nowhere except onDestroy,
     * where it is cleared.
     */
    public static void injectMApplication(BusQueryMainPresenter instance, Application application) {
        instance.mApplication = application;
    }


    public static void injectMImageLoader(BusQueryMainPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }


    public static void injectMAppManager(BusQueryMainPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

}
