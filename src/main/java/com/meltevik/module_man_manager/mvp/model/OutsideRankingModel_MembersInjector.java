/*
 * Completes an OutsideRankingModel by assigning its mGson and mApplication fields.
 * OutsideRankingModel_Factory calls the static setters directly after the constructor.
 * injectMembers does the same for a given instance, using the Gson and Application providers
 * stored by create or the constructor.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutsideRankingModel_MembersInjector implements MembersInjector<OutsideRankingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OutsideRankingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OutsideRankingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OutsideRankingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OutsideRankingModel instance) {
    // The order is fixed, Gson first and then Application, and each value comes from a fresh
    // provider read on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OutsideRankingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OutsideRankingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
