/*
 * Fills the mGson and mApplication fields of a BackHomeDetailModel that already exists.
 * injectMembers resolves both providers and hands the values to the static setters, which the
 * model factory also calls directly after construction, so both routes write the same two fields
 * in the same order.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackHomeDetailModel_MembersInjector
    implements MembersInjector<BackHomeDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackHomeDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BackHomeDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BackHomeDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BackHomeDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; a null argument is
   * stored as null with no check.
   */
  public static void injectMGson(BackHomeDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BackHomeDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
