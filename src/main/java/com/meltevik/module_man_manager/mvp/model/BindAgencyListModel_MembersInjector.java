/*
 * Assigns Gson and Application to the fields of a BindAgencyListModel that already exists.
 * injectMembers draws one value from each stored provider and passes it to a static setter.
 * BindAgencyListModel_Factory also calls those setters once it has constructed the model.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAgencyListModel_MembersInjector implements MembersInjector<BindAgencyListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindAgencyListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindAgencyListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindAgencyListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindAgencyListModel instance) {
    // Both providers are queried on every injection, Gson first; a throw from the second leaves
    // the Gson field already replaced.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BindAgencyListModel instance, Gson mGson) {
    // A direct field assignment, so the target field must not be private; any earlier value is
    // overwritten.
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindAgencyListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
