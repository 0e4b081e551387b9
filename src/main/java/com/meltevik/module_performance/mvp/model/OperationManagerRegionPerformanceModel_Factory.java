/*
 * Supplies OperationManagerRegionPerformanceModel instances to a Dagger graph. get() delegates to
 * the static provideInstance, which pulls an IRepositoryManager from the stored provider and
 * passes it to the model's constructor.
 */
package com.meltevik.module_performance.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OperationManagerRegionPerformanceModel on each get() from the repository manager; the model has no injected fields.
 */
public final class OperationManagerRegionPerformanceModel_Factory implements Factory<OperationManagerRegionPerformanceModel> {
  /**
   * Queried once per get() call; the factory keeps no built model, so every call yields a distinct
   * object.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OperationManagerRegionPerformanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OperationManagerRegionPerformanceModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static OperationManagerRegionPerformanceModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OperationManagerRegionPerformanceModel(repositoryManagerProvider.get());
  }

  public static OperationManagerRegionPerformanceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OperationManagerRegionPerformanceModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider and takes a repository manager the caller already holds.
   */
  public static OperationManagerRegionPerformanceModel newOperationManagerRegionPerformanceModel(IRepositoryManager repositoryManager) {
    return new OperationManagerRegionPerformanceModel(repositoryManager);
  }
}
