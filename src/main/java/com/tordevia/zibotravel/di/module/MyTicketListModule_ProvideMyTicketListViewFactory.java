/*
 * Returns the MyTicketContract.View stored in a MyTicketListModule by calling
 * provideMyTicketListView, throwing a NullPointerException when it is null. create() wraps one
 * module in a new factory, and the static proxy runs the identical checked call for a caller that
 * has only the module.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.MyTicketContract;

public final class MyTicketListModule_ProvideMyTicketListViewFactory implements Factory<MyTicketContract.View> {
  private final MyTicketListModule module;

  public MyTicketListModule_ProvideMyTicketListViewFactory(MyTicketListModule module) {
    this.module = module;
  }

  @Override
  public MyTicketContract.View get() {
    return Preconditions.checkNotNull(module.provideMyTicketListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyTicketListModule_ProvideMyTicketListViewFactory create(MyTicketListModule module) {
    return new MyTicketListModule_ProvideMyTicketListViewFactory(module);
  }

  public static MyTicketContract.View proxyProvideMyTicketListView(MyTicketListModule instance) {
    return Preconditions.checkNotNull(instance.provideMyTicketListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
