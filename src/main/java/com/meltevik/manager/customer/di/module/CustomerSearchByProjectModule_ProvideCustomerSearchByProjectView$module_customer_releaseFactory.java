/*
 * Each get() passes through provideInstance into the static proxy, which makes one call to the
 * module's view method; the static pair also serves a caller that holds a module but no factory.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CustomerSearchByProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CustomerSearchByProjectContract.View from the module.
 * Nothing is cached between calls.
 */
public final class CustomerSearchByProjectModule_ProvideCustomerSearchByProjectView$module_customer_releaseFactory implements Factory<CustomerSearchByProjectContract.View> {
  private final CustomerSearchByProjectModule module;

  public CustomerSearchByProjectModule_ProvideCustomerSearchByProjectView$module_customer_releaseFactory(
      CustomerSearchByProjectModule module) {
    // No null check here; a null module surfaces as NullPointerException on the first get().
    this.module = module;
  }

  @Override
  public CustomerSearchByProjectContract.View get() {
    return provideInstance(module);
  }

  public static CustomerSearchByProjectContract.View provideInstance(
      CustomerSearchByProjectModule module) {
    // Adds no logic of its own; get() and outside callers share this route to the proxy.
    return proxyProvideCustomerSearchByProjectView$module_customer_release(module);
  }

  public static CustomerSearchByProjectModule_ProvideCustomerSearchByProjectView$module_customer_releaseFactory create(
      CustomerSearchByProjectModule module) {
    // Equivalent to the constructor; factories made from one module all ask that same module for
    // the view.
    return new CustomerSearchByProjectModule_ProvideCustomerSearchByProjectView$module_customer_releaseFactory(module);
  }

  public static CustomerSearchByProjectContract.View proxyProvideCustomerSearchByProjectView$module_customer_release(
      CustomerSearchByProjectModule instance) {
    // Throws NullPointerException on a null view, so get() never returns null to its caller.
    return Preconditions.checkNotNull(instance.provideCustomerSearchByProjectView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
