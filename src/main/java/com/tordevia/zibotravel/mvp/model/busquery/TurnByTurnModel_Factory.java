/*
 * Dagger factory for TurnByTurnModel. get() builds the model with the repository manager from its
 * provider, then assigns mGson and mApplication through TurnByTurnModel_MembersInjector's static
 * methods. Each get() call asks every provider again, so each call returns a separate model.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TurnByTurnModel_Factory implements Factory<TurnByTurnModel> {
 private final Provider<IRepositoryManager> repositoryManagerProvider;

 private final Provider<Gson> mGsonProvider;

 private final Provider<Application> mApplicationProvider;

 public TurnByTurnModel_Factory(
     Provider<IRepositoryManager> repositoryManagerProvider,
     Provider<Gson> mGsonProvider,
     Provider<Application> mApplicationProvider) {
   this.repositoryManagerProvider = repositoryManagerProvider;
   this.mGsonProvider = mGsonProvider;
   this.mApplicationProvider = mApplicationProvider;
 }

 @Override
 public TurnByTurnModel get() {
   // The fields can only be set on the instance the constructor returned, so construction comes
   // first.
   TurnByTurnModel instance = new TurnByTurnModel(repositoryManagerProvider.get());
   TurnByTurnModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
   TurnByTurnModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
   return instance;
 }

 public static TurnByTurnModel_Factory create(
     Provider<IRepositoryManager> repositoryManagerProvider,
     Provider<Gson> mGsonProvider,
     Provider<Application> mApplicationProvider) {
   return new TurnByTurnModel_Factory(
       repositoryManagerProvider, mGsonProvider, mApplicationProvider);
 }

 /**
  * No fields are injected here; getCarAssess would run with a null mGson unless it is set
  * afterward.
  */
 public static TurnByTurnModel newTurnByTurnModel(IRepositoryManager repositoryManager) {
   return new TurnByTurnModel(repositoryManager);
 }
}
