/*
 * Writes mGson and mApplication into an existing ToAuditModel. injectMembers takes the values from
 * its two stored providers, and the static methods take them from arguments, as
 * ToAuditModel_Factory does.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToAuditModel_MembersInjector implements MembersInjector<ToAuditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToAuditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToAuditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ToAuditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToAuditModel instance) {
    // Gson is fetched and assigned before Application, and each call re-reads both providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ToAuditModel instance, Gson mGson) {
    // This is a plain field assignment with no null check, so a null argument is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ToAuditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
