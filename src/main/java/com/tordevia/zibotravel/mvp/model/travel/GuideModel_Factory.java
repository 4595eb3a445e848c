/*
 * Creates GuideModel instances for Dagger. get constructs the model with a repository manager from
 * its provider, then fills its Gson and Application fields through the static setters of
 * GuideModel_MembersInjector, so each returned model has both fields set. create wraps three
 * providers in a new factory. newGuideModel only calls the constructor and leaves both injected
 * fields null.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class GuideModel_Factory implements Factory<GuideModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuideModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuideModel get() {
    GuideModel instance = new GuideModel(repositoryManagerProvider.get());
    GuideModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The constructor runs first and the setters after, because the fields are plain instance
    // fields that can only be assigned once the object exists.
    GuideModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GuideModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuideModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link GuideModel#GuideModel(i)}. */
  public static GuideModel newGuideModel(IRepositoryManager repositoryManager) {
    // The returned model still has mGson and mApplication null; until a caller injects them,
    // appFirstStart would hand a null Gson to SignHelper.
    return new GuideModel(repositoryManager);
  }
}
