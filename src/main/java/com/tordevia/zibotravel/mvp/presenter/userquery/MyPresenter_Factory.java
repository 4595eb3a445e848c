/*
 * Builds MyPresenter objects for Dagger by holding six Providers and combining their values on
 * each get() call. get() first constructs the presenter from the model and view providers. It then
 * hands the presenter to MyPresenter_MembersInjector's static setters, which fill the error
 * handler, Application, image loader and app manager fields. The construction has to come first
 * because those setters write into an existing instance. create() is how a component obtains the
 * factory, while newMyPresenter skips field injection entirely.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.MyContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six providers are final and set once by the constructor; get() reads every one of them again
 * on each call, so whether two presenters share a dependency is decided by how those providers are
 * scoped.
 */
public final class MyPresenter_Factory implements Factory<MyPresenter> {
    private final Provider<MyContract.Model> modelProvider;
    private final Provider<MyContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public MyPresenter_Factory(
        Provider<MyContract.Model> modelProvider,
        Provider<MyContract.View> rootViewProvider,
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
    public MyPresenter get() {
        // Model and view are constructor arguments, whereas the other four dependencies are
        // assigned as fields afterward in this fixed order: error handler, Application, image
        // loader, app manager.
        MyPresenter instance = new MyPresenter(modelProvider.get(), rootViewProvider.get());
        MyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none of them is called until get() runs.
     */
    public static MyPresenter_Factory create(
        Provider<MyContract.Model> modelProvider,
        Provider<MyContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new MyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Returns a presenter whose four field dependencies stay null until something injects them,
     * because only the constructor runs here.
     */
    public static MyPresenter newMyPresenter(MyContract.Model model, MyContract.View rootView) {
        return new MyPresenter(model, rootView);
    }
}
