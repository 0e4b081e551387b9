/*
 * get(), provideInstance and the proxy method delegate in a straight line to one call of the
 * module's view method, and the two static methods let a caller that already holds a module skip
 * building a factory.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CustomerSearchByNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CustomerSearchByNameContract.View from the module. No
 * result is kept between calls.
 */
public final class CustomerSearchByNameModule_ProvideCustomerSearchByNameView$module_customer_releaseFactory implements Factory<CustomerSearchByNameContract.View> {
  private final CustomerSearchByNameModule module;

  public CustomerSearchByNameModule_ProvideCustomerSearchByNameView$module_customer_releaseFactory(
      CustomerSearchByNameModule module) {
    // Stored without a null check; a null module fails with NullPointerException only when get()
    // first calls into it.
    this.module = module;
  }

  @Override
  public CustomerSearchByNameContract.View get() {
    return provideInstance(module);
  }

  public static CustomerSearchByNameContract.View provideInstance(CustomerSearchByNameModule module) {
    return proxyProvideCustomerSearchByNameView$module_customer_release(module);
  }

  public static CustomerSearchByNameModule_ProvideCustomerSearchByNameView$module_customer_releaseFactory create(
      CustomerSearchByNameModule module) {
    // Same as the constructor; each call gives a new factory sharing the given module.
    return new CustomerSearchByNameModule_ProvideCustomerSearchByNameView$module_customer_releaseFactory(module);
  }

  public static CustomerSearchByNameContract.View proxyProvideCustomerSearchByNameView$module_customer_release(
      CustomerSearchByNameModule instance) {
    // Null from the module throws NullPointerException, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideCustomerSearchByNameView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
