/*
 * Supplies an OrderDetailContract.View by calling the module's no-argument
 * provideCustomerDetailManageView each time get() runs, and keeps nothing between calls. The
 * static create and provideInstance let callers build the factory, or get a value without one, and
 * both routes end in the same null check.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerDetailManageModule_ProvideCustomerDetailManageViewFactory implements Factory<OrderDetailContract.View> {
  private final CustomerDetailManageModule module;

  public CustomerDetailManageModule_ProvideCustomerDetailManageViewFactory(
      CustomerDetailManageModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return provideInstance(module);
  }

  public static OrderDetailContract.View provideInstance(CustomerDetailManageModule module) {
    return proxyProvideCustomerDetailManageView(module);
  }

  public static CustomerDetailManageModule_ProvideCustomerDetailManageViewFactory create(
      CustomerDetailManageModule module) {
    return new CustomerDetailManageModule_ProvideCustomerDetailManageViewFactory(module);
  }

  public static OrderDetailContract.View proxyProvideCustomerDetailManageView(
      CustomerDetailManageModule instance) {
    // A null view from the module becomes a NullPointerException with this message instead of
    // being passed on.
    return Preconditions.checkNotNull(instance.provideCustomerDetailManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
