/*
 * Creates ProjectPerformanceModel objects on demand. get() forwards to provideInstance, which asks
 * the repository-manager provider for a value and passes it straight to the constructor.
 */
package com.meltevik.module_performance.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ProjectPerformanceModel on each get() from the repository manager; the model has no injected fields.
 */
public final class ProjectPerformanceModel_Factory implements Factory<ProjectPerformanceModel> {
  /**
   * The only dependency, stored as a provider so that resolving it waits until a model is actually
   * built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProjectPerformanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProjectPerformanceModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ProjectPerformanceModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProjectPerformanceModel(repositoryManagerProvider.get());
  }

  /**
   * Static entry point that just wraps the given provider; nothing is resolved until get() runs.
   */
  public static ProjectPerformanceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProjectPerformanceModel_Factory(repositoryManagerProvider);
  }

  public static ProjectPerformanceModel newProjectPerformanceModel(IRepositoryManager repositoryManager) {
    return new ProjectPerformanceModel(repositoryManager);
  }
}
