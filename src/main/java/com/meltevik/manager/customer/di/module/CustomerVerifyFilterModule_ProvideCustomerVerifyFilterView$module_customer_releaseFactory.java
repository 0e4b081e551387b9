/*
 * Supplies Dagger with the CustomerVerifyFilterContract.View binding by delegating to the module's
 * provide method. A call to get() passes through provideInstance into the proxy method, which
 * calls the module and rejects a null result. A module that returns null therefore fails at
 * injection time with a NullPointerException, instead of handing null to whatever asked for the
 * view.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CustomerVerifyFilterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerVerifyFilterModule_ProvideCustomerVerifyFilterView$module_customer_releaseFactory implements Factory<CustomerVerifyFilterContract.View> {
  /**
   * Module whose provide method is invoked on every get(). This factory caches no view, so each
   * call reaches the module again.
   */
  private final CustomerVerifyFilterModule module;

  public CustomerVerifyFilterModule_ProvideCustomerVerifyFilterView$module_customer_releaseFactory(CustomerVerifyFilterModule module) {
    this.module = module;
  }

  @Override
  public CustomerVerifyFilterContract.View get() {
    return provideInstance(module);
  }

  public static CustomerVerifyFilterContract.View provideInstance(CustomerVerifyFilterModule module) {
    return proxyProvideCustomerVerifyFilterView$module_customer_release(module);
  }

  public static CustomerVerifyFilterModule_ProvideCustomerVerifyFilterView$module_customer_releaseFactory create(
      CustomerVerifyFilterModule module) {
    return new CustomerVerifyFilterModule_ProvideCustomerVerifyFilterView$module_customer_releaseFactory(module);
  }

  public static CustomerVerifyFilterContract.View proxyProvideCustomerVerifyFilterView$module_customer_release(
      CustomerVerifyFilterModule instance) {
    return Preconditions.checkNotNull(instance.provideCustomerVerifyFilterView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
