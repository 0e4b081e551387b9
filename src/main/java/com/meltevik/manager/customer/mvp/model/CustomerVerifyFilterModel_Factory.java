/*
 * Supplies CustomerVerifyFilterModel objects through constructor injection of a repository
 * manager. get() hands the stored provider to provideInstance, which reads it once and returns a
 * new model per call; create wraps a provider, and newCustomerVerifyFilterModel builds from a
 * repository manager the caller already holds.
 */
package com.meltevik.manager.customer.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerVerifyFilterModel_Factory implements Factory<CustomerVerifyFilterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CustomerVerifyFilterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CustomerVerifyFilterModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CustomerVerifyFilterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // No fields are injected afterwards, so this one constructor call completes the model.
    return new CustomerVerifyFilterModel(repositoryManagerProvider.get());
  }

  public static CustomerVerifyFilterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CustomerVerifyFilterModel_Factory(repositoryManagerProvider);
  }

  public static CustomerVerifyFilterModel newCustomerVerifyFilterModel(
      IRepositoryManager repositoryManager) {
    return new CustomerVerifyFilterModel(repositoryManager);
  }
}
