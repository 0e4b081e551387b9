/*
 * Builds RegionManagerExpandPerformanceModel objects for Dagger. get() sends the stored provider
 * to the static provideInstance, which resolves an IRepositoryManager and hands it to the model
 * constructor, producing a fresh model on every call.
 */
package com.meltevik.module_performance.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RegionManagerExpandPerformanceModel on each get() from the repository manager; the model has no injected fields.
 */
public final class RegionManagerExpandPerformanceModel_Factory implements Factory<RegionManagerExpandPerformanceModel> {
  /**
   * Not resolved when the factory is created; each get() asks it again, so it sees whatever value
   * the provider returns at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RegionManagerExpandPerformanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RegionManagerExpandPerformanceModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static RegionManagerExpandPerformanceModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RegionManagerExpandPerformanceModel(repositoryManagerProvider.get());
  }

  public static RegionManagerExpandPerformanceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RegionManagerExpandPerformanceModel_Factory(repositoryManagerProvider);
  }

  /**
   * Bypasses providers entirely and constructs the model from a repository manager supplied by the
   * caller.
   */
  public static RegionManagerExpandPerformanceModel newRegionManagerExpandPerformanceModel(IRepositoryManager repositoryManager) {
    return new RegionManagerExpandPerformanceModel(repositoryManager);
  }
}
