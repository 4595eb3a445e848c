/*
 * Dagger Factory for UpdateLoginPwdPresenter: the six providers are stored unresolved and are
 * asked for values only when get() runs. Each get() call makes a new presenter, because nothing
 * here caches the instance. It passes model and view to the constructor and then fills the error
 * handler, Application, ImageLoader and AppManager, in that order. create() is the static entry
 * the generated component uses to build this factory. newUpdateLoginPwdPresenter skips field
 * injection entirely.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.UpdateLoginPwdContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UpdateLoginPwdPresenter from model and view, then sets its four injected fields through
 * UpdateLoginPwdPresenter_MembersInjector.
 */
public final class UpdateLoginPwdPresenter_Factory implements Factory<UpdateLoginPwdPresenter> {
    /**
     * Providers are held rather than values, so each get() resolves model and view again and a new
     * pair reaches every presenter built.
     */
    private final Provider<UpdateLoginPwdContract.Model> modelProvider;
    private final Provider<UpdateLoginPwdContract.View> rootViewProvider;
    /**
     * These four providers feed fields the presenter constructor does not take, so get() must set
     * them after construction.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers and calls none of them; resolving the dependency graph waits until
     * get().
     */
    public UpdateLoginPwdPresenter_Factory(
        Provider<UpdateLoginPwdContract.Model> modelProvider,
        Provider<UpdateLoginPwdContract.View> rootViewProvider,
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
    public UpdateLoginPwdPresenter get() {
        // The constructor needs model and view first, so these two providers are resolved before
        // any field is injected.
        UpdateLoginPwdPresenter instance = new UpdateLoginPwdPresenter(modelProvider.get(), rootViewProvider.get());
        // The static helpers of the MembersInjector are reused here, so this factory and
        // injectMembers write the same fields the same way.
        UpdateLoginPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        UpdateLoginPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        UpdateLoginPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        UpdateLoginPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * A static equivalent of the constructor; the arguments pass through in the same order, so
     * swapping two providers of one type here would not be caught by the compiler.
     */
    public static UpdateLoginPwdPresenter_Factory create(
        Provider<UpdateLoginPwdContract.Model> modelProvider,
        Provider<UpdateLoginPwdContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new UpdateLoginPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Builds a presenter with only model and view; its four injected fields stay at their default
     * null until something injects them.
     */
    public static UpdateLoginPwdPresenter newUpdateLoginPwdPresenter(UpdateLoginPwdContract.Model model, UpdateLoginPwdContract.View rootView) {
        return new UpdateLoginPwdPresenter(model, rootView);
    }
}
