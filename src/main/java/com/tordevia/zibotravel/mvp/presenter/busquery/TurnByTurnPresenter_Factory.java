/*
 * Turns six providers into TurnByTurnPresenter instances on demand. The providers arrive through
 * the constructor or the static create and do not change afterwards. Every call to get reads the
 * model and view providers to run the presenter's constructor. It then reads the other four and
 * passes each value to the matching static setter of TurnByTurnPresenter_MembersInjector.
 * newTurnByTurnPresenter offers the constructor step alone.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.busquery.TurnByTurnContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TurnByTurnPresenter from model and view, then sets its four injected fields through
 * TurnByTurnPresenter_MembersInjector.
 */
public final class TurnByTurnPresenter_Factory implements Factory<TurnByTurnPresenter> {
    /**
     * The providers are split by use: the first two feed the presenter's constructor, the other
     * four feed the field setters, and get reads each of them exactly once per presenter.
     */
    private final Provider<TurnByTurnContract.Model> modelProvider;
    private final Provider<TurnByTurnContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public TurnByTurnPresenter_Factory(
        Provider<TurnByTurnContract.Model> modelProvider,
        Provider<TurnByTurnContract.View> rootViewProvider,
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
    public TurnByTurnPresenter get() {
        // The instance must exist before any field can be written, so construction always comes
        // before the four setters.
        TurnByTurnPresenter instance = new TurnByTurnPresenter(modelProvider.get(), rootViewProvider.get());
        // Each setter is a plain field assignment, so a null from a provider is stored as is, with
        // no check.
        TurnByTurnPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TurnByTurnPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TurnByTurnPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TurnByTurnPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static TurnByTurnPresenter_Factory create(
        Provider<TurnByTurnContract.Model> modelProvider,
        Provider<TurnByTurnContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        // Gives the same result as the constructor, with the providers kept in the order given.
        return new TurnByTurnPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Only the constructor runs here, so the four fields that get writes are left for the caller
     * to set, for example through injectMembers.
     */
    public static TurnByTurnPresenter newTurnByTurnPresenter(TurnByTurnContract.Model model, TurnByTurnContract.View rootView) {
        return new TurnByTurnPresenter(model, rootView);
    }
}
