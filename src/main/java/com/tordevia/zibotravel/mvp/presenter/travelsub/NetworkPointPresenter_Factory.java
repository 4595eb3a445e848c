/*
 * Creates NetworkPointPresenter instances for the dependency graph. get() pulls a model and a view
 * from their providers and passes them to the constructor. It then hands the new presenter its
 * error handler, application, image loader and app manager through the static setters of
 * NetworkPointPresenter_MembersInjector. Because construction comes before those four assignments,
 * the presenter's constructor cannot use any of them. create() is the static way to build this
 * factory, and newNetworkPointPresenter() builds a presenter from model and view alone.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.travelsub.NetworkPointContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NetworkPointPresenter from model and view, then sets its four injected fields through
 * NetworkPointPresenter_MembersInjector.
 */
public final class NetworkPointPresenter_Factory implements Factory<NetworkPointPresenter> {
    /**
     * Every provider is read again on each get(). Whether two presenters share a model or a view
     * therefore depends on how that provider is bound, not on this factory.
     */
    private final Provider<NetworkPointContract.Model> modelProvider;
    private final Provider<NetworkPointContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public NetworkPointPresenter_Factory(
        Provider<NetworkPointContract.Model> modelProvider,
        Provider<NetworkPointContract.View> rootViewProvider,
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
    public NetworkPointPresenter get() {
        // A new presenter is built on every call; nothing here caches or reuses an earlier
        // instance.
        NetworkPointPresenter instance = new NetworkPointPresenter(modelProvider.get(), rootViewProvider.get());
        // Each setter writes its own field and none reads another, so the four calls do not depend
        // on one another's results. All of them finish before the instance is returned.
        NetworkPointPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        NetworkPointPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        NetworkPointPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        NetworkPointPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the six providers. No provider is read until get() runs, so building the factory
     * does not create any dependency yet.
     */
    public static NetworkPointPresenter_Factory create(
        Provider<NetworkPointContract.Model> modelProvider,
        Provider<NetworkPointContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new NetworkPointPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * The presenter returned here still has all four field dependencies null. A caller that uses
     * it must set them itself, for example through the injector's static setters.
     */
    public static NetworkPointPresenter newNetworkPointPresenter(NetworkPointContract.Model model, NetworkPointContract.View rootView) {
        return new NetworkPointPresenter(model, rootView);
    }
}
