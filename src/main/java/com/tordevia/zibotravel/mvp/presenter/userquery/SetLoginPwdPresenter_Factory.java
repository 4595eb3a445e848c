/*
 * Builds SetLoginPwdPresenter instances for the dependency graph: get constructs one from the
 * model and view providers, then fills its four fields through
 * SetLoginPwdPresenter_MembersInjector's static setters. Every call to get asks each provider
 * again and returns a new presenter, so any sharing comes from the providers, not from this class.
 * create only wraps the six providers, and newSetLoginPwdPresenter builds a bare presenter whose
 * injected fields stay null until something injects them.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.SetLoginPwdContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetLoginPwdPresenter_Factory implements Factory<SetLoginPwdPresenter> {
  /**
   * Model and view feed the constructor; the four providers after them feed field injection.
   */
  private final Provider<SetLoginPwdContract.Model> modelProvider;

  private final Provider<SetLoginPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get.
   */
  public SetLoginPwdPresenter_Factory(
      Provider<SetLoginPwdContract.Model> modelProvider,
      Provider<SetLoginPwdContract.View> rootViewProvider,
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
  public SetLoginPwdPresenter get() {
    // Constructor first, fields second: the presenter's fields are not final and can only be
    // written once the object exists.
    SetLoginPwdPresenter instance =
        new SetLoginPwdPresenter(modelProvider.get(), rootViewProvider.get());
    // Each of these four setter calls writes a separate field, so their order does not matter.
    SetLoginPwdPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SetLoginPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SetLoginPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SetLoginPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SetLoginPwdPresenter_Factory create(
      Provider<SetLoginPwdContract.Model> modelProvider,
      Provider<SetLoginPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SetLoginPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication and the others stay null; they must be
   * injected before updatePwd is used.
   */
  public static SetLoginPwdPresenter newSetLoginPwdPresenter(
      SetLoginPwdContract.Model model, SetLoginPwdContract.View rootView) {
    return new SetLoginPwdPresenter(model, rootView);
  }
}
