/*
 * Sets the Gson and Application fields on a BusinessClosedModel that already exists. injectMembers
 * reads each stored provider once per call and passes the values to the static setters, which
 * BusinessClosedModel_Factory also calls right after construction. The setters assign the fields
 * directly, so those fields cannot be private.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessClosedModel_MembersInjector implements MembersInjector<BusinessClosedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessClosedModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessClosedModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessClosedModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(BusinessClosedModel instance) {
    // Gson is set before Application; neither setter checks for null, so a null from a provider is
    // stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessClosedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessClosedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
