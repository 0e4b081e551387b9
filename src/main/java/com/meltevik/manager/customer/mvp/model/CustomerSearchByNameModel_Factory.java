/*
 * Supplies CustomerSearchByNameModel objects, each built only from a repository manager. get()
 * delegates to provideInstance with the stored provider, which queries it once and constructs a
 * new model per call; create wraps a provider, while newCustomerSearchByNameModel takes an already
 * obtained repository manager.
 */
package com.meltevik.manager.customer.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSearchByNameModel_Factory implements Factory<CustomerSearchByNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CustomerSearchByNameModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CustomerSearchByNameModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CustomerSearchByNameModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // No fields are injected afterwards, so this single constructor call produces the complete
    // model.
    return new CustomerSearchByNameModel(repositoryManagerProvider.get());
  }

  public static CustomerSearchByNameModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CustomerSearchByNameModel_Factory(repositoryManagerProvider);
  }

  public static CustomerSearchByNameModel newCustomerSearchByNameModel(
      IRepositoryManager repositoryManager) {
    return new CustomerSearchByNameModel(repositoryManager);
  }
}
