/*
 * Produces StoreProjectPerformanceDetailModel objects that need a repository manager plus Gson and
 * the Application. get() forwards the three stored providers to provideInstance, which resolves
 * the repository manager first for the constructor, then resolves Gson and the Application and
 * assigns them to mGson and mApplication. The constructor body runs before this factory assigns
 * either field.
 */
package com.meltevik.module_performance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new StoreProjectPerformanceDetailModel on each get(), then fills its mGson and
 * mApplication fields.
 */
public final class StoreProjectPerformanceDetailModel_Factory implements Factory<StoreProjectPerformanceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreProjectPerformanceDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreProjectPerformanceDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreProjectPerformanceDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first and the fields are set after it.
    StoreProjectPerformanceDetailModel instance = new StoreProjectPerformanceDetailModel(repositoryManagerProvider.get());
    // Direct field writes require mGson and mApplication to be non-private and visible from this
    // package; whatever the providers return, null included, is stored without a check.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static StoreProjectPerformanceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreProjectPerformanceDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication are not set by this method and must be
   * filled elsewhere before use.
   */
  public static StoreProjectPerformanceDetailModel newStoreProjectPerformanceDetailModel(IRepositoryManager repositoryManager) {
    return new StoreProjectPerformanceDetailModel(repositoryManager);
  }
}
