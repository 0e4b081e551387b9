/*
 * Builds StoreBusinessModel objects: the constructor receives an IRepositoryManager from its
 * provider, and StoreBusinessModel_MembersInjector then assigns Gson and Application. Field
 * injection can only follow construction, since it writes into the new instance.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBusinessModel_Factory implements Factory<StoreBusinessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreBusinessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreBusinessModel get() {
    // Each call returns a newly built and injected model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreBusinessModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only the repository manager is available here, because mGson and mApplication are set after
    // this line.
    StoreBusinessModel instance = new StoreBusinessModel(repositoryManagerProvider.get());
    StoreBusinessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreBusinessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreBusinessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreBusinessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has no Gson or Application assigned by this
   * method.
   */
  public static StoreBusinessModel newStoreBusinessModel(IRepositoryManager repositoryManager) {
    return new StoreBusinessModel(repositoryManager);
  }
}
