/*
 * Builds StoreCompanyMapModel instances: get() passes the held providers to provideInstance, which
 * constructs the model with an IRepositoryManager and then assigns Gson and Application through
 * StoreCompanyMapModel_MembersInjector. No instance is kept, so each get() makes a new model and
 * queries each provider once. create() wraps providers in a factory, and newStoreCompanyMapModel
 * uses the constructor only.
 */
package com.meltevik.module_list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreCompanyMapModel_Factory implements Factory<StoreCompanyMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreCompanyMapModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreCompanyMapModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreCompanyMapModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are queried in a fixed order: repository manager, then Gson, then Application,
    // each exactly once for this instance.
    StoreCompanyMapModel instance = new StoreCompanyMapModel(repositoryManagerProvider.get());
    StoreCompanyMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreCompanyMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreCompanyMapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreCompanyMapModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped, so mGson and mApplication are not set by this path.
   */
  public static StoreCompanyMapModel newStoreCompanyMapModel(IRepositoryManager repositoryManager) {
    return new StoreCompanyMapModel(repositoryManager);
  }
}
