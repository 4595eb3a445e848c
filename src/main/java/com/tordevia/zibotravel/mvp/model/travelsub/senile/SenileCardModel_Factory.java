/*
 * Dagger Factory that builds a SenileCardModel. get constructs the model with the repository
 * manager, then sets mGson and mApplication through the static helpers of
 * SenileCardModel_MembersInjector. Nothing is cached, so each get call asks every provider once
 * and returns a new model. newSenileCardModel builds one without field injection, leaving both
 * fields null.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.senile;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SenileCardModel_Factory implements Factory<SenileCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SenileCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SenileCardModel get() {
    // Construction must come first because the two fields can only be set on an existing instance.
    // Between these lines both fields are still null.
    SenileCardModel instance = new SenileCardModel(repositoryManagerProvider.get());
    SenileCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SenileCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SenileCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SenileCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SenileCardModel newSenileCardModel(IRepositoryManager repositoryManager) {
    return new SenileCardModel(repositoryManager);
  }
}
