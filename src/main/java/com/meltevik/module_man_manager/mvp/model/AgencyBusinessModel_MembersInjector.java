/*
 * Sets mGson and mApplication on an existing AgencyBusinessModel. injectMembers resolves one value
 * from each provider and calls the static setters in that order. AgencyBusinessModel_Factory calls
 * the setters directly after building the model.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects mGson and mApplication into a AgencyBusinessModel that has already been built.
 */
public final class AgencyBusinessModel_MembersInjector implements MembersInjector<AgencyBusinessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgencyBusinessModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgencyBusinessModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgencyBusinessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AgencyBusinessModel instance) {
    // If this provider throws, neither field is changed; if the next one throws, only mGson is
    // set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AgencyBusinessModel instance, Gson mGson) {
    // Direct field write, so mGson must be accessible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AgencyBusinessModel instance, Application mApplication) {
    // The value is stored without a null check.
    instance.mApplication = mApplication;
  }
}
