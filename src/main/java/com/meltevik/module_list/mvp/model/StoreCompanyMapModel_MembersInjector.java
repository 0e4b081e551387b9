/*
 * Assigns mGson and mApplication on an existing StoreCompanyMapModel. injectMembers pulls both
 * values from the held providers, while the static inject methods accept values directly and are
 * used by StoreCompanyMapModel_Factory right after construction.
 */
package com.meltevik.module_list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCompanyMapModel_MembersInjector implements MembersInjector<StoreCompanyMapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreCompanyMapModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreCompanyMapModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreCompanyMapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreCompanyMapModel instance) {
    // Each call asks the providers afresh, so repeated injection may replace the fields with new
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreCompanyMapModel instance, Gson mGson) {
    // Direct field access means mGson must stay non-private and reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreCompanyMapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
