/*
 * Creates HCECityModel instances for Dagger. get constructs the model with a repository manager
 * from its provider, then assigns Gson and Application through the static setters of
 * HCECityModel_MembersInjector, so getLinkCityList can sign with a Gson. create bundles three
 * providers into a new factory. newHCECityModel calls only the constructor, so its result has both
 * injected fields null.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class HCECityModel_Factory implements Factory<HCECityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HCECityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HCECityModel get() {
    HCECityModel instance = new HCECityModel(repositoryManagerProvider.get());
    // The setters run only after construction, because they write instance fields of the object
    // just built; each value comes from its own Provider.get call.
    HCECityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HCECityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HCECityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HCECityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link HCECityModel#HCECityModel(i)}. */
  public static HCECityModel newHCECityModel(IRepositoryManager repositoryManager) {
    // No field injection happens here, so a caller must set mGson before getLinkCityList signs
    // anything with it.
    return new HCECityModel(repositoryManager);
  }
}
