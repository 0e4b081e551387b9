package com.meltevik.module_list.mvp.model;

import com.jess.arms.integration.i;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes one dependency and does no field injection. The constructor argument is all that
 * ProjectDetailModel receives here.
 */
public final class ProjectDetailModel_Factory implements Factory<ProjectDetailModel> {
  private final Provider<i> repositoryManagerProvider;

  public ProjectDetailModel_Factory(Provider<i> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProjectDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ProjectDetailModel provideInstance(
      Provider<i> repositoryManagerProvider) {
    return new ProjectDetailModel(repositoryManagerProvider.get());
  }

  public static ProjectDetailModel_Factory create(
      Provider<i> repositoryManagerProvider) {
    return new ProjectDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly from an `i` the caller already holds.
   */
  public static ProjectDetailModel newProjectDetailModel(i repositoryManager) {
    return new ProjectDetailModel(repositoryManager);
  }
}
