/*
 * Sets the Gson and Application fields of an existing CreateApplyModel. injectMembers reads each
 * stored provider once per call and hands the values to the static setters, which
 * CreateApplyModel_Factory also calls right after construction. Because the setters assign fields
 * directly, those fields cannot be private.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateApplyModel_MembersInjector implements MembersInjector<CreateApplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateApplyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateApplyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(CreateApplyModel instance) {
    // Gson is assigned before Application; no null check is made on either value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreateApplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreateApplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
