/*
 * Fills the Gson and Application fields of an AgencyMapModel that already exists. The constructor
 * or create stores two providers, and injectMembers takes one value from each and passes it to the
 * two static setters. Code that already holds the values can call those setters directly.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgencyMapModel_MembersInjector implements MembersInjector<AgencyMapModel> {
  /**
   * Read only inside injectMembers, never when this injector is built, so the provider may stay
   * unresolved until injection time.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgencyMapModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgencyMapModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgencyMapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AgencyMapModel instance) {
    // Gson is assigned before Application, so if the Application provider throws, the instance
    // keeps its new Gson but not an Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AgencyMapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AgencyMapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
