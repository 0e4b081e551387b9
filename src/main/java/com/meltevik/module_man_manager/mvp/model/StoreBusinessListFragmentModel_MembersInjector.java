/*
 * Sets the Gson and Application fields on a StoreBusinessListFragmentModel that already exists.
 * injectMembers pulls the values from its stored providers, and the factory calls the static
 * setters directly with values it has already obtained.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreBusinessListFragmentModel_MembersInjector implements MembersInjector<StoreBusinessListFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreBusinessListFragmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreBusinessListFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StoreBusinessListFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreBusinessListFragmentModel instance) {
    // The order is Gson then Application, and each call asks the providers anew.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson must remain accessible from this package.
   */
  public static void injectMGson(StoreBusinessListFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreBusinessListFragmentModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
