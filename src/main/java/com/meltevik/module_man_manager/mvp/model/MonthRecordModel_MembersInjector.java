/*
 * Injects a Gson and the Application into the fields of a MonthRecordModel after construction.
 * MonthRecordModel_Factory calls the static injectMGson and injectMApplication itself.
 * injectMembers offers the same two steps for a model created elsewhere, pulling values from the
 * providers captured by create.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthRecordModel_MembersInjector implements MembersInjector<MonthRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MonthRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MonthRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MonthRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MonthRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MonthRecordModel instance, Gson mGson) {
    // The field is overwritten unconditionally, so repeated injection keeps only the last value
    // passed in.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MonthRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
