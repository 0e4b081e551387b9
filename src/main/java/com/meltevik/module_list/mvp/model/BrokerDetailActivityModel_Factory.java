/*
 * Dagger factory for BrokerDetailActivityModel. Each get() reads an IRepositoryManager from
 * repositoryManagerProvider and passes it to the constructor, returning a new object every time.
 * No fields are set after construction.
 */
package com.meltevik.module_list.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrokerDetailActivityModel_Factory implements Factory<BrokerDetailActivityModel> {
  /**
   * Held as a provider and read on every get(), so each new model receives whatever that provider
   * returns at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BrokerDetailActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BrokerDetailActivityModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static BrokerDetailActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BrokerDetailActivityModel(repositoryManagerProvider.get());
  }

  /**
   * Wraps the provider without reading it; no IRepositoryManager is obtained until get() is
   * called.
   */
  public static BrokerDetailActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BrokerDetailActivityModel_Factory(repositoryManagerProvider);
  }

  /**
   * Takes the IRepositoryManager directly, for callers that already hold one instead of a provider.
   */
  public static BrokerDetailActivityModel newBrokerDetailActivityModel(
      IRepositoryManager repositoryManager) {
    return new BrokerDetailActivityModel(repositoryManager);
  }
}
