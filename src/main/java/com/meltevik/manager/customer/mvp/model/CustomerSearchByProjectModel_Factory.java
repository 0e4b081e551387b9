/*
 * Supplies CustomerSearchByProjectModel objects, whose one dependency is a repository manager
 * handed to the constructor. get() passes the stored provider to provideInstance, which reads it
 * once and creates a new model on each call; create wraps a provider, and
 * newCustomerSearchByProjectModel builds from a ready repository manager.
 */
package com.meltevik.manager.customer.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSearchByProjectModel_Factory implements Factory<CustomerSearchByProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CustomerSearchByProjectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CustomerSearchByProjectModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CustomerSearchByProjectModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // With no field injection for this model, the constructor call alone yields a complete
    // instance.
    return new CustomerSearchByProjectModel(repositoryManagerProvider.get());
  }

  public static CustomerSearchByProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CustomerSearchByProjectModel_Factory(repositoryManagerProvider);
  }

  public static CustomerSearchByProjectModel newCustomerSearchByProjectModel(
      IRepositoryManager repositoryManager) {
    return new CustomerSearchByProjectModel(repositoryManager);
  }
}
