/*
 * Assigns mGson and mApplication on an already built AgencyBusinessListFragmentModel.
 * injectMembers resolves each provider once and hands the value to a static setter that writes the
 * field directly. The list fragment model's factory reuses the same setters after calling the
 * constructor.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects mGson and mApplication into a AgencyBusinessListFragmentModel that has already been built.
 */
public final class AgencyBusinessListFragmentModel_MembersInjector implements MembersInjector<AgencyBusinessListFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgencyBusinessListFragmentModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgencyBusinessListFragmentModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgencyBusinessListFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AgencyBusinessListFragmentModel instance) {
    // Order is mGson then mApplication; if the second provider throws, the first field remains
    // set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AgencyBusinessListFragmentModel instance, Gson mGson) {
    // Writes the field from outside its class, which requires package-level access to it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AgencyBusinessListFragmentModel instance, Application mApplication) {
    // No null check; whatever the provider returned is stored.
    instance.mApplication = mApplication;
  }
}
