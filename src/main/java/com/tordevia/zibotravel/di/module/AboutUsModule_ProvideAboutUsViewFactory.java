/*
 * Exposes the view held by an AboutUsModule through the Factory interface, and checks on every
 * get() that the view is not null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.AboutUsContract;

public final class AboutUsModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {
  private final AboutUsModule module;

  public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsContract.View get() {
    return proxyProvideAboutUsView(module);
  }

  public static AboutUsModule_ProvideAboutUsViewFactory create(AboutUsModule module) {
    return new AboutUsModule_ProvideAboutUsViewFactory(module);
  }

  /**
   * Static, so a caller can obtain the view without a factory instance. A module built with a null
   * view makes this throw NullPointerException.
   */
  public static AboutUsContract.View proxyProvideAboutUsView(AboutUsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
