/*
 * Assigns mGson and mApplication on an existing BackMoneyDetailModel. injectMembers resolves both
 * providers and forwards the values to the static setters, which BackMoneyDetailModel_Factory also
 * calls after construction, so the fields are written the same way whichever route is used.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackMoneyDetailModel_MembersInjector
    implements MembersInjector<BackMoneyDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackMoneyDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BackMoneyDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BackMoneyDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BackMoneyDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment: a null Gson is stored without complaint, and the field has to be visible
   * from this package.
   */
  public static void injectMGson(BackMoneyDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BackMoneyDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
