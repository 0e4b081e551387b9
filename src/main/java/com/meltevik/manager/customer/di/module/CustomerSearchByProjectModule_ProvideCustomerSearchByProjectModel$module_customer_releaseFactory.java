/*
 * Produces a CustomerSearchByProjectContract.Model from a CustomerSearchByProjectModel supplied by
 * modelProvider, by way of the module's
 * provideCustomerSearchByProjectModel$module_customer_release. The instance get() and the static
 * provideInstance follow one route, which ends in the static proxy where a null result is stopped.
 * The static create builds a factory from the same two arguments the constructor takes.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CustomerSearchByProjectContract;
import com.meltevik.manager.customer.mvp.model.CustomerSearchByProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CustomerSearchByProjectContract.Model. The module
 * receives a CustomerSearchByProjectModel and its result is returned. No instance is held, so each
 * get() asks both again.
 */
public final class CustomerSearchByProjectModule_ProvideCustomerSearchByProjectModel$module_customer_releaseFactory implements Factory<CustomerSearchByProjectContract.Model> {
  private final CustomerSearchByProjectModule module;

  private final Provider<CustomerSearchByProjectModel> modelProvider;

  public CustomerSearchByProjectModule_ProvideCustomerSearchByProjectModel$module_customer_releaseFactory(
      CustomerSearchByProjectModule module, Provider<CustomerSearchByProjectModel> modelProvider) {
    // Both references are kept as given, without checks. A null module or provider shows up only
    // when get() runs, as a NullPointerException.
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerSearchByProjectContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CustomerSearchByProjectContract.Model provideInstance(
      CustomerSearchByProjectModule module, Provider<CustomerSearchByProjectModel> modelProvider) {
    // The provider is asked before the module, so a failing lookup means the module method never
    // runs.
    return proxyProvideCustomerSearchByProjectModel$module_customer_release(module, modelProvider.get());
  }

  public static CustomerSearchByProjectModule_ProvideCustomerSearchByProjectModel$module_customer_releaseFactory create(
      CustomerSearchByProjectModule module,
      Provider<CustomerSearchByProjectModel> modelProvider) {
    return new CustomerSearchByProjectModule_ProvideCustomerSearchByProjectModel$module_customer_releaseFactory(module, modelProvider);
  }

  public static CustomerSearchByProjectContract.Model proxyProvideCustomerSearchByProjectModel$module_customer_release(
      CustomerSearchByProjectModule instance, CustomerSearchByProjectModel model) {
    // checkNotNull returns the module's value unchanged if it is non-null, and otherwise throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomerSearchByProjectModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
