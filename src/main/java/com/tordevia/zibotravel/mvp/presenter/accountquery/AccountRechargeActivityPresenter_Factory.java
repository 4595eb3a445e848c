/*
 * Creates AccountRechargeActivityPresenter for Dagger. get builds the presenter from the model and
 * view providers, then assigns the error handler, application, image loader and app manager
 * through the static setters of AccountRechargeActivityPresenter_MembersInjector. Each call
 * returns a new presenter and reads every provider again, so the factory does no scoping of its
 * own. create wires the factory, and newAccountRechargeActivityPresenter builds a presenter with
 * no field injection.
 */
package com.tordevia.zibotravel.mvp.presenter.accountquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.mvp.contract.AccountRechargeActivityContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountRechargeActivityPresenter_Factory implements Factory<AccountRechargeActivityPresenter> {
    /**
     * Six providers are held: two for constructor arguments and four for fields set after
     * construction.
     */
    private final Provider<AccountRechargeActivityContract.Model> modelProvider;

    private final Provider<AccountRechargeActivityContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AccountRechargeActivityPresenter_Factory(
            Provider<AccountRechargeActivityContract.Model> modelProvider,
            Provider<AccountRechargeActivityContract.View> rootViewProvider,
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
    public AccountRechargeActivityPresenter get() {
        AccountRechargeActivityPresenter instance =
                new AccountRechargeActivityPresenter(modelProvider.get(), rootViewProvider.get());
        AccountRechargeActivityPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        AccountRechargeActivityPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        AccountRechargeActivityPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        AccountRechargeActivityPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Stores the providers without reading any of them; they are first used in get.
     */
    public static AccountRechargeActivityPresenter_Factory create(
            Provider<AccountRechargeActivityContract.Model> modelProvider,
            Provider<AccountRechargeActivityContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new AccountRechargeActivityPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * The presenter returned here has null injected fields until the caller sets them, for example
     * through AccountRechargeActivityPresenter_MembersInjector.
     */
    public static AccountRechargeActivityPresenter newAccountRechargeActivityPresenter(
            AccountRechargeActivityContract.Model model,
            AccountRechargeActivityContract.View rootView) {
        return new AccountRechargeActivityPresenter(model, rootView);
    }
}
