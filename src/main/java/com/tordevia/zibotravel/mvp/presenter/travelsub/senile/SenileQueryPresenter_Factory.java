/*
 * Dagger factory that builds SenileQueryPresenter from six providers. get() calls the constructor
 * with the model and view, then sets the four field dependencies through the static methods of
 * SenileQueryPresenter_MembersInjector. Each get() call makes a new presenter and calls every
 * provider again. create wraps the constructor. newSenileQueryPresenter builds an instance with
 * only the model and view, so its four fields stay null unless they are injected later.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.senile;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.travelsub.senile.SenileQueryContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SenileQueryPresenter_Factory implements Factory<SenileQueryPresenter> {
    /**
     * Supplies the model passed to the presenter's constructor.
     */
    private final Provider<SenileQueryContract.Model> modelProvider;

    private final Provider<SenileQueryContract.View> rootViewProvider;

    /**
     * The last four providers serve field injection, not the constructor.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers; nothing is fetched until get() runs.
     */
    public SenileQueryPresenter_Factory(
            Provider<SenileQueryContract.Model> modelProvider,
            Provider<SenileQueryContract.View> rootViewProvider,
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
    public SenileQueryPresenter get() {
        // Construction comes first because the injector methods assign fields on an existing
        // instance.
        SenileQueryPresenter instance = new SenileQueryPresenter(modelProvider.get(), rootViewProvider.get());
        // The four fields are set in this order: error handler, application, image loader, app
        // manager. Each provider is called once per get().
        SenileQueryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SenileQueryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SenileQueryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SenileQueryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point with the same parameter order as the constructor.
     */
    public static SenileQueryPresenter_Factory create(
            Provider<SenileQueryContract.Model> modelProvider,
            Provider<SenileQueryContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SenileQueryPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Skips the providers and field injection, so the error handler and application fields are
     * null on the returned presenter.
     */
    public static SenileQueryPresenter newSenileQueryPresenter(
            SenileQueryContract.Model model, SenileQueryContract.View rootView) {
        return new SenileQueryPresenter(model, rootView);
    }
}
