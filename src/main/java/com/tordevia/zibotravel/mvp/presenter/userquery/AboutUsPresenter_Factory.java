/*
 * Creates AboutUsPresenter instances. get() obtains the model and view from their providers and
 * builds the presenter through newAboutUsPresenter(). It then assigns the error handler,
 * application, image loader and app manager with AboutUsPresenter_MembersInjector's static
 * setters. The presenter's constructor runs before those fields are set, so it cannot use them.
 * create() is the static way to build this factory.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.AboutUsContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AboutUsPresenter: the model and view go through the constructor, and the other four
 * dependencies are set as fields afterward.
 */
public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  /**
   * Every provider is asked again on each get(). Whether presenters share a model or view follows
   * from the provider's binding.
   */
  private final Provider<AboutUsContract.Model> modelProvider;

  private final Provider<AboutUsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AboutUsPresenter_Factory(
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider,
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
  public AboutUsPresenter get() {
    // Going through newAboutUsPresenter() is the same as calling the constructor, so any change to
    // the constructor's arguments needs to be made in only that one place.
    AboutUsPresenter instance =
        newAboutUsPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes a separate field and none reads another. All four are assigned before the
    // instance is returned, and checkUpdate relies on mErrorHandler being set.
    AboutUsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AboutUsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AboutUsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AboutUsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers. Nothing is read from them until get() runs.
   */
  public static AboutUsPresenter_Factory create(
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AboutUsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter has all four field dependencies null. get() fills them right after; any
   * other caller must do so itself.
   */
  public static AboutUsPresenter newAboutUsPresenter(
      AboutUsContract.Model model, AboutUsContract.View rootView) {
    return new AboutUsPresenter(model, rootView);
  }
}
