/*
 * Supplies CommonRefreshInvoiceModel objects to Dagger in two stages. get() hands its three stored
 * providers to provideInstance, which builds the model from a repository manager and then writes
 * Gson and Application into its fields using CommonRefreshInvoiceModel_MembersInjector. create
 * wraps providers into a factory, and newCommonRefreshInvoiceModel builds from a repository
 * manager the caller already has.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRefreshInvoiceModel_Factory implements Factory<CommonRefreshInvoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonRefreshInvoiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonRefreshInvoiceModel get() {
    // Each call builds a new model and takes one value from every provider; whether those values
    // are shared between models depends on the providers passed in.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommonRefreshInvoiceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be written, so construction comes first; mGson
    // and mApplication stay unset until the next two lines run.
    CommonRefreshInvoiceModel instance = new CommonRefreshInvoiceModel(repositoryManagerProvider.get());
    CommonRefreshInvoiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonRefreshInvoiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommonRefreshInvoiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; no provider is queried until get() is called.
    return new CommonRefreshInvoiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has mGson and mApplication unset unless the
   * caller fills them afterwards.
   */
  public static CommonRefreshInvoiceModel newCommonRefreshInvoiceModel(
      IRepositoryManager repositoryManager) {
    return new CommonRefreshInvoiceModel(repositoryManager);
  }
}
