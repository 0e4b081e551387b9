/*
 * Completes an UpLoadAgainEvidenceModel by setting its mGson and mApplication fields.
 * injectMembers takes both from the providers fixed at construction, and the static setters accept
 * ready values, as used by UpLoadAgainEvidenceModel_Factory.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpLoadAgainEvidenceModel_MembersInjector implements MembersInjector<UpLoadAgainEvidenceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpLoadAgainEvidenceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpLoadAgainEvidenceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpLoadAgainEvidenceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpLoadAgainEvidenceModel instance) {
    // Nothing is cached here: each injection asks both providers again, so sharing of the Gson and
    // Application objects follows the providers' own behaviour.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UpLoadAgainEvidenceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpLoadAgainEvidenceModel instance, Application mApplication) {
    // This is a direct assignment, so mApplication must remain accessible from this package.
    instance.mApplication = mApplication;
  }
}
