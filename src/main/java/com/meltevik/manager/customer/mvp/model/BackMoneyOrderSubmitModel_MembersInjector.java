/*
 * Sets the mGson and mApplication fields on an existing BackMoneyOrderSubmitModel. injectMembers
 * resolves the Gson provider, then the Application provider, and passes each value to its static
 * setter. BackMoneyOrderSubmitModel_Factory calls these setters directly after construction, so
 * the fields end up set the same way on either path.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackMoneyOrderSubmitModel_MembersInjector
    implements MembersInjector<BackMoneyOrderSubmitModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackMoneyOrderSubmitModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BackMoneyOrderSubmitModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BackMoneyOrderSubmitModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BackMoneyOrderSubmitModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment: null is stored as given, and the field must be visible from this package.
   */
  public static void injectMGson(BackMoneyOrderSubmitModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BackMoneyOrderSubmitModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
