/*
 * Supplies SetPayPwdPresenter objects: get calls the two-argument constructor with the model and
 * view providers' values, then sets the remaining four fields with
 * SetPayPwdPresenter_MembersInjector's static setters. Each get call queries all six providers and
 * returns a new instance. create is a static wrapper around the constructor, and
 * newSetPayPwdPresenter returns a presenter with no field injection, leaving those fields null.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.SetPayPwdContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPayPwdPresenter_Factory implements Factory<SetPayPwdPresenter> {
  /**
   * Model and view feed the constructor; the four providers after them feed field assignment.
   */
  private final Provider<SetPayPwdContract.Model> modelProvider;

  private final Provider<SetPayPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores references; no provider is queried until get.
   */
  public SetPayPwdPresenter_Factory(
      Provider<SetPayPwdContract.Model> modelProvider,
      Provider<SetPayPwdContract.View> rootViewProvider,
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
  public SetPayPwdPresenter get() {
    // The presenter must exist before its package-private fields can be written, hence constructor
    // then setters.
    SetPayPwdPresenter instance = new SetPayPwdPresenter(modelProvider.get(), rootViewProvider.get());
    // mApplication must be set before updatePayPwd runs, since that method passes it to
    // UserCacheImpl.getUser and IntentUtils.tokenInvalid.
    SetPayPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SetPayPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SetPayPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SetPayPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SetPayPwdPresenter_Factory create(
      Provider<SetPayPwdContract.Model> modelProvider,
      Provider<SetPayPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SetPayPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Use only when the four fields will be injected separately; otherwise updatePayPwd runs with a
   * null mApplication and mErrorHandler.
   */
  public static SetPayPwdPresenter newSetPayPwdPresenter(
      SetPayPwdContract.Model model, SetPayPwdContract.View rootView) {
    return new SetPayPwdPresenter(model, rootView);
  }
}
