/*
 * Supplies CustomerDetailModel objects, whose only dependency is a repository manager passed to
 * the constructor. get() passes the stored provider to provideInstance, which reads it once and
 * builds a new model on every call; create wraps a provider, and newCustomerDetailModel builds
 * from a ready repository manager.
 */
package com.meltevik.manager.customer.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDetailModel_Factory implements Factory<CustomerDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CustomerDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CustomerDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CustomerDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // No field injection follows, so the model is complete as soon as its constructor returns.
    return new CustomerDetailModel(repositoryManagerProvider.get());
  }

  public static CustomerDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CustomerDetailModel_Factory(repositoryManagerProvider);
  }

  public static CustomerDetailModel newCustomerDetailModel(IRepositoryManager repositoryManager) {
    return new CustomerDetailModel(repositoryManager);
  }
}
