/*
 * Makes TiedCardListPresenter instances from six providers captured at construction. Each get call
 * produces a new presenter by passing the model and view to its constructor. It then passes the
 * error handler, application, image loader and app manager to the static setters of
 * TiedCardListPresenter_MembersInjector, so the presenter is complete before it is returned.
 * newTiedCardListPresenter stops after the constructor.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardListContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TiedCardListPresenter from model and view, then sets its four injected fields through
 * TiedCardListPresenter_MembersInjector.
 */
public final class TiedCardListPresenter_Factory implements Factory<TiedCardListPresenter> {
    /**
     * These are read only inside get, once each per presenter built.
     */
    private final Provider<TiedCardListContract.Model> modelProvider;
    private final Provider<TiedCardListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public TiedCardListPresenter_Factory(
        Provider<TiedCardListContract.Model> modelProvider,
        Provider<TiedCardListContract.View> rootViewProvider,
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
    public TiedCardListPresenter get() {
        // The presenter must exist before its fields can be written, so construction precedes the
        // setters.
        TiedCardListPresenter instance = new TiedCardListPresenter(modelProvider.get(), rootViewProvider.get());
        TiedCardListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        // mApplication is needed by both request methods, which pass it to
        // IntentUtils.tokenInvalid on statuses 1100010 and 1100014.
        TiedCardListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TiedCardListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TiedCardListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Produces the same factory as the constructor with these providers.
     */
    public static TiedCardListPresenter_Factory create(
        Provider<TiedCardListContract.Model> modelProvider,
        Provider<TiedCardListContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new TiedCardListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Only the constructor runs, so mErrorHandler and the other three fields are not set by this
     * method.
     */
    public static TiedCardListPresenter newTiedCardListPresenter(TiedCardListContract.Model model, TiedCardListContract.View rootView) {
        return new TiedCardListPresenter(model, rootView);
    }
}
