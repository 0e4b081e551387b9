/*
 * Assigns the Gson and Application fields of a StoreBusinessDetailModel after it has been
 * constructed. The factory uses the static setters with values it has already fetched, while
 * injectMembers fetches both from the providers it stores.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreBusinessDetailModel_MembersInjector implements MembersInjector<StoreBusinessDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreBusinessDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreBusinessDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreBusinessDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreBusinessDetailModel instance) {
    // Both providers are asked again on every call, and Gson is assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must be visible within this package.
   */
  public static void injectMGson(StoreBusinessDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreBusinessDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
