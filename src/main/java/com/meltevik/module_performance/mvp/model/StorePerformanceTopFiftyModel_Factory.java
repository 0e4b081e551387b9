/*
 * Creates StorePerformanceTopFiftyModel objects on request. get() forwards the stored provider to
 * provideInstance, which obtains an IRepositoryManager and passes it to the model constructor.
 */
package com.meltevik.module_performance.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new StorePerformanceTopFiftyModel on each get() from the repository manager; the model has no injected fields.
 */
public final class StorePerformanceTopFiftyModel_Factory implements Factory<StorePerformanceTopFiftyModel> {
  /**
   * Kept as a provider, not a value, so it is read on each get() and this factory holds no model
   * beyond a single call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StorePerformanceTopFiftyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StorePerformanceTopFiftyModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static StorePerformanceTopFiftyModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // Returns the constructor's result as is.
    return new StorePerformanceTopFiftyModel(repositoryManagerProvider.get());
  }

  public static StorePerformanceTopFiftyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StorePerformanceTopFiftyModel_Factory(repositoryManagerProvider);
  }

  public static StorePerformanceTopFiftyModel newStorePerformanceTopFiftyModel(IRepositoryManager repositoryManager) {
    // Constructs the model from a caller-supplied repository manager without touching any
    // provider.
    return new StorePerformanceTopFiftyModel(repositoryManager);
  }
}
