/*
 * Yields RouteListContract.Model by taking a RouteListModel from the injected provider and passing
 * it to CustomListModule.provideRouteListModel. No result is stored, so each get() fetches from
 * the provider again and inherits that provider's instance behaviour.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.RouteListContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.RouteListModel;

import javax.inject.Provider;

public final class CustomListModule_ProvideRouteListModelFactory implements Factory<RouteListContract.Model> {
  private final CustomListModule module;

  private final Provider<RouteListModel> modelProvider;

  public CustomListModule_ProvideRouteListModelFactory(CustomListModule module,
      Provider<RouteListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RouteListContract.Model get() {
    // Provider first, module second; a null coming back from the module is turned into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideRouteListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustomListModule_ProvideRouteListModelFactory create(CustomListModule module,
      Provider<RouteListModel> modelProvider) {
    return new CustomListModule_ProvideRouteListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CustomListModule#provideRouteListModel(RouteListModel)}.
   */
  public static RouteListContract.Model proxyProvideRouteListModel(CustomListModule instance,
      RouteListModel model) {
    // Static path to the same conversion and null check, used when the caller supplies the
    // RouteListModel itself.
    return Preconditions.checkNotNull(instance.provideRouteListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
