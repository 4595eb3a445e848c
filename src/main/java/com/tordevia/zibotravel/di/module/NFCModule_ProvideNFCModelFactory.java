/*
 * Supplies NFCConstract.Model: get() draws an NFCModel from modelProvider and returns what
 * NFCModule.provideNFCModel gives back, which is that same model. The provider is consulted once
 * per get(), never at construction. The static proxy makes the same call for a caller already
 * holding an NFCModel, and both routes throw a NullPointerException if the module returns null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.zibotravel.mvp.model.travel.NFCModel;

import javax.inject.Provider;

public final class NFCModule_ProvideNFCModelFactory implements Factory<NFCConstract.Model> {
  private final NFCModule module;

  private final Provider<NFCModel> modelProvider;

  public NFCModule_ProvideNFCModelFactory(NFCModule module, Provider<NFCModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NFCConstract.Model get() {
    return Preconditions.checkNotNull(module.provideNFCModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NFCModule_ProvideNFCModelFactory create(NFCModule module, Provider<NFCModel> modelProvider) {
    return new NFCModule_ProvideNFCModelFactory(module, modelProvider);
  }

  public static NFCConstract.Model proxyProvideNFCModel(NFCModule instance, NFCModel model) {
    return Preconditions.checkNotNull(instance.provideNFCModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
