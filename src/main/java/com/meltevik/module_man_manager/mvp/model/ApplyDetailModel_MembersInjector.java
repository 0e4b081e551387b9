/*
 * Sets the Gson and Application fields of an existing ApplyDetailModel. injectMembers draws one
 * value from each stored provider and passes it to the matching static setter.
 * ApplyDetailModel_Factory also calls those setters, right after it constructs the model.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDetailModel_MembersInjector implements MembersInjector<ApplyDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyDetailModel instance) {
    // Each injection asks both providers again, so what comes back depends on how those providers
    // are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ApplyDetailModel instance, Gson mGson) {
    // A plain field write, so mGson must be visible from this package; injecting twice replaces
    // the earlier value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApplyDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
