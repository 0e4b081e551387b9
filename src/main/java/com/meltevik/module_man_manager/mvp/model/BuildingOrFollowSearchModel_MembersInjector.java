/*
 * Sets the Gson and Application fields of an existing BuildingOrFollowSearchModel. injectMembers
 * takes one value from each provider and hands it to the corresponding static setter.
 * BuildingOrFollowSearchModel_Factory calls the same setters right after it constructs a model.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildingOrFollowSearchModel_MembersInjector implements MembersInjector<BuildingOrFollowSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuildingOrFollowSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuildingOrFollowSearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuildingOrFollowSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuildingOrFollowSearchModel instance) {
    // Gson is written before Application, so a failure in the Application provider leaves only the
    // Gson field updated on the instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BuildingOrFollowSearchModel instance, Gson mGson) {
    // Replaces any earlier Gson on the instance, so repeated injection keeps only the latest
    // value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(BuildingOrFollowSearchModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
