/*
 * Sets the mGson and mApplication fields of an existing BackHomeModel. injectMembers takes a value
 * from each provider and passes it to the matching static setter; BackHomeModel_Factory calls the
 * same setters right after construction, so both paths write the two fields the same way.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackHomeModel_MembersInjector implements MembersInjector<BackHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackHomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BackHomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BackHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BackHomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check; the field cannot be private because this class in
   * the same package writes to it.
   */
  public static void injectMGson(BackHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BackHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
