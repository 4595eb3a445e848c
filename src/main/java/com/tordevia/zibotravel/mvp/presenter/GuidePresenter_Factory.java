/*
 * Dagger Factory for GuidePresenter. get builds the presenter from the model and view providers,
 * then fills its four remaining fields through the static methods of
 * GuidePresenter_MembersInjector. create wraps the six providers. newGuidePresenter builds a
 * presenter whose four injected fields stay null.
 */
package com.tordevia.zibotravel.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.GuideContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final Provider<GuideContract.Model> modelProvider;

  private final Provider<GuideContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The constructor only stores the providers; no provider is asked for a value until get is
   * called.
   */
  public GuidePresenter_Factory(
      Provider<GuideContract.Model> modelProvider,
      Provider<GuideContract.View> rootViewProvider,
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
  public GuidePresenter get() {
    // Each get call asks each of the six providers once and returns a fresh presenter. Model and
    // view go through the constructor because the presenter requires them there; the other four
    // fields are set afterwards.
    GuidePresenter instance =
        new GuidePresenter(modelProvider.get(), rootViewProvider.get());
    // The order of these four calls has no effect, since each one writes a separate field.
    GuidePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GuidePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GuidePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GuidePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GuidePresenter_Factory create(
      Provider<GuideContract.Model> modelProvider,
      Provider<GuideContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GuidePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Used when the caller supplies model and view itself. The error handler, application, image
   * loader and app manager stay null until they are injected.
   */
  public static GuidePresenter newGuidePresenter(GuideContract.Model model, GuideContract.View rootView) {
    return new GuidePresenter(model, rootView);
  }
}
