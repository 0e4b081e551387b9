/*
 * Assigns a BrokerListModel's mGson and mApplication fields after the object has been constructed.
 * injectMembers reads both providers once per call and passes their values to the static setters,
 * which BrokerListModel_Factory also calls directly.
 */
package com.meltevik.module_list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrokerListModel_MembersInjector implements MembersInjector<BrokerListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrokerListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BrokerListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BrokerListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Works on an already built instance; calling it again overwrites both fields with fresh
   * provider values.
   */
  @Override
  public void injectMembers(BrokerListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BrokerListModel instance, Gson mGson) {
    // Writes the field directly, so mGson must stay visible to this package, not private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(BrokerListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
