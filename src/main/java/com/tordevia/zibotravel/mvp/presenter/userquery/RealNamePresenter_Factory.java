/*
 * Produces RealNamePresenter objects for Dagger using six stored Providers. Each get() call builds
 * a new presenter from the model and view providers. It then fills the error handler, Application,
 * image loader and app manager through RealNamePresenter_MembersInjector's static setters. The
 * construction must come first, since those setters write fields of an existing instance. create()
 * gives a component the factory, and newRealNamePresenter returns a presenter with no field
 * injection applied.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.RealNameContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six providers are final and assigned once; get() queries all of them on every call, so
 * sharing between presenters depends on how each provider is scoped.
 */
public final class RealNamePresenter_Factory implements Factory<RealNamePresenter> {
    private final Provider<RealNameContract.Model> modelProvider;
    private final Provider<RealNameContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public RealNamePresenter_Factory(
        Provider<RealNameContract.Model> modelProvider,
        Provider<RealNameContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public RealNamePresenter get() {
        // The model and view go to the constructor, and the other four dependencies are assigned
        // as fields afterward in a fixed order. goRealName needs mApplication from this step when
        // it updates the cached user.
        RealNamePresenter instance = new RealNamePresenter(modelProvider.get(), rootViewProvider.get());
        RealNamePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        RealNamePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        RealNamePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        RealNamePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; no provider is called until get() runs.
     */
    public static RealNamePresenter_Factory create(
        Provider<RealNameContract.Model> modelProvider,
        Provider<RealNameContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new RealNamePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * The result has null error handler, Application, image loader and app manager fields, because
     * only the constructor runs here.
     */
    public static RealNamePresenter newRealNamePresenter(
        RealNameContract.Model model, RealNameContract.View rootView) {
        return new RealNamePresenter(model, rootView);
    }
}
