/*
 * Serves the view held by an OpenQrCodeFeeModule as OpenQrCodeFeeContract.View, throwing a
 * NullPointerException instead of handing out null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travel.OpenQrCodeFeeContract;

public final class OpenQrCodeFeeModule_ProvideOpenQrCodeFeeViewFactory
    implements Factory<OpenQrCodeFeeContract.View> {
  private final OpenQrCodeFeeModule module;

  public OpenQrCodeFeeModule_ProvideOpenQrCodeFeeViewFactory(OpenQrCodeFeeModule module) {
    this.module = module;
  }

  /**
   * Caches nothing: each call reads the module again, so the result follows the module's field,
   * and a null field throws here.
   */
  @Override
  public OpenQrCodeFeeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOpenQrCodeFeeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OpenQrCodeFeeModule_ProvideOpenQrCodeFeeViewFactory create(
      OpenQrCodeFeeModule module) {
    return new OpenQrCodeFeeModule_ProvideOpenQrCodeFeeViewFactory(module);
  }

  /**
   * Same lookup and null check as get, called statically with the module passed in.
   */
  public static OpenQrCodeFeeContract.View proxyProvideOpenQrCodeFeeView(
      OpenQrCodeFeeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOpenQrCodeFeeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
