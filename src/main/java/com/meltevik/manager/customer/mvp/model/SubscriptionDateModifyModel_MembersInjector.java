/*
 * Fills the mGson and mApplication fields of a SubscriptionDateModifyModel after construction.
 * injectMembers pulls both values from the providers held since create, while the static
 * injectMGson and injectMApplication take values directly and are what the model factory calls.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionDateModifyModel_MembersInjector implements MembersInjector<SubscriptionDateModifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubscriptionDateModifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubscriptionDateModifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubscriptionDateModifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubscriptionDateModifyModel instance) {
    // Both providers are read on each call rather than cached here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SubscriptionDateModifyModel instance, Gson mGson) {
    // Writes the field directly, which requires it to be reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SubscriptionDateModifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
