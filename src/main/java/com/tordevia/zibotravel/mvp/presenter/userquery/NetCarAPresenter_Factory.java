/*
 * Builds NetCarAPresenter objects for Dagger from six stored Providers. Each get() call constructs
 * a new presenter from the model and view providers. It then passes the instance to
 * NetCarAPresenter_MembersInjector's static setters, which assign the error handler, Application,
 * image loader and app manager. The construction must happen before injection because the setters
 * write fields on an existing object. create() supplies the factory to a component, and
 * newNetCarAPresenter builds a presenter without any field injection.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.NetCarAContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All six providers are final and assigned once; get() calls every one of them again each time, so
 * their scoping decides whether presenters share instances.
 */
public final class NetCarAPresenter_Factory implements Factory<NetCarAPresenter> {
    private final Provider<NetCarAContract.Model> modelProvider;
    private final Provider<NetCarAContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public NetCarAPresenter_Factory(
        Provider<NetCarAContract.Model> modelProvider,
        Provider<NetCarAContract.View> rootViewProvider,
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
    public NetCarAPresenter get() {
        // Only the model and view are constructor arguments; the remaining four dependencies are
        // set as fields afterward in a fixed order. Until that completes, request methods such as
        // getNetCarToken would see a null mApplication.
        NetCarAPresenter instance = new NetCarAPresenter(modelProvider.get(), rootViewProvider.get());
        NetCarAPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        NetCarAPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        NetCarAPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        NetCarAPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Stores the providers without invoking them; values are fetched only when get() runs.
     */
    public static NetCarAPresenter_Factory create(
        Provider<NetCarAContract.Model> modelProvider,
        Provider<NetCarAContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new NetCarAPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * The returned presenter's four injected fields remain null, because no members injection is
     * applied here.
     */
    public static NetCarAPresenter newNetCarAPresenter(
        NetCarAContract.Model model, NetCarAContract.View rootView) {
        return new NetCarAPresenter(model, rootView);
    }
}
