/*
 * Fills the four injectable fields of an already constructed SearchAllPresenter. injectMembers
 * takes one value from each provider and hands it to a static setter.
 * SearchAllPresenter_Factory.get() calls the same static setters right after construction, so both
 * paths assign the fields identically. The setters write the fields directly, which the language
 * allows only for code in the presenter's package.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchAllPresenter_MembersInjector implements MembersInjector<SearchAllPresenter> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public SearchAllPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                              Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
                                              Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Sets error handler, application, image loader and app manager in that order, the same order
     * the factory uses; calling it again on one instance overwrites all four with fresh provider
     * values.
     */
    public void injectMembers(SearchAllPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Returns the injector typed as the MembersInjector interface; the parameter order matches the
     * constructor.
     */
    public static MembersInjector<SearchAllPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                             Provider<Application> mApplicationProvider,
                                                             Provider<ImageLoader> mImageLoaderProvider,
                                                             Provider<AppManager> mAppManagerProvider) {
        return new SearchAllPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Plain assignment with no null check, so passing null clears the field.
     */
    public static void injectMErrorHandler(SearchAllPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(SearchAllPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(SearchAllPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(SearchAllPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
