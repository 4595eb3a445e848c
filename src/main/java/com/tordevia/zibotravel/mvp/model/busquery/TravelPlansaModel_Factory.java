/*
 * Dagger factory that creates a TravelPlansaModel. get() constructs the model with the repository
 * manager from its provider, then sets mGson and mApplication through the static inject methods of
 * TravelPlansaModel_MembersInjector. Every get() call asks each provider again and returns a new
 * model, so this class caches no instance.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TravelPlansaModel_Factory implements Factory<TravelPlansaModel> {
 /**
  * Holds the provider, not a value; it is read once per get() call.
  */
 private final Provider<IRepositoryManager> repositoryManagerProvider;

 private final Provider<Gson> mGsonProvider;

 private final Provider<Application> mApplicationProvider;

 public TravelPlansaModel_Factory(
     Provider<IRepositoryManager> repositoryManagerProvider,
     Provider<Gson> mGsonProvider,
     Provider<Application> mApplicationProvider) {
   this.repositoryManagerProvider = repositoryManagerProvider;
   this.mGsonProvider = mGsonProvider;
   this.mApplicationProvider = mApplicationProvider;
 }

 @Override
 public TravelPlansaModel get() {
   TravelPlansaModel instance = new TravelPlansaModel(repositoryManagerProvider.get());
   TravelPlansaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
   TravelPlansaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
   return instance;
 }

 public static TravelPlansaModel_Factory create(
     Provider<IRepositoryManager> repositoryManagerProvider,
     Provider<Gson> mGsonProvider,
     Provider<Application> mApplicationProvider) {
   return new TravelPlansaModel_Factory(
       repositoryManagerProvider, mGsonProvider, mApplicationProvider);
 }

 /**
  * Unlike get(), this only constructs the model, so mGson stays null until it is set separately.
  */
 public static TravelPlansaModel newTravelPlansaModel(IRepositoryManager repositoryManager) {
   return new TravelPlansaModel(repositoryManager);
 }
}
