/*
 * Sets the mGson and mApplication fields of an already constructed SendVisitModel. injectMembers
 * takes the values from its stored providers, while the static inject methods take explicit values
 * and are what the model factory calls.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendVisitModel_MembersInjector implements MembersInjector<SendVisitModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendVisitModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SendVisitModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SendVisitModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SendVisitModel instance) {
    // Each call asks both providers again, so whether two models share one Gson depends on how
    // those providers behave.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SendVisitModel instance, Gson mGson) {
    // This is a direct field write, so mGson must stay visible to this package or this line will
    // not compile.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SendVisitModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
