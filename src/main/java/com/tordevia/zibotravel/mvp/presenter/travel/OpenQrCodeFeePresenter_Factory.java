/*
 * Dagger factory that builds a fully wired OpenQrCodeFeePresenter from six providers. It
 * constructs the presenter with the model and view, then fills the four field dependencies through
 * the static setters of OpenQrCodeFeePresenter_MembersInjector. Each call to get asks every
 * provider again, so whether instances are shared depends on how those providers are scoped.
 */
package com.tordevia.zibotravel.mvp.presenter.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.travel.OpenQrCodeFeeContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenQrCodeFeePresenter_Factory implements Factory<OpenQrCodeFeePresenter> {
  /**
   * The first two providers feed the constructor. The remaining four feed the field injection that
   * follows construction.
   */
  private final Provider<OpenQrCodeFeeContract.Model> modelProvider;
  private final Provider<OpenQrCodeFeeContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public OpenQrCodeFeePresenter_Factory(
      Provider<OpenQrCodeFeeContract.Model> modelProvider,
      Provider<OpenQrCodeFeeContract.View> rootViewProvider,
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
  public OpenQrCodeFeePresenter get() {
    // Field injection has to come after construction because the four fields are not constructor
    // parameters. The setters run in the same order as in injectMembers of the members injector.
    OpenQrCodeFeePresenter instance = new OpenQrCodeFeePresenter(modelProvider.get(), rootViewProvider.get());
    OpenQrCodeFeePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OpenQrCodeFeePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OpenQrCodeFeePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OpenQrCodeFeePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor; it takes the six providers and
   * only stores them.
   */
  public static OpenQrCodeFeePresenter_Factory create(
      Provider<OpenQrCodeFeeContract.Model> modelProvider,
      Provider<OpenQrCodeFeeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OpenQrCodeFeePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from a model and view alone, without calling any injector. The four
   * injected fields stay null until they are set separately.
   */
  public static OpenQrCodeFeePresenter newOpenQrCodeFeePresenter(OpenQrCodeFeeContract.Model model, OpenQrCodeFeeContract.View rootView) {
    return new OpenQrCodeFeePresenter(model, rootView);
  }
}
