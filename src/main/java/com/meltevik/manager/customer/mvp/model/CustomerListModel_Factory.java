/*
 * Supplies CustomerListModel objects through constructor injection alone. get() forwards the
 * stored repository manager provider to provideInstance, which reads it once per call and returns
 * a new model each time; create wraps a provider, and newCustomerListModel skips providers
 * entirely.
 */
package com.meltevik.manager.customer.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerListModel_Factory implements Factory<CustomerListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CustomerListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CustomerListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CustomerListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Nothing is injected after construction, so the static and instance paths yield equally
    // complete models.
    return new CustomerListModel(repositoryManagerProvider.get());
  }

  public static CustomerListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CustomerListModel_Factory(repositoryManagerProvider);
  }

  public static CustomerListModel newCustomerListModel(IRepositoryManager repositoryManager) {
    return new CustomerListModel(repositoryManager);
  }
}
