/*
 * Returns the buy-ticket View by asking the BuyTicketModule for the view it was constructed with,
 * failing fast when that view is null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BuyTicketContract;

public final class BuyTicketModule_ProvideBuyTicketViewFactory implements Factory<BuyTicketContract.View> {
  private final BuyTicketModule module;

  public BuyTicketModule_ProvideBuyTicketViewFactory(BuyTicketModule module) {
    this.module = module;
  }

  @Override
  public BuyTicketContract.View get() {
    // Reads the view the module stored at construction; a module built with a null view makes this
    // throw NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideBuyTicketView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BuyTicketModule_ProvideBuyTicketViewFactory create(BuyTicketModule module) {
    return new BuyTicketModule_ProvideBuyTicketViewFactory(module);
  }

  /**
   * Proxies {@link BuyTicketModule#provideBuyTicketView()}.
   */
  public static BuyTicketContract.View proxyProvideBuyTicketView(BuyTicketModule instance) {
    return Preconditions.checkNotNull(instance.provideBuyTicketView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
