/*
 * Provides the view stored in an SMSLoginModule as SMSLoginContract.View, refusing null with a
 * NullPointerException that carries the message below.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.SMSLoginContract;

public final class SMSLoginModule_ProvideSMSLoginViewFactory
    implements Factory<SMSLoginContract.View> {
  private final SMSLoginModule module;

  public SMSLoginModule_ProvideSMSLoginViewFactory(SMSLoginModule module) {
    this.module = module;
  }

  /**
   * Each call reads the module's view anew and keeps no copy; a module constructed with null makes
   * every call throw.
   */
  @Override
  public SMSLoginContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSMSLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SMSLoginModule_ProvideSMSLoginViewFactory create(SMSLoginModule module) {
    return new SMSLoginModule_ProvideSMSLoginViewFactory(module);
  }

  /**
   * Static form of get that takes the module directly and applies the same check.
   */
  public static SMSLoginContract.View proxyProvideSMSLoginView(SMSLoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSMSLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
