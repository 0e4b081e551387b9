/*
 * Supplies the mGson and mApplication fields of an existing SaleControlModel.
 * SaleControlModel_Factory calls the two static setters right after the constructor. An injector
 * made by create keeps the Gson and Application providers and, in injectMembers, reads each one
 * once and passes the values to those setters.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleControlModel_MembersInjector implements MembersInjector<SaleControlModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SaleControlModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SaleControlModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SaleControlModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SaleControlModel instance) {
    // Calling this again replaces both fields with whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SaleControlModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SaleControlModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
