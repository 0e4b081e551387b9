/*
 * Injects mGson and mApplication into an existing UpdateDealInfoModel. injectMembers takes them
 * from the two providers held since create, while the static setters take explicit values and are
 * called by UpdateDealInfoModel_Factory.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDealInfoModel_MembersInjector implements MembersInjector<UpdateDealInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateDealInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdateDealInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdateDealInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdateDealInfoModel instance) {
    // Both providers are read on every call, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UpdateDealInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpdateDealInfoModel instance, Application mApplication) {
    // This is a direct field write, so the field must stay reachable from this package.
    instance.mApplication = mApplication;
  }
}
