/*
 * Assigns Gson and Application to the fields of an OutsideSigningModel after it exists. The static
 * setters hold the actual assignments and are shared with OutsideSigningModel_Factory, which calls
 * them just after construction. injectMembers feeds them from the two providers this object keeps.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutsideSigningModel_MembersInjector implements MembersInjector<OutsideSigningModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OutsideSigningModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OutsideSigningModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OutsideSigningModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OutsideSigningModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OutsideSigningModel instance, Gson mGson) {
    // There is no null check: whatever the provider or caller passes, including null, becomes the
    // field value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(OutsideSigningModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
