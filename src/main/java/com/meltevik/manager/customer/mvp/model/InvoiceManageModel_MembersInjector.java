/*
 * Fills the mGson and mApplication fields of an InvoiceManageModel that already exists.
 * injectMembers reads one value from each stored provider and passes it to the static setters;
 * InvoiceManageModel_Factory calls those setters directly after constructing a model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceManageModel_MembersInjector implements MembersInjector<InvoiceManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceManageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvoiceManageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvoiceManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InvoiceManageModel instance) {
    // Gson is written first, so a failing Application provider leaves the model with only mGson
    // set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly to the field, so mGson must be reachable from this package; the argument is
   * stored unchanged.
   */
  public static void injectMGson(InvoiceManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InvoiceManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
