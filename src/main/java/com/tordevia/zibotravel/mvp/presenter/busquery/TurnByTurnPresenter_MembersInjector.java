/*
 * Fills in the four field dependencies of a TurnByTurnPresenter after it exists. injectMembers
 * reads one value from each held provider and passes it to the matching static setter.
 * TurnByTurnPresenter_Factory calls the same setters directly while building. The setters write
 * the presenter's fields by name, so those fields must stay visible from this package or the
 * setters stop compiling.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four fields of a built TurnByTurnPresenter that its constructor does not take.
 */
public final class TurnByTurnPresenter_MembersInjector implements MembersInjector<TurnByTurnPresenter> {
    /**
     * No model or view provider is kept, because those two reach the presenter only through its
     * constructor.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public TurnByTurnPresenter_MembersInjector(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<TurnByTurnPresenter> create(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new TurnByTurnPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(TurnByTurnPresenter instance) {
        // A new value is drawn from each provider on every call, so injecting one presenter twice
        // can swap its fields for other objects if the providers return new ones.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * There is no null check: passing null clears the field, and the last call for a field wins.
     */
    public static void injectMErrorHandler(TurnByTurnPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(TurnByTurnPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(TurnByTurnPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(TurnByTurnPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
