/*
 * Sets four framework objects on an AccountRechargeActivityPresenter after it has been
 * constructed: the RxErrorHandler, the Application, the ImageLoader and the AppManager. The class
 * keeps one Provider for each of them. injectMembers asks each provider for a value and passes it
 * to the matching static inject method, and that method assigns the presenter field directly. Code
 * that builds the presenter itself can call the static methods without creating an instance of
 * this class.
 */
package com.tordevia.zibotravel.mvp.presenter.accountquery;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountRechargeActivityPresenter_MembersInjector
    implements MembersInjector<AccountRechargeActivityPresenter> {
  /**
   * Every injectMembers call asks this provider again, so the provider alone decides whether the
   * presenter gets a shared object or a new one.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AccountRechargeActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor. It takes the four providers in the
   * same order and keeps no state of its own.
   */
  public static MembersInjector<AccountRechargeActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccountRechargeActivityPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AccountRechargeActivityPresenter instance) {
    // Each call writes a different field, so the order of the four calls does not matter. No value
    // is checked, so a provider that returns null leaves that field null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      AccountRechargeActivityPresenter instance, RxErrorHandler mErrorHandler) {
    // The assignment is a plain field write, so the presenter field must stay non-private and in
    // this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      AccountRechargeActivityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      AccountRechargeActivityPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      AccountRechargeActivityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
