/*
 * Fills the four fields of TravelGoTopUpPresenter that sit outside its constructor. Each static
 * inject method assigns one field directly and is also called by the factory's get(), and
 * injectMembers reads one value from every stored provider and applies them to an instance built
 * elsewhere. Direct assignment relies on the presenter's fields having package visibility and on
 * this class sharing their package.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.travelgo;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelGoTopUpPresenter_MembersInjector implements MembersInjector<TravelGoTopUpPresenter> {
    /**
     * Only the four field dependencies are held here; the model and view reach the presenter
     * through its constructor, not through this class.
     */
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public TravelGoTopUpPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                  Provider<Application> mApplicationProvider,
                                                  Provider<ImageLoader> mImageLoaderProvider,
                                                  Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<TravelGoTopUpPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                                 Provider<Application> mApplicationProvider,
                                                                 Provider<ImageLoader> mImageLoaderProvider,
                                                                 Provider<AppManager> mAppManagerProvider) {
        return new TravelGoTopUpPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider,
                mImageLoaderProvider, mAppManagerProvider);
    }

    public static void injectMAppManager(TravelGoTopUpPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    /**
     * Overwrites whatever the field held, so injecting twice replaces the Application reference
     * that later balance and consume replies use.
     */
    public static void injectMApplication(TravelGoTopUpPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectMErrorHandler(TravelGoTopUpPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectMImageLoader(TravelGoTopUpPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public void injectMembers(TravelGoTopUpPresenter instance) {
        // The error handler comes first, then the application, image loader and app manager,
        // matching the factory so both paths query the providers in the same sequence.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }
}
