/*
 * Supplies BusQRcodeGuideModel instances through Dagger's Factory contract. get builds the model
 * from the repository manager, then sets Gson and Application through the members injector's
 * static methods. Every get call reads the three providers and returns a new model.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BusQRcodeGuideModel_Factory implements Factory<BusQRcodeGuideModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusQRcodeGuideModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusQRcodeGuideModel get() {
    // The fields are assigned only after the constructor returns, so they are null while the
    // constructors run.
    BusQRcodeGuideModel instance = new BusQRcodeGuideModel(repositoryManagerProvider.get());
    BusQRcodeGuideModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusQRcodeGuideModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusQRcodeGuideModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusQRcodeGuideModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model comes back without Gson or Application, so they must be injected before any request
   * signs with them.
   */
  public static BusQRcodeGuideModel newBusQRcodeGuideModel(IRepositoryManager repositoryManager) {
    return new BusQRcodeGuideModel(repositoryManager);
  }
}
