/*
 * Dagger factory for the commissioner ranking model. Each get() fetches the repository manager
 * from the stored provider and constructs a new model with it, so no instance is shared between
 * calls. Building the factory fetches nothing.
 */
package com.meltevik.module_performance.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ExpandCommissionerRankingModel on each get() from the repository manager; the model has no injected fields.
 */
public final class ExpandCommissionerRankingModel_Factory implements Factory<ExpandCommissionerRankingModel> {
  /**
   * Resolved lazily: nothing is read from it until get() or provideInstance runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExpandCommissionerRankingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExpandCommissionerRankingModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ExpandCommissionerRankingModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // One provider lookup per model built.
    return new ExpandCommissionerRankingModel(repositoryManagerProvider.get());
  }

  public static ExpandCommissionerRankingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExpandCommissionerRankingModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct constructor path for callers that already hold a repository manager.
   */
  public static ExpandCommissionerRankingModel newExpandCommissionerRankingModel(IRepositoryManager repositoryManager) {
    return new ExpandCommissionerRankingModel(repositoryManager);
  }
}
