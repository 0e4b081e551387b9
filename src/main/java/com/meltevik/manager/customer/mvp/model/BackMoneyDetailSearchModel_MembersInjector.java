/*
 * Writes mGson and mApplication into a BackMoneyDetailSearchModel that already exists.
 * injectMembers takes one value from each provider and passes it to the static setter for that
 * field; BackMoneyDetailSearchModel_Factory calls these same setters right after construction, so
 * both paths set the two fields in the same order.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackMoneyDetailSearchModel_MembersInjector
    implements MembersInjector<BackMoneyDetailSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackMoneyDetailSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BackMoneyDetailSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BackMoneyDetailSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BackMoneyDetailSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, with no null check; the field must be visible from this package
   * for this to compile.
   */
  public static void injectMGson(BackMoneyDetailSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BackMoneyDetailSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
