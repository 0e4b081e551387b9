/*
 * Returns the CustomerDetailContract.View made by the module's
 * provideCustomerDetailView$module_customer_release. That method takes no arguments, so the
 * factory's only state is the module reference. Each get() calls the module again through
 * provideInstance and the static proxy.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CustomerDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerDetailModule_ProvideCustomerDetailView$module_customer_releaseFactory implements Factory<CustomerDetailContract.View> {
  private final CustomerDetailModule module;

  public CustomerDetailModule_ProvideCustomerDetailView$module_customer_releaseFactory(
      CustomerDetailModule module) {
    this.module = module;
  }

  @Override
  public CustomerDetailContract.View get() {
    return provideInstance(module);
  }

  public static CustomerDetailContract.View provideInstance(CustomerDetailModule module) {
    return proxyProvideCustomerDetailView$module_customer_release(module);
  }

  public static CustomerDetailModule_ProvideCustomerDetailView$module_customer_releaseFactory create(
      CustomerDetailModule module) {
    return new CustomerDetailModule_ProvideCustomerDetailView$module_customer_releaseFactory(module);
  }

  public static CustomerDetailContract.View proxyProvideCustomerDetailView$module_customer_release(
      CustomerDetailModule instance) {
    // If the module yields null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideCustomerDetailView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
