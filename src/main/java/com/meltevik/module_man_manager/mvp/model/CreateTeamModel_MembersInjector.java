/*
 * Sets the Gson and Application fields of an existing CreateTeamModel. injectMembers reads each
 * stored provider once per call and hands the values to the static setters, which
 * CreateTeamModel_Factory also calls right after construction. Because the setters assign fields
 * directly, those fields cannot be private.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTeamModel_MembersInjector implements MembersInjector<CreateTeamModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateTeamModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateTeamModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateTeamModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(CreateTeamModel instance) {
    // Gson is assigned before Application; no null check is made on either value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreateTeamModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreateTeamModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
