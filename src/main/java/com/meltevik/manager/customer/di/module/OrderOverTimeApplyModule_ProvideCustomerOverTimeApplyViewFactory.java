/*
 * Supplies an OrderOverTimeApplyContract.View by calling provideCustomerOverTimeApplyView on the
 * stored module. Both get() and provideInstance end in proxyProvideCustomerOverTimeApplyView,
 * which rejects a null result. Nothing is cached, so each get() asks the module again and returns
 * what it returns at that moment.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.OrderOverTimeApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderOverTimeApplyModule_ProvideCustomerOverTimeApplyViewFactory implements Factory<OrderOverTimeApplyContract.View> {
  private final OrderOverTimeApplyModule module;

  public OrderOverTimeApplyModule_ProvideCustomerOverTimeApplyViewFactory(
      OrderOverTimeApplyModule module) {
    this.module = module;
  }

  @Override
  public OrderOverTimeApplyContract.View get() {
    return provideInstance(module);
  }

  public static OrderOverTimeApplyContract.View provideInstance(
      OrderOverTimeApplyModule module) {
    return proxyProvideCustomerOverTimeApplyView(module);
  }

  public static OrderOverTimeApplyModule_ProvideCustomerOverTimeApplyViewFactory create(
      OrderOverTimeApplyModule module) {
    return new OrderOverTimeApplyModule_ProvideCustomerOverTimeApplyViewFactory(module);
  }

  public static OrderOverTimeApplyContract.View proxyProvideCustomerOverTimeApplyView(
      OrderOverTimeApplyModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null; otherwise it returns the same reference.
    return Preconditions.checkNotNull(instance.provideCustomerOverTimeApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
