/*
 * Fills in mGson and mApplication on an ExpandCommissionCooperationListModel that already exists.
 * injectMembers takes one value from each provider per call and passes them, Gson first, to the
 * static setters. ExpandCommissionCooperationListModel_Factory also uses those setters after its
 * constructor step.
 */
package com.meltevik.module_list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpandCommissionCooperationListModel_MembersInjector implements MembersInjector<ExpandCommissionCooperationListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpandCommissionCooperationListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpandCommissionCooperationListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExpandCommissionCooperationListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches fresh provider values and overwrites any earlier assignment to the two
   * fields.
   */
  @Override
  public void injectMembers(ExpandCommissionCooperationListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExpandCommissionCooperationListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A plain field write with no null check, so a null Application from a caller is stored as is.
   */
  public static void injectMApplication(ExpandCommissionCooperationListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
