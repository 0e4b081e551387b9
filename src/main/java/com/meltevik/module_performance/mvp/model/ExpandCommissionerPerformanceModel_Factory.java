/*
 * Dagger factory for the commissioner performance model. get() asks the stored provider for the
 * repository manager and passes it to the model constructor. Each call therefore makes a new model
 * and a new lookup. create() and the constructor only store the provider, and nothing is fetched
 * until get().
 */
package com.meltevik.module_performance.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ExpandCommissionerPerformanceModel on each get() from the repository manager; the model has no injected fields.
 */
public final class ExpandCommissionerPerformanceModel_Factory implements Factory<ExpandCommissionerPerformanceModel> {
  /**
   * Kept as a provider, so the repository manager is resolved when get() runs, not when the
   * factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExpandCommissionerPerformanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExpandCommissionerPerformanceModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ExpandCommissionerPerformanceModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider's result is not null-checked here; it goes straight to the constructor.
    return new ExpandCommissionerPerformanceModel(repositoryManagerProvider.get());
  }

  public static ExpandCommissionerPerformanceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExpandCommissionerPerformanceModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model from a repository manager the caller already holds, without going through a
   * provider.
   */
  public static ExpandCommissionerPerformanceModel newExpandCommissionerPerformanceModel(IRepositoryManager repositoryManager) {
    return new ExpandCommissionerPerformanceModel(repositoryManager);
  }
}
