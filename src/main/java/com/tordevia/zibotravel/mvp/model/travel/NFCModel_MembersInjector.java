/*
 * Fills the Gson and Application fields an NFCModel inherits by passing values from its two
 * providers to NetCarAModel_MembersInjector. It has no setters of its own because NFCModel
 * declares no fields; HCEModel_MembersInjector, by contrast, also sets that class's own fields.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class NFCModel_MembersInjector implements MembersInjector<NFCModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NFCModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NFCModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NFCModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NFCModel instance) {
    NetCarAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NetCarAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
  }
}
