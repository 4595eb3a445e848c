/*
 * Creates AccountDetailPresenter for Dagger. It first builds the presenter from the model and view
 * providers, then fills its four field dependencies through the static setters of
 * AccountDetailPresenter_MembersInjector. Every get call builds a new presenter and reads each
 * provider again.
 */
package com.tordevia.zibotravel.mvp.presenter.accountquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.mvp.contract.accountquery.AccountDetailContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountDetailPresenter_Factory implements Factory<AccountDetailPresenter> {
    /**
     * One provider per dependency, kept so that each get call can read them; none is read at
     * construction time.
     */
    private final Provider<AccountDetailContract.Model> modelProvider;

    private final Provider<AccountDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AccountDetailPresenter_Factory(
            Provider<AccountDetailContract.Model> modelProvider,
            Provider<AccountDetailContract.View> rootViewProvider,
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
    public AccountDetailPresenter get() {
        AccountDetailPresenter instance =
                new AccountDetailPresenter(modelProvider.get(), rootViewProvider.get());
        AccountDetailPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        AccountDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AccountDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AccountDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static way to wire the factory; it only stores the providers and reads none of them until
     * get is called.
     */
    public static AccountDetailPresenter_Factory create(
            Provider<AccountDetailContract.Model> modelProvider,
            Provider<AccountDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new AccountDetailPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Builds the presenter without field injection, so its four injected fields stay null until
     * something such as AccountDetailPresenter_MembersInjector sets them.
     */
    public static AccountDetailPresenter newAccountDetailPresenter(
            AccountDetailContract.Model model, AccountDetailContract.View rootView) {
        return new AccountDetailPresenter(model, rootView);
    }
}
