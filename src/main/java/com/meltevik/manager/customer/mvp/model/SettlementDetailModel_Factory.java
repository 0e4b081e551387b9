/*
 * Builds SettlementDetailModel objects from a repository manager provider, with no field injection
 * step. newSettlementDetailModel differs from provideInstance only in taking the manager directly
 * instead of through a provider.
 */
package com.meltevik.manager.customer.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettlementDetailModel_Factory implements Factory<SettlementDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettlementDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettlementDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static SettlementDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is read on each call, and each call returns a new model.
    return new SettlementDetailModel(repositoryManagerProvider.get());
  }

  public static SettlementDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettlementDetailModel_Factory(repositoryManagerProvider);
  }

  public static SettlementDetailModel newSettlementDetailModel(IRepositoryManager repositoryManager) {
    return new SettlementDetailModel(repositoryManager);
  }
}
