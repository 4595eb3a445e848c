/*
 * Builds BusNoCardRechargePresenter instances for Dagger. get() calls the two-argument constructor
 * with the model and view from their providers, then fills the four remaining fields through the
 * static inject methods of BusNoCardRechargePresenter_MembersInjector. Each call to get() creates
 * a new presenter and asks every provider once. The static create method only wraps the six
 * providers, and newBusNoCardRechargePresenter builds a presenter without any field injection.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.BusNoCardRechargeContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusNoCardRechargePresenter_Factory implements Factory<BusNoCardRechargePresenter> {
  private final Provider<BusNoCardRechargeContract.Model> modelProvider;

  private final Provider<BusNoCardRechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; nothing is fetched from them until get() is called.
   */
  public BusNoCardRechargePresenter_Factory(
      Provider<BusNoCardRechargeContract.Model> modelProvider,
      Provider<BusNoCardRechargeContract.View> rootViewProvider,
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
  public BusNoCardRechargePresenter get() {
    // The constructor runs first, so the error handler and the other fields are still null while
    // super(model, rootView) executes. They are then set in this order: error handler,
    // application, image loader, app manager.
    BusNoCardRechargePresenter instance =
        new BusNoCardRechargePresenter(modelProvider.get(), rootViewProvider.get());
    BusNoCardRechargePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BusNoCardRechargePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    BusNoCardRechargePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    BusNoCardRechargePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static BusNoCardRechargePresenter_Factory create(
      Provider<BusNoCardRechargeContract.Model> modelProvider,
      Provider<BusNoCardRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BusNoCardRechargePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * A presenter made here keeps mErrorHandler and the other three fields null until a caller sets
   * them, for example through BusNoCardRechargePresenter_MembersInjector.injectMembers.
   */
  public static BusNoCardRechargePresenter newBusNoCardRechargePresenter(
      BusNoCardRechargeContract.Model model, BusNoCardRechargeContract.View rootView) {
    return new BusNoCardRechargePresenter(model, rootView);
  }
}
