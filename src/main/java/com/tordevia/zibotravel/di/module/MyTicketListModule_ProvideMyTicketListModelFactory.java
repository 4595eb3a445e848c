/*
 * Produces MyTicketContract.Model from a MyTicketListModel: get() requests one from modelProvider,
 * passes it to MyTicketListModule.provideMyTicketListModel, and returns the result. Nothing is
 * resolved until get() is called, and each call consults the provider again. The static proxy
 * makes the same module call with a model the caller supplies. Both paths throw a
 * NullPointerException via Preconditions if the module yields null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.MyTicketContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.MyTicketListModel;

import javax.inject.Provider;

public final class MyTicketListModule_ProvideMyTicketListModelFactory implements Factory<MyTicketContract.Model> {
  private final MyTicketListModule module;

  private final Provider<MyTicketListModel> modelProvider;

  public MyTicketListModule_ProvideMyTicketListModelFactory(MyTicketListModule module, Provider<MyTicketListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyTicketContract.Model get() {
    return Preconditions.checkNotNull(module.provideMyTicketListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyTicketListModule_ProvideMyTicketListModelFactory create(MyTicketListModule module, Provider<MyTicketListModel> modelProvider) {
    return new MyTicketListModule_ProvideMyTicketListModelFactory(module, modelProvider);
  }

  public static MyTicketContract.Model proxyProvideMyTicketListModel(MyTicketListModule instance, MyTicketListModel model) {
    return Preconditions.checkNotNull(instance.provideMyTicketListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
