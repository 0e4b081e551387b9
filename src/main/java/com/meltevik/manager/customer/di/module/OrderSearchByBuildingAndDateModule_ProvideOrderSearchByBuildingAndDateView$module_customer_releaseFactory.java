/*
 * Adapts one module object to Dagger's Factory interface so the view binding can be resolved
 * whenever it is requested. A call to get() passes through provideInstance and then the proxy
 * method, which invokes the module's provider method and rejects a null result. The module
 * reference is the only state kept between calls.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.OrderSearchByBuildingAndDateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrderSearchByBuildingAndDateContract.View from
 * provideOrderSearchByBuildingAndDateView$module_customer_release. The module is its only input.
 */
public final class OrderSearchByBuildingAndDateModule_ProvideOrderSearchByBuildingAndDateView$module_customer_releaseFactory implements Factory<OrderSearchByBuildingAndDateContract.View> {
  /**
   * Set once in the constructor and read by every get() call.
   */
  private final OrderSearchByBuildingAndDateModule module;

  public OrderSearchByBuildingAndDateModule_ProvideOrderSearchByBuildingAndDateView$module_customer_releaseFactory(
      OrderSearchByBuildingAndDateModule module) {
    this.module = module;
  }

  @Override
  public OrderSearchByBuildingAndDateContract.View get() {
    // Nothing is cached, so each get() reaches the module again.
    return provideInstance(module);
  }

  public static OrderSearchByBuildingAndDateContract.View provideInstance(
      OrderSearchByBuildingAndDateModule module) {
    return proxyProvideOrderSearchByBuildingAndDateView$module_customer_release(module);
  }

  /**
   * Builds a factory around the given module. The static provideInstance and proxy methods can
   * also be called without any factory instance.
   */
  public static OrderSearchByBuildingAndDateModule_ProvideOrderSearchByBuildingAndDateView$module_customer_releaseFactory create(
      OrderSearchByBuildingAndDateModule module) {
    return new OrderSearchByBuildingAndDateModule_ProvideOrderSearchByBuildingAndDateView$module_customer_releaseFactory(module);
  }

  public static OrderSearchByBuildingAndDateContract.View proxyProvideOrderSearchByBuildingAndDateView$module_customer_release(
      OrderSearchByBuildingAndDateModule instance) {
    // A null view throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideOrderSearchByBuildingAndDateView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
