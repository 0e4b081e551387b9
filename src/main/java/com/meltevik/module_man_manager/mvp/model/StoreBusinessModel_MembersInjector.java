/*
 * Injects the Gson and Application fields into an already constructed StoreBusinessModel. The
 * factory calls the static setters directly, while injectMembers supplies values read from the
 * stored providers.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreBusinessModel_MembersInjector implements MembersInjector<StoreBusinessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreBusinessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreBusinessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreBusinessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreBusinessModel instance) {
    // The providers are read on each call, and Gson is set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must be visible within this package.
   */
  public static void injectMGson(StoreBusinessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreBusinessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
