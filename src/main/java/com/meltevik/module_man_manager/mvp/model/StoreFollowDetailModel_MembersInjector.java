/*
 * Fills the Gson and Application fields of a StoreFollowDetailModel after construction. The
 * factory invokes the static setters with values it has already fetched, while injectMembers takes
 * them from its own providers.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFollowDetailModel_MembersInjector implements MembersInjector<StoreFollowDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreFollowDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreFollowDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreFollowDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreFollowDetailModel instance) {
    // Both providers are asked again on every call, and Gson is assigned first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires mGson to be accessible within this package.
   */
  public static void injectMGson(StoreFollowDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreFollowDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
