/*
 * Writes the RxErrorHandler from its provider into NFCPresenter's package-visible mRxErrorHandler
 * field. This happens either through injectMembers or through the static setter that
 * NFCPresenter_Factory calls directly.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NFCPresenter_MembersInjector implements MembersInjector<NFCPresenter> {
  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public NFCPresenter_MembersInjector(Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static MembersInjector<NFCPresenter> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    return new NFCPresenter_MembersInjector(mRxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NFCPresenter instance) {
    // Fetches a fresh value from the provider on every call and replaces any handler already set.
    injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
  }

  public static void injectMRxErrorHandler(
      NFCPresenter instance, RxErrorHandler mRxErrorHandler) {
    instance.mRxErrorHandler = mRxErrorHandler;
  }
}
