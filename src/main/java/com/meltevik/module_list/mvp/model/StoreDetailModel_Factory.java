/*
 * Supplies StoreDetailModel instances by passing an IRepositoryManager from the held provider into
 * the constructor. get() routes through provideInstance, which asks the provider once per call and
 * stores nothing, so each get() returns a new model. create() wraps a provider in a factory;
 * newStoreDetailModel builds from a manager the caller holds.
 */
package com.meltevik.module_list.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDetailModel_Factory implements Factory<StoreDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StoreDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static StoreDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StoreDetailModel(repositoryManagerProvider.get());
  }

  public static StoreDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StoreDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly from an IRepositoryManager the caller already holds.
   */
  public static StoreDetailModel newStoreDetailModel(IRepositoryManager repositoryManager) {
    return new StoreDetailModel(repositoryManager);
  }
}
