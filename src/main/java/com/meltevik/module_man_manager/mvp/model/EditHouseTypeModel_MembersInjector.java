/*
 * Sets the Gson and Application fields on an EditHouseTypeModel that already exists. injectMembers
 * reads each stored provider once per call and passes the values to the static setters, which
 * EditHouseTypeModel_Factory also calls right after construction. The setters assign the fields
 * directly, so those fields cannot be private.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditHouseTypeModel_MembersInjector implements MembersInjector<EditHouseTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditHouseTypeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditHouseTypeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditHouseTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(EditHouseTypeModel instance) {
    // Gson is set before Application; neither setter checks for null, so a null from a provider is
    // stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditHouseTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditHouseTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
