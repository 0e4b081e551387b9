/*
 * Exposes the OrderSearch view to Dagger through the Factory interface. get() delegates to
 * provideInstance, which delegates to the proxy method, which calls the module and refuses null. A
 * module that returns null therefore makes injection fail at the point of the call.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.OrderSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrderSearchContract.View from provideOrderSearchView$module_customer_release without any
 * other dependency.
 */
public final class OrderSearchModule_ProvideOrderSearchView$module_customer_releaseFactory implements Factory<OrderSearchContract.View> {
  /**
   * The only state held, and every get() reads the module through this final field.
   */
  private final OrderSearchModule module;

  public OrderSearchModule_ProvideOrderSearchView$module_customer_releaseFactory(
      OrderSearchModule module) {
    this.module = module;
  }

  @Override
  public OrderSearchContract.View get() {
    // No caching happens here, so every get() calls the module.
    return provideInstance(module);
  }

  public static OrderSearchContract.View provideInstance(OrderSearchModule module) {
    return proxyProvideOrderSearchView$module_customer_release(module);
  }

  /**
   * The module is wrapped without any check, so a null module surfaces only when get() runs.
   */
  public static OrderSearchModule_ProvideOrderSearchView$module_customer_releaseFactory create(
      OrderSearchModule module) {
    return new OrderSearchModule_ProvideOrderSearchView$module_customer_releaseFactory(module);
  }

  public static OrderSearchContract.View proxyProvideOrderSearchView$module_customer_release(
      OrderSearchModule instance) {
    // A null view fails fast with NullPointerException.
    return Preconditions.checkNotNull(instance.provideOrderSearchView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
