/*
 * Builds a ready-to-use TransferAccountsPresenter on every get call. The model and view providers
 * supply the constructor arguments. The error handler, Application, ImageLoader and AppManager are
 * then written into the new instance through the static methods of
 * TransferAccountsPresenter_MembersInjector. The six providers are asked once each per get, and
 * nothing is cached between calls, so each call yields a separate presenter. The Application must
 * come through this injection, because the presenter uses it to clear preferences when a
 * cancellation succeeds.
 */
package com.tordevia.zibotravel.mvp.presenter.accountquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.mvp.contract.TransferAccountsContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferAccountsPresenter_Factory implements Factory<TransferAccountsPresenter> {
  /**
   * The model and view providers feed the constructor. The other four providers feed field
   * assignment afterwards.
   */
  private final Provider<TransferAccountsContract.Model> modelProvider;

  private final Provider<TransferAccountsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferAccountsPresenter_Factory(
      Provider<TransferAccountsContract.Model> modelProvider,
      Provider<TransferAccountsContract.View> rootViewProvider,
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
  public TransferAccountsPresenter get() {
    // The instance must exist before the injector's static methods can write its fields. The model
    // and view reach the base presenter through this construction.
    TransferAccountsPresenter instance =
        newTransferAccountsPresenter(modelProvider.get(), rootViewProvider.get());
    // All four fields are set before the instance is returned, so a caller gets a presenter whose
    // cancellation flow already has its error handler and Application, unless a provider returned
    // null.
    TransferAccountsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TransferAccountsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TransferAccountsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TransferAccountsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, with the same six providers in the
   * same order.
   */
  public static TransferAccountsPresenter_Factory create(
      Provider<TransferAccountsContract.Model> modelProvider,
      Provider<TransferAccountsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransferAccountsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Construction alone leaves all four framework fields null. A presenter built only this way has
   * no error handler and no Application until the injector fills them.
   */
  public static TransferAccountsPresenter newTransferAccountsPresenter(TransferAccountsContract.Model model, TransferAccountsContract.View rootView) {
    return new TransferAccountsPresenter(model, rootView);
  }
}
