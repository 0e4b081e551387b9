/*
 * Writes Gson and Application into the fields of a DealInfoModifyModel that already exists.
 * injectMembers reads one value from each stored provider and passes it to the static setters;
 * DealInfoModifyModel_Factory calls those same setters right after it constructs a model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealInfoModifyModel_MembersInjector implements MembersInjector<DealInfoModifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealInfoModifyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealInfoModifyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealInfoModifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DealInfoModifyModel instance) {
    // Gson is set first, so a failure in the Application provider leaves a model with only mGson
    // filled.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires mGson to be reachable from this package; the
   * argument is stored unchanged.
   */
  public static void injectMGson(DealInfoModifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DealInfoModifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
