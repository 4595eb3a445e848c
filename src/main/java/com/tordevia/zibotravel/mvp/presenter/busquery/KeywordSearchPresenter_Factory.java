/*
 * Builds KeywordSearchPresenter instances for Dagger. get() calls the constructor with the view
 * from its provider, then fills the four package-private fields through the static setters of
 * KeywordSearchPresenter_MembersInjector. Each get() makes a new presenter and asks every provider
 * again, so no presenter is shared between calls.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.mvp.contract.busquery.KeywordSearchContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KeywordSearchPresenter_Factory implements Factory<KeywordSearchPresenter> {
    /**
     * Providers are kept unresolved; no value is fetched until get() runs.
     */
    private final Provider<KeywordSearchContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public KeywordSearchPresenter_Factory(Provider<KeywordSearchContract.View> rootViewProvider,
                                          Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
                                          Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public KeywordSearchPresenter get() {
        // Fields can only be set on a built instance, so the constructor runs first and the four
        // fields are still null while it runs.
        KeywordSearchPresenter instance = new KeywordSearchPresenter(rootViewProvider.get());
        KeywordSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        KeywordSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        KeywordSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        KeywordSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the given providers in a new factory.
     */
    public static KeywordSearchPresenter_Factory create(
            Provider<KeywordSearchContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new KeywordSearchPresenter_Factory(rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter from the view alone; mErrorHandler, mApplication, mImageLoader and
     * mAppManager stay null, so keywordSearch would pass a null context unless the caller injects
     * them.
     */
    public static KeywordSearchPresenter newKeywordSearchPresenter(
            KeywordSearchContract.View rootView) {
        return new KeywordSearchPresenter(rootView);
    }
}
