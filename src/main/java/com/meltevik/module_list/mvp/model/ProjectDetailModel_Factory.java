/*
 * Supplies ProjectDetailModel instances by passing an IRepositoryManager from the held provider to
 * the model's constructor. get() delegates to provideInstance, which asks the provider once per
 * call and keeps nothing, so every get() yields a new model. create() wraps a provider in a
 * factory, and newProjectDetailModel builds straight from a manager the caller already has.
 */
package com.meltevik.module_list.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDetailModel_Factory implements Factory<ProjectDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProjectDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProjectDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ProjectDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProjectDetailModel(repositoryManagerProvider.get());
  }

  public static ProjectDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProjectDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly from an IRepositoryManager the caller already holds.
   */
  public static ProjectDetailModel newProjectDetailModel(IRepositoryManager repositoryManager) {
    return new ProjectDetailModel(repositoryManager);
  }
}
