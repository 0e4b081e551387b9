/*
 * Assigns mGson and mApplication on an ExpandCommissionCooperationModel after construction.
 * injectMembers pulls one value from each provider per call and hands them to the two static
 * setters, Gson first, then Application. ExpandCommissionCooperationModel_Factory calls the same
 * setters.
 */
package com.meltevik.module_list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpandCommissionCooperationModel_MembersInjector implements MembersInjector<ExpandCommissionCooperationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpandCommissionCooperationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Wraps the providers without reading them; values are fetched only when injectMembers is
   * called.
   */
  public static MembersInjector<ExpandCommissionCooperationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExpandCommissionCooperationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExpandCommissionCooperationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExpandCommissionCooperationModel instance, Gson mGson) {
    // A direct assignment with no null check, so the field must not be private to the model class.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExpandCommissionCooperationModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
