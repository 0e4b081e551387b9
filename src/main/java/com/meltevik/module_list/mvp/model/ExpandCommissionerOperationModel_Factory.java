package com.meltevik.module_list.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ExpandCommissionerOperationModel. Any sharing of one instance has to
 * come from whatever wraps this factory.
 */
public final class ExpandCommissionerOperationModel_Factory implements Factory<ExpandCommissionerOperationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExpandCommissionerOperationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExpandCommissionerOperationModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ExpandCommissionerOperationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is asked on each call. Whether the same IRepositoryManager comes back depends on its binding.
    return new ExpandCommissionerOperationModel(repositoryManagerProvider.get());
  }

  public static ExpandCommissionerOperationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExpandCommissionerOperationModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the providers, for a caller that already holds an IRepositoryManager.
   */
  public static ExpandCommissionerOperationModel newExpandCommissionerOperationModel(
      IRepositoryManager repositoryManager) {
    return new ExpandCommissionerOperationModel(repositoryManager);
  }
}
