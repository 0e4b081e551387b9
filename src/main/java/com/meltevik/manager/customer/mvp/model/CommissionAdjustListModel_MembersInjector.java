/*
 * Sets mGson and mApplication on a CommissionAdjustListModel that already exists. injectMembers
 * resolves the Gson provider and then the Application provider and hands each value to its static
 * setter. CommissionAdjustListModel_Factory calls the same setters right after construction, so
 * both routes leave the two fields set identically.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionAdjustListModel_MembersInjector
    implements MembersInjector<CommissionAdjustListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommissionAdjustListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommissionAdjustListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommissionAdjustListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommissionAdjustListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no null check; the field must be visible from this package.
   */
  public static void injectMGson(CommissionAdjustListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CommissionAdjustListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
