/*
 * Supplies NFCPresenter objects. get() builds one from the model and view providers and then sets
 * mRxErrorHandler through NFCPresenter_MembersInjector, so the handler is still null while the
 * constructor picks its view type. create wraps the three providers, and newNFCPresenter returns a
 * presenter with no handler set.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc;

import dagger.internal.Factory;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.NFCConstract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NFCPresenter_Factory implements Factory<NFCPresenter> {
  private final Provider<NFCConstract.Model> modelProvider;

  private final Provider<NFCConstract.View> viewProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public NFCPresenter_Factory(
      Provider<NFCConstract.Model> modelProvider,
      Provider<NFCConstract.View> viewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  @Override
  public NFCPresenter get() {
    // Each get() makes a new presenter and reads each provider once.
    NFCPresenter instance = new NFCPresenter(modelProvider.get(), viewProvider.get());
    NFCPresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
    return instance;
  }

  public static NFCPresenter_Factory create(
      Provider<NFCConstract.Model> modelProvider,
      Provider<NFCConstract.View> viewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    return new NFCPresenter_Factory(modelProvider, viewProvider, mRxErrorHandlerProvider);
  }

  public static NFCPresenter newNFCPresenter(NFCConstract.Model model, NFCConstract.View view) {
    return new NFCPresenter(model, view);
  }
}
