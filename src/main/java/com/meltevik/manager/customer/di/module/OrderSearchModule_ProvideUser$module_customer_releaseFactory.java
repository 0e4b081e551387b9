/*
 * Supplies a BaseJson<UserInfo> from OrderSearchModule by chaining get(), provideInstance and
 * proxyProvideUser$module_customer_release; the last of these calls the module and rejects null.
 * Each get() reaches the module again because nothing is cached here.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.commonsdk.bean.BaseJson;
import com.meltevik.commonsdk.bean.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSearchModule_ProvideUser$module_customer_releaseFactory implements Factory<BaseJson<UserInfo>> {
  private final OrderSearchModule module;

  public OrderSearchModule_ProvideUser$module_customer_releaseFactory(OrderSearchModule module) {
    this.module = module;
  }

  @Override
  public BaseJson<UserInfo> get() {
    return provideInstance(module);
  }

  public static BaseJson<UserInfo> provideInstance(OrderSearchModule module) {
    return proxyProvideUser$module_customer_release(module);
  }

  public static OrderSearchModule_ProvideUser$module_customer_releaseFactory create(
      OrderSearchModule module) {
    return new OrderSearchModule_ProvideUser$module_customer_releaseFactory(module);
  }

  public static BaseJson<UserInfo> proxyProvideUser$module_customer_release(OrderSearchModule instance
  ) {
    // If provideUser$module_customer_release returns null, checkNotNull throws
    // NullPointerException with this message; otherwise it returns the same object unchanged.
    return Preconditions.checkNotNull(instance.provideUser$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
