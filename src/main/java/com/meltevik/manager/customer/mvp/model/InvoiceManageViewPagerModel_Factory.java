/*
 * Supplies InvoiceManageViewPagerModel objects by building each one with its constructor and then
 * injecting its fields. get() hands the three stored providers to provideInstance, which builds
 * the model from a repository manager and then writes Gson and Application through
 * InvoiceManageViewPagerModel_MembersInjector. create wraps providers into a factory, and
 * newInvoiceManageViewPagerModel builds from a ready repository manager without field injection.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceManageViewPagerModel_Factory implements Factory<InvoiceManageViewPagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceManageViewPagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InvoiceManageViewPagerModel get() {
    // Builds a new model on every call, taking one value from each provider.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InvoiceManageViewPagerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first because the next two lines write fields of this instance;
    // until they run, mGson and mApplication are unset.
    InvoiceManageViewPagerModel instance = new InvoiceManageViewPagerModel(repositoryManagerProvider.get());
    InvoiceManageViewPagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvoiceManageViewPagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InvoiceManageViewPagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only keeps the providers; none is read until get() runs.
    return new InvoiceManageViewPagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model lacks mGson and mApplication until a caller injects them.
   */
  public static InvoiceManageViewPagerModel newInvoiceManageViewPagerModel(
      IRepositoryManager repositoryManager) {
    return new InvoiceManageViewPagerModel(repositoryManager);
  }
}
