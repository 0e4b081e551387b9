/*
 * Supplies ProjectSearchModel instances whose only dependency is an IRepositoryManager, passed
 * through the constructor. get() forwards the held provider to provideInstance, which asks it once
 * per call and caches no result, so repeated get() calls return distinct models. create() builds
 * the factory from a provider; newProjectSearchModel bypasses providers for a caller holding a
 * manager.
 */
package com.meltevik.module_list.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSearchModel_Factory implements Factory<ProjectSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProjectSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProjectSearchModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ProjectSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProjectSearchModel(repositoryManagerProvider.get());
  }

  public static ProjectSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProjectSearchModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly from an IRepositoryManager the caller already holds.
   */
  public static ProjectSearchModel newProjectSearchModel(IRepositoryManager repositoryManager) {
    return new ProjectSearchModel(repositoryManager);
  }
}
