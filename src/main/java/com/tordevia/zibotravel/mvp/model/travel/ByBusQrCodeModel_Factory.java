/*
 * Supplies ByBusQrCodeModel instances through Dagger's Factory contract. get constructs the model
 * with the repository manager, then sets Gson and Application using the members injector's static
 * setters. Each get call takes values from the providers again and returns a new model, and
 * newByBusQrCodeModel builds one with no fields injected.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ByBusQrCodeModel_Factory implements Factory<ByBusQrCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ByBusQrCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ByBusQrCodeModel get() {
    // The fields are set after construction, so the constructors never see Gson or Application.
    ByBusQrCodeModel instance = new ByBusQrCodeModel(repositoryManagerProvider.get());
    ByBusQrCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ByBusQrCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ByBusQrCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ByBusQrCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The caller has to inject Gson before the request methods sign with it.
   */
  public static ByBusQrCodeModel newByBusQrCodeModel(IRepositoryManager repositoryManager) {
    return new ByBusQrCodeModel(repositoryManager);
  }
}
