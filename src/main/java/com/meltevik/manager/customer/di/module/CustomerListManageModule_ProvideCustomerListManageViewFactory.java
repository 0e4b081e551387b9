/*
 * Hands out the OrderListContract.View returned by the module's provideCustomerListManageView,
 * calling it with no arguments on each get() and keeping no copy. create is a static alternative
 * to the constructor.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerListManageModule_ProvideCustomerListManageViewFactory implements Factory<OrderListContract.View> {
  private final CustomerListManageModule module;

  public CustomerListManageModule_ProvideCustomerListManageViewFactory(
      CustomerListManageModule module) {
    this.module = module;
  }

  @Override
  public OrderListContract.View get() {
    return provideInstance(module);
  }

  public static OrderListContract.View provideInstance(CustomerListManageModule module) {
    return proxyProvideCustomerListManageView(module);
  }

  public static CustomerListManageModule_ProvideCustomerListManageViewFactory create(
      CustomerListManageModule module) {
    return new CustomerListManageModule_ProvideCustomerListManageViewFactory(module);
  }

  public static OrderListContract.View proxyProvideCustomerListManageView(
      CustomerListManageModule instance) {
    // A null from the module ends here in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomerListManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
