/*
 * Builds the buy-ticket contract's Model by fetching a BuyTicketModel from the injected provider
 * and passing it through BuyTicketModule.provideBuyTicketModel. Nothing is cached here, so each
 * get() asks the provider again, and that provider decides how many model instances exist.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BuyTicketContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.BuyTicketModel;

import javax.inject.Provider;

public final class BuyTicketModule_ProvideBuyTicketModelFactory implements Factory<BuyTicketContract.Model> {
  private final BuyTicketModule module;

  private final Provider<BuyTicketModel> modelProvider;

  public BuyTicketModule_ProvideBuyTicketModelFactory(BuyTicketModule module,
      Provider<BuyTicketModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuyTicketContract.Model get() {
    // The provider is called first, then the module method; a null result makes checkNotNull throw
    // a NullPointerException with this message rather than return null.
    return Preconditions.checkNotNull(module.provideBuyTicketModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BuyTicketModule_ProvideBuyTicketModelFactory create(BuyTicketModule module,
      Provider<BuyTicketModel> modelProvider) {
    return new BuyTicketModule_ProvideBuyTicketModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link BuyTicketModule#provideBuyTicketModel(BuyTicketModel)}.
   */
  public static BuyTicketContract.Model proxyProvideBuyTicketModel(BuyTicketModule instance,
      BuyTicketModel model) {
    // Same null check as get(), for a caller that already holds the module and a model and has no
    // provider.
    return Preconditions.checkNotNull(instance.provideBuyTicketModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
