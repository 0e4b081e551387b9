/*
 * Fills the mGson and mApplication fields of a StoreFollowPhoneModel that already exists, using
 * two providers it has held since construction. injectMembers looks up both providers on every
 * call, Gson first and then Application. It hands each value to a static setter that other code
 * can also call directly.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFollowPhoneModel_MembersInjector implements MembersInjector<StoreFollowPhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreFollowPhoneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreFollowPhoneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreFollowPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A null instance throws NullPointerException at the first field write, after the Gson provider
   * has already been queried.
   */
  @Override
  public void injectMembers(StoreFollowPhoneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreFollowPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreFollowPhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
