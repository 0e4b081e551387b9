/*
 * Sets the Gson and Application fields of a StoreSearchModel that already exists. On each call,
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. StoreSearchModel_Factory uses those same setters directly after construction.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSearchModel_MembersInjector implements MembersInjector<StoreSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreSearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this twice replaces both fields with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(StoreSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
