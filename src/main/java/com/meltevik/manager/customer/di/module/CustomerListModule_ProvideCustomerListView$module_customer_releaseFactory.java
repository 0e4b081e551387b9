/*
 * Gives out the CustomerListContract.View produced by the module's argument-free
 * provideCustomerListView$module_customer_release, calling it again on every get(). The module
 * reference set in the constructor is the only state. The static methods take the module as a
 * parameter, so they work without a factory instance.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CustomerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerListModule_ProvideCustomerListView$module_customer_releaseFactory implements Factory<CustomerListContract.View> {
  private final CustomerListModule module;

  public CustomerListModule_ProvideCustomerListView$module_customer_releaseFactory(
      CustomerListModule module) {
    this.module = module;
  }

  @Override
  public CustomerListContract.View get() {
    return provideInstance(module);
  }

  public static CustomerListContract.View provideInstance(CustomerListModule module) {
    return proxyProvideCustomerListView$module_customer_release(module);
  }

  public static CustomerListModule_ProvideCustomerListView$module_customer_releaseFactory create(
      CustomerListModule module) {
    return new CustomerListModule_ProvideCustomerListView$module_customer_releaseFactory(module);
  }

  public static CustomerListContract.View proxyProvideCustomerListView$module_customer_release(
      CustomerListModule instance) {
    // Rejects a null view with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCustomerListView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
