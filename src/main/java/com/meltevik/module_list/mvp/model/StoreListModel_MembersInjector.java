/*
 * Sets mGson and mApplication on a StoreListModel that already exists. injectMembers reads both
 * from the held providers; the static inject methods take ready values and are called by
 * StoreListModel_Factory after construction.
 */
package com.meltevik.module_list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreListModel_MembersInjector implements MembersInjector<StoreListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreListModel instance) {
    // Gson is assigned before Application, and both providers are asked again on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreListModel instance, Gson mGson) {
    // The field is assigned directly, so mGson must not be private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
