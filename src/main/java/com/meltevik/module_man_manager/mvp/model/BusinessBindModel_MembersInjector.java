/*
 * Fills the Gson and Application fields of a BusinessBindModel that is already constructed.
 * injectMembers requests one value from each stored provider and passes it to the matching static
 * setter. BusinessBindModel_Factory calls those setters directly after construction.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessBindModel_MembersInjector implements MembersInjector<BusinessBindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessBindModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessBindModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessBindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessBindModel instance) {
    // Gson is injected first, then Application, so an exception from the Application provider
    // leaves a partly injected instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessBindModel instance, Gson mGson) {
    // Plain field write, so it overwrites any Gson the instance already held.
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessBindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
