/*
 * Supplies the CustomerVerifyListContract.View binding from the module's provide method. Calls
 * flow from get() to provideInstance to the proxy method. There the module is invoked, and a null
 * result is turned into a NullPointerException instead of being injected.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CustomerVerifyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerVerifyListModule_ProvideCustomerVerifyListView$module_customer_releaseFactory implements Factory<CustomerVerifyListContract.View> {
  private final CustomerVerifyListModule module;

  public CustomerVerifyListModule_ProvideCustomerVerifyListView$module_customer_releaseFactory(
      CustomerVerifyListModule module) {
    this.module = module;
  }

  @Override
  public CustomerVerifyListContract.View get() {
    return provideInstance(module);
  }

  public static CustomerVerifyListContract.View provideInstance(CustomerVerifyListModule module) {
    return proxyProvideCustomerVerifyListView$module_customer_release(module);
  }

  public static CustomerVerifyListModule_ProvideCustomerVerifyListView$module_customer_releaseFactory create(
      CustomerVerifyListModule module) {
    return new CustomerVerifyListModule_ProvideCustomerVerifyListView$module_customer_releaseFactory(module);
  }

  /**
   * Public and static, so a caller holding only a module instance can get the view without
   * building a factory. The null check still applies on that path.
   */
  public static CustomerVerifyListContract.View proxyProvideCustomerVerifyListView$module_customer_release(
      CustomerVerifyListModule instance) {
    return Preconditions.checkNotNull(instance.provideCustomerVerifyListView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
