/*
 * Supplies DealInfoModifyModel objects by building each one with its constructor and then
 * injecting its fields. get() passes the three stored providers to provideInstance, which
 * constructs the model from a repository manager and then sets Gson and Application through
 * DealInfoModifyModel_MembersInjector. create wraps providers into a factory, and
 * newDealInfoModifyModel performs only the construction step.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealInfoModifyModel_Factory implements Factory<DealInfoModifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealInfoModifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DealInfoModifyModel get() {
    // Builds a new model on each call and takes one value from every provider each time.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DealInfoModifyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields can only be written once the instance exists, so construction must come first; mGson
    // and mApplication are unset until the following two lines.
    DealInfoModifyModel instance = new DealInfoModifyModel(repositoryManagerProvider.get());
    DealInfoModifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DealInfoModifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DealInfoModifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealInfoModifyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with mGson and mApplication still unset; the caller must inject them if the
   * model needs them.
   */
  public static DealInfoModifyModel newDealInfoModifyModel(IRepositoryManager repositoryManager) {
    return new DealInfoModifyModel(repositoryManager);
  }
}
