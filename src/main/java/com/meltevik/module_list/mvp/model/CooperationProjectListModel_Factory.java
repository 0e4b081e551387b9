/*
 * Dagger factory whose get() routes through provideInstance to the CooperationProjectListModel
 * constructor. create wraps the provider, and newCooperationProjectListModel takes an
 * IRepositoryManager the caller already holds.
 */
package com.meltevik.module_list.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a fresh CooperationProjectListModel per get() from the IRepositoryManager supplied by
 * repositoryManagerProvider.
 */
public final class CooperationProjectListModel_Factory implements Factory<CooperationProjectListModel> {
  /**
   * Read once per provideInstance call, so each model gets the IRepositoryManager the provider
   * returns at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CooperationProjectListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CooperationProjectListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CooperationProjectListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CooperationProjectListModel(repositoryManagerProvider.get());
  }

  public static CooperationProjectListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CooperationProjectListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Bypasses the provider entirely. Neither path sets any field, so this gives the same result as
   * provideInstance when passed the value that provider would return.
   */
  public static CooperationProjectListModel newCooperationProjectListModel(
      IRepositoryManager repositoryManager) {
    return new CooperationProjectListModel(repositoryManager);
  }
}
