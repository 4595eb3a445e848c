/*
 * Creates HCEModel instances for Dagger. get constructs the model, then runs two rounds of field
 * injection: first the NetCarAModel fields through NetCarAModel_MembersInjector, then HCEModel's
 * own same-named fields through HCEModel_MembersInjector. Both rounds are needed because
 * HCEModel's fields hide the inherited ones, and one assignment does not reach the other field.
 * newHCEModel only constructs the model and leaves HCEModel's own fields null.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class HCEModel_Factory implements Factory<HCEModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HCEModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HCEModel get() {
    HCEModel instance = new HCEModel(repositoryManagerProvider.get());
    NetCarAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NetCarAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each setter makes its own Provider.get call, so an unscoped binding could give the inherited
    // and the own fields different Gson objects.
    HCEModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HCEModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HCEModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HCEModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link HCEModel#HCEModel(i)}. */
  public static HCEModel newHCEModel(IRepositoryManager repositoryManager) {
    return new HCEModel(repositoryManager);
  }
}
