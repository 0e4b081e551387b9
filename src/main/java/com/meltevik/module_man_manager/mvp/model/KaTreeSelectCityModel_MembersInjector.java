/*
 * Fills the mGson and mApplication fields of an existing KaTreeSelectCityModel.
 * KaTreeSelectCityModel_Factory uses the two static setters right after calling the constructor.
 * An instance of this class instead holds the Gson and Application providers and, in
 * injectMembers, reads each one and applies the setters.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KaTreeSelectCityModel_MembersInjector implements MembersInjector<KaTreeSelectCityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KaTreeSelectCityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<KaTreeSelectCityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new KaTreeSelectCityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(KaTreeSelectCityModel instance) {
    // Gson is injected before Application, and both providers are queried anew each time this
    // runs.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(KaTreeSelectCityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(KaTreeSelectCityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
