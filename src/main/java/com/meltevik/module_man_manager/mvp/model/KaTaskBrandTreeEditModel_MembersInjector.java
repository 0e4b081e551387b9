/*
 * Assigns the Gson and Application fields of a KaTaskBrandTreeEditModel that already exists, using
 * values from two Dagger providers. injectMembers reads each provider once and passes the results
 * to the static setters injectMGson and injectMApplication. Those setters write the fields
 * directly and can also be called on their own.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KaTaskBrandTreeEditModel_MembersInjector implements MembersInjector<KaTaskBrandTreeEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KaTaskBrandTreeEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<KaTaskBrandTreeEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new KaTaskBrandTreeEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(KaTaskBrandTreeEditModel instance) {
    // The providers are read again on every call, so whether the same Gson and Application objects
    // come back depends on the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(KaTaskBrandTreeEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(KaTaskBrandTreeEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
