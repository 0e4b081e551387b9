/*
 * Sets the mGson and mApplication fields on a DealModifyDetailModel that already exists.
 * injectMembers pulls one value from each stored provider and passes it to the static setters,
 * which DealModifyDetailModel_Factory also calls directly after constructing a model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealModifyDetailModel_MembersInjector implements MembersInjector<DealModifyDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealModifyDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealModifyDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealModifyDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DealModifyDetailModel instance) {
    // The fields are written in sequence, Gson then Application, so an exception from the second
    // provider leaves mGson set alone.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the field, so mGson must be visible within this package; the value is
   * stored as passed.
   */
  public static void injectMGson(DealModifyDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DealModifyDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
