/*
 * Assigns mGson and mApplication on an existing StoreMapBusinessModel from two stored providers.
 * StoreMapBusinessModel_Factory calls the static setters right after construction. injectMembers
 * does the same for a model built elsewhere and asks each provider afresh on every call, so
 * whether instances are shared depends on the providers.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMapBusinessModel_MembersInjector implements MembersInjector<StoreMapBusinessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreMapBusinessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreMapBusinessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreMapBusinessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreMapBusinessModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly from this package, so mGson cannot be private.
   */
  public static void injectMGson(StoreMapBusinessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreMapBusinessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
