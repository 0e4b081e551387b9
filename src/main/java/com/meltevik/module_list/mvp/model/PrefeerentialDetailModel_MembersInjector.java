/*
 * Fills the mGson and mApplication fields of an already built PrefeerentialDetailModel.
 * injectMembers takes the values from the held providers, while the static inject methods take
 * given values and are also what PrefeerentialDetailModel_Factory calls after construction.
 */
package com.meltevik.module_list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefeerentialDetailModel_MembersInjector implements MembersInjector<PrefeerentialDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrefeerentialDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PrefeerentialDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PrefeerentialDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PrefeerentialDetailModel instance) {
    // Both providers are asked again on every call, so a second injection may assign different
    // objects, depending on their bindings.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PrefeerentialDetailModel instance, Gson mGson) {
    // The field is written directly, so mGson must not be private or this line stops compiling.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PrefeerentialDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
