/*
 * Builds RegionManagerPerformanceDetailModel objects. get() delegates to provideInstance, which
 * calls the repository-manager provider once and passes its value to the model constructor.
 * Nothing is cached, so repeated get() calls give separate models.
 */
package com.meltevik.module_performance.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RegionManagerPerformanceDetailModel on each get() from the repository manager; the model has no injected fields.
 */
public final class RegionManagerPerformanceDetailModel_Factory implements Factory<RegionManagerPerformanceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RegionManagerPerformanceDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RegionManagerPerformanceDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Static, so it can be called without a factory object; no null check is made on the resolved
   * value.
   */
  public static RegionManagerPerformanceDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RegionManagerPerformanceDetailModel(repositoryManagerProvider.get());
  }

  public static RegionManagerPerformanceDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    // Only stores the provider; resolution waits until get().
    return new RegionManagerPerformanceDetailModel_Factory(repositoryManagerProvider);
  }

  public static RegionManagerPerformanceDetailModel newRegionManagerPerformanceDetailModel(IRepositoryManager repositoryManager) {
    return new RegionManagerPerformanceDetailModel(repositoryManager);
  }
}
