/*
 * Hands out the route-list View stored in a CustomListModule, throwing when that view is null
 * instead of passing null on.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.RouteListContract;

public final class CustomListModule_ProvideRouteListViewFactory implements Factory<RouteListContract.View> {
  private final CustomListModule module;

  public CustomListModule_ProvideRouteListViewFactory(CustomListModule module) {
    this.module = module;
  }

  @Override
  public RouteListContract.View get() {
    // The value is the view given to the CustomListModule constructor; a null there surfaces here
    // as NullPointerException.
    return Preconditions.checkNotNull(module.provideRouteListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustomListModule_ProvideRouteListViewFactory create(CustomListModule module) {
    return new CustomListModule_ProvideRouteListViewFactory(module);
  }

  /**
   * Proxies {@link CustomListModule#provideRouteListView()}.
   */
  public static RouteListContract.View proxyProvideRouteListView(CustomListModule instance) {
    return Preconditions.checkNotNull(instance.provideRouteListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
