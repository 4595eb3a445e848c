/*
 * Supplies HomePageContract.View to a Dagger graph by returning, on each get(), the view that was
 * handed to the HomePageModule constructor.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.HomePageContract;

public final class HomePageModule_ProvideHomePageViewFactory implements Factory<HomePageContract.View> {
  private final HomePageModule module;

  public HomePageModule_ProvideHomePageViewFactory(HomePageModule module) {
    this.module = module;
  }

  @Override
  public HomePageContract.View get() {
    return proxyProvideHomePageView(module);
  }

  public static HomePageModule_ProvideHomePageViewFactory create(HomePageModule module) {
    return new HomePageModule_ProvideHomePageViewFactory(module);
  }

  public static HomePageContract.View proxyProvideHomePageView(HomePageModule instance) {
    // A module built with a null view makes this throw NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(instance.provideHomePageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
