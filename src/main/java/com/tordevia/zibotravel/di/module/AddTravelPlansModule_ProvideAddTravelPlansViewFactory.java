/*
 * Serves the AddTravelPlansContract.View held by an AddTravelPlansModule through the Factory
 * interface, and checks the view for null each time get() runs.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.AddTravelPlansContract;

public final class AddTravelPlansModule_ProvideAddTravelPlansViewFactory
    implements Factory<AddTravelPlansContract.View> {
  private final AddTravelPlansModule module;

  public AddTravelPlansModule_ProvideAddTravelPlansViewFactory(AddTravelPlansModule module) {
    this.module = module;
  }

  @Override
  public AddTravelPlansContract.View get() {
    return proxyProvideAddTravelPlansView(module);
  }

  public static AddTravelPlansModule_ProvideAddTravelPlansViewFactory create(
      AddTravelPlansModule module) {
    return new AddTravelPlansModule_ProvideAddTravelPlansViewFactory(module);
  }

  /**
   * Static, so the view can be read straight from a module. A module created with a null view
   * causes NullPointerException here.
   */
  public static AddTravelPlansContract.View proxyProvideAddTravelPlansView(
      AddTravelPlansModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddTravelPlansView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
