/*
 * Supplies StorePerformanceDetailModel objects. get() passes the repository-manager provider to
 * provideInstance, which resolves it and constructs the model with the result, and each call
 * builds a new model.
 */
package com.meltevik.module_performance.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new StorePerformanceDetailModel on each get() from the repository manager; the model has no injected fields.
 */
public final class StorePerformanceDetailModel_Factory implements Factory<StorePerformanceDetailModel> {
  /**
   * The single dependency, held as a provider so that each build resolves it afresh.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StorePerformanceDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StorePerformanceDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static StorePerformanceDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StorePerformanceDetailModel(repositoryManagerProvider.get());
  }

  public static StorePerformanceDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StorePerformanceDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct construction path that takes an already resolved repository manager; it makes the same
   * constructor call as provideInstance, minus the provider lookup.
   */
  public static StorePerformanceDetailModel newStorePerformanceDetailModel(IRepositoryManager repositoryManager) {
    return new StorePerformanceDetailModel(repositoryManager);
  }
}
