/*
 * Creates SttingPresenter objects for Dagger. get() calls the two-argument constructor with the
 * model and view, then assigns the error handler, application, image loader and app manager
 * through SttingPresenter_MembersInjector's static setters. The instance must exist before those
 * setters can run, and all six providers are asked again on every get() call.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.SttingContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SttingPresenter_Factory implements Factory<SttingPresenter> {
  /**
   * The model and view providers supply the constructor arguments; the remaining four supply field
   * values set afterwards.
   */
  private final Provider<SttingContract.Model> modelProvider;

  private final Provider<SttingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SttingPresenter_Factory(
      Provider<SttingContract.Model> modelProvider,
      Provider<SttingContract.View> rootViewProvider,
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
  public SttingPresenter get() {
    // Every call yields a distinct presenter, because newSttingPresenter always uses new.
    SttingPresenter instance = newSttingPresenter(modelProvider.get(), rootViewProvider.get());
    // Field values are set in a fixed order, and each setter stands alone, so reordering them
    // changes nothing but the order of provider calls.
    SttingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SttingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SttingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SttingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This is equivalent to the constructor: it only stores the providers and performs no lookups.
   */
  public static SttingPresenter_Factory create(
      Provider<SttingContract.Model> modelProvider,
      Provider<SttingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SttingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs a presenter without its four injected fields; they remain null until a setter or
   * injectMembers assigns them.
   */
  public static SttingPresenter newSttingPresenter(
      SttingContract.Model model, SttingContract.View rootView) {
    return new SttingPresenter(model, rootView);
  }
}
