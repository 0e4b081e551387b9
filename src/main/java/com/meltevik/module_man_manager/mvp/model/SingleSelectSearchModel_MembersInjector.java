/*
 * Fills the Gson and Application fields of an existing SingleSelectSearchModel. injectMembers
 * draws both values from the stored providers, and the factory calls the static setters directly
 * after it has run the constructor.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleSelectSearchModel_MembersInjector implements MembersInjector<SingleSelectSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SingleSelectSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SingleSelectSearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SingleSelectSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SingleSelectSearchModel instance) {
    // The providers are queried on every call, with Gson set first and Application second.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires mGson to be accessible from this package.
   */
  public static void injectMGson(SingleSelectSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SingleSelectSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
