/*
 * Sets the mGson and mApplication fields on an InvoiceManageViewPagerModel that already exists.
 * injectMembers pulls one value from each stored provider and passes it to the static setters,
 * which InvoiceManageViewPagerModel_Factory also calls directly right after construction.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceManageViewPagerModel_MembersInjector implements MembersInjector<InvoiceManageViewPagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceManageViewPagerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvoiceManageViewPagerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvoiceManageViewPagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InvoiceManageViewPagerModel instance) {
    // Gson is assigned before Application, so an exception from the Application provider leaves
    // mGson set and mApplication unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must be reachable from this package; the value, null
   * included, is stored as given.
   */
  public static void injectMGson(InvoiceManageViewPagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InvoiceManageViewPagerModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
