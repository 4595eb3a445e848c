/*
 * Builds StartPagePresenter instances for Dagger from six Providers. get() first constructs the
 * presenter from the model and view, then fills its four remaining fields through the static
 * setters of StartPagePresenter_MembersInjector. Construction has to come first because those
 * setters need a live instance.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.StartPageContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StartPagePresenter_Factory implements Factory<StartPagePresenter> {
  /**
   * Only the model and view providers feed the constructor; the other four are read after
   * construction to set fields.
   */
  private final Provider<StartPageContract.Model> modelProvider;

  private final Provider<StartPageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StartPagePresenter_Factory(
      Provider<StartPageContract.Model> modelProvider,
      Provider<StartPageContract.View> rootViewProvider,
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
  public StartPagePresenter get() {
    // Each call builds a new presenter, and the two constructor arguments are fetched from their
    // providers at this moment.
    StartPagePresenter instance =
        newStartPagePresenter(modelProvider.get(), rootViewProvider.get());
    // The field setters run in a fixed order: error handler, application, image loader, app
    // manager. None of them reads another field, so the order only decides which provider is asked
    // first.
    StartPagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StartPagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StartPagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StartPagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This static entry point has the same effect as the constructor; no provider is asked for a
   * value until get() runs.
   */
  public static StartPagePresenter_Factory create(
      Provider<StartPageContract.Model> modelProvider,
      Provider<StartPageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StartPagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so its four injected fields stay unset until a
   * setter assigns them.
   */
  public static StartPagePresenter newStartPagePresenter(
      StartPageContract.Model model, StartPageContract.View rootView) {
    return new StartPagePresenter(model, rootView);
  }
}
