/*
 * Builds a fully wired TicketSelectPresenter for Dagger. get() constructs the presenter from the
 * Model and View providers, then fills its four package-private fields through the static setters
 * of TicketSelectPresenter_MembersInjector. The six providers are held from construction. Every
 * call to get() queries each provider again and returns a new presenter, so whether instances are
 * shared depends only on what the providers return.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketSelectContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TicketSelectPresenter_Factory implements Factory<TicketSelectPresenter> {
  private final Provider<TicketSelectContract.Model> modelProvider;

  private final Provider<TicketSelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TicketSelectPresenter_Factory(
      Provider<TicketSelectContract.Model> modelProvider,
      Provider<TicketSelectContract.View> rootViewProvider,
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

  /**
   * Construction has to come before field injection, because the setters need an existing
   * instance. The setters run in a fixed order, though no field depends on another.
   */
  @Override
  public TicketSelectPresenter get() {
    TicketSelectPresenter instance =
        new TicketSelectPresenter(modelProvider.get(), rootViewProvider.get());
    TicketSelectPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    TicketSelectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TicketSelectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TicketSelectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers; nothing is resolved until get() is called.
   */
  public static TicketSelectPresenter_Factory create(
      Provider<TicketSelectContract.Model> modelProvider,
      Provider<TicketSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TicketSelectPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from only the Model and View. Its error handler, Application, ImageLoader
   * and AppManager stay null unless the caller injects them afterwards, for instance through
   * TicketSelectPresenter_MembersInjector.
   */
  public static TicketSelectPresenter newTicketSelectPresenter(
      TicketSelectContract.Model model, TicketSelectContract.View rootView) {
    return new TicketSelectPresenter(model, rootView);
  }
}
