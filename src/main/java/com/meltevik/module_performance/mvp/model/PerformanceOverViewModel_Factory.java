/*
 * Supplies PerformanceOverViewModel instances. get() hands the stored repository-manager provider
 * to provideInstance, which resolves it and calls the model constructor with the result.
 */
package com.meltevik.module_performance.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PerformanceOverViewModel on each get() from the repository manager; the model has no injected fields.
 */
public final class PerformanceOverViewModel_Factory implements Factory<PerformanceOverViewModel> {
  /**
   * Resolved anew on each get(); no model is cached here, so two calls give two separate models.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PerformanceOverViewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PerformanceOverViewModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static PerformanceOverViewModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PerformanceOverViewModel(repositoryManagerProvider.get());
  }

  public static PerformanceOverViewModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PerformanceOverViewModel_Factory(repositoryManagerProvider);
  }

  /**
   * Takes the repository manager directly instead of a provider; no null check is made before it
   * reaches the constructor.
   */
  public static PerformanceOverViewModel newPerformanceOverViewModel(IRepositoryManager repositoryManager) {
    return new PerformanceOverViewModel(repositoryManager);
  }
}
