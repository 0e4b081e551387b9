/*
 * Turns a CustomerSearchByNameModel from modelProvider into a CustomerSearchByNameContract.Model
 * by calling the module's provideCustomerSearchByNameModel$module_customer_release. Calls flow
 * from get() into the static provideInstance and then into the static proxy, so the static entry
 * points and the instance method reach the same null check.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CustomerSearchByNameContract;
import com.meltevik.manager.customer.mvp.model.CustomerSearchByNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CustomerSearchByNameContract.Model. The module
 * receives a CustomerSearchByNameModel and its result is returned. Nothing is cached, so each
 * get() repeats both steps.
 */
public final class CustomerSearchByNameModule_ProvideCustomerSearchByNameModel$module_customer_releaseFactory implements Factory<CustomerSearchByNameContract.Model> {
  /**
   * Shared by every get(); the factory calls the module but never replaces it.
   */
  private final CustomerSearchByNameModule module;

  private final Provider<CustomerSearchByNameModel> modelProvider;

  public CustomerSearchByNameModule_ProvideCustomerSearchByNameModel$module_customer_releaseFactory(
      CustomerSearchByNameModule module, Provider<CustomerSearchByNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerSearchByNameContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CustomerSearchByNameContract.Model provideInstance(
      CustomerSearchByNameModule module, Provider<CustomerSearchByNameModel> modelProvider) {
    // The model is fetched first and passed straight through. If the provider throws, the module
    // is not reached, and if the provider returns null, the module receives null.
    return proxyProvideCustomerSearchByNameModel$module_customer_release(module, modelProvider.get());
  }

  public static CustomerSearchByNameModule_ProvideCustomerSearchByNameModel$module_customer_releaseFactory create(
      CustomerSearchByNameModule module, Provider<CustomerSearchByNameModel> modelProvider) {
    return new CustomerSearchByNameModule_ProvideCustomerSearchByNameModel$module_customer_releaseFactory(module, modelProvider);
  }

  public static CustomerSearchByNameContract.Model proxyProvideCustomerSearchByNameModel$module_customer_release(
      CustomerSearchByNameModule instance, CustomerSearchByNameModel model) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomerSearchByNameModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
