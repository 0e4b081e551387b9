/*
 * Fills mGson and mApplication on an AgencyBusinessDetailModel that already exists. injectMembers
 * resolves one value from each provider and passes it to the matching static setter, which writes
 * the field directly. AgencyBusinessDetailModel_Factory calls the same setters right after
 * construction.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects mGson and mApplication into a AgencyBusinessDetailModel that has already been built.
 */
public final class AgencyBusinessDetailModel_MembersInjector implements MembersInjector<AgencyBusinessDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgencyBusinessDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgencyBusinessDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgencyBusinessDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AgencyBusinessDetailModel instance) {
    // mGson is set first; if the Application provider then throws, mGson stays set and
    // mApplication is left as it was.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AgencyBusinessDetailModel instance, Gson mGson) {
    // Direct assignment from another class, so the field has to be visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AgencyBusinessDetailModel instance, Application mApplication) {
    // Stored as given with no null check.
    instance.mApplication = mApplication;
  }
}
