/*
 * Exposes the NFCConstract.View kept by an NFCModule through provideNFCView, raising a
 * NullPointerException on null in both get() and the static proxy. A null view given to the module
 * therefore fails only here.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.NFCConstract;

public final class NFCModule_ProvideNFCViewFactory implements Factory<NFCConstract.View> {
  private final NFCModule module;

  public NFCModule_ProvideNFCViewFactory(NFCModule module) {
    this.module = module;
  }

  @Override
  public NFCConstract.View get() {
    return Preconditions.checkNotNull(module.provideNFCView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NFCModule_ProvideNFCViewFactory create(NFCModule module) {
    return new NFCModule_ProvideNFCViewFactory(module);
  }

  public static NFCConstract.View proxyProvideNFCView(NFCModule instance) {
    return Preconditions.checkNotNull(instance.provideNFCView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
