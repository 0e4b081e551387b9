/*
 * Sets mGson and mApplication on an existing CommissionDetailModel. The two static setters do the
 * writes and are shared with CommissionDetailModel_Factory. injectMembers fetches one value from
 * each provider per call and applies them, Gson first.
 */
package com.meltevik.module_list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionDetailModel_MembersInjector implements MembersInjector<CommissionDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommissionDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns the MembersInjector interface type; the providers are not read until injectMembers
   * runs.
   */
  public static MembersInjector<CommissionDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommissionDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommissionDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommissionDetailModel instance, Gson mGson) {
    // Writes directly to the field, which therefore cannot be private to CommissionDetailModel.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommissionDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
