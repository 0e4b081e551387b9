/*
 * Sets the Gson and Application fields on an already built StoreFollowListModel. injectMembers
 * reads the values from its stored providers, and the factory calls the static setters directly
 * after construction.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFollowListModel_MembersInjector implements MembersInjector<StoreFollowListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreFollowListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreFollowListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreFollowListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreFollowListModel instance) {
    // The providers are queried on each call, with Gson set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must stay visible within this package.
   */
  public static void injectMGson(StoreFollowListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreFollowListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
