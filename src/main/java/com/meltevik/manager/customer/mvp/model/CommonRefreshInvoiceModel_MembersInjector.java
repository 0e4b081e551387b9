/*
 * Fills the mGson and mApplication fields of a CommonRefreshInvoiceModel that already exists.
 * injectMembers reads one value from each stored provider and passes it to the static setters,
 * which CommonRefreshInvoiceModel_Factory also calls directly right after construction.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonRefreshInvoiceModel_MembersInjector implements MembersInjector<CommonRefreshInvoiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonRefreshInvoiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommonRefreshInvoiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonRefreshInvoiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonRefreshInvoiceModel instance) {
    // Gson is written before Application; if the second provider throws, the model is left with
    // mGson set and mApplication unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson must be reachable from this package; the value is stored
   * as given, null included.
   */
  public static void injectMGson(CommonRefreshInvoiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonRefreshInvoiceModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
