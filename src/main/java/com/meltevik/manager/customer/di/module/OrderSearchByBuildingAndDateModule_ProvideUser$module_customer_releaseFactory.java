/*
 * Supplies a BaseJson<UserInfo> by calling provideUser$module_customer_release on the stored
 * OrderSearchByBuildingAndDateModule, with get() passing through provideInstance to the static
 * proxy. The factory takes no other dependencies and keeps no copy of the result, so each get()
 * calls the module method again.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.commonsdk.bean.BaseJson;
import com.meltevik.commonsdk.bean.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSearchByBuildingAndDateModule_ProvideUser$module_customer_releaseFactory implements Factory<BaseJson<UserInfo>> {
  private final OrderSearchByBuildingAndDateModule module;

  public OrderSearchByBuildingAndDateModule_ProvideUser$module_customer_releaseFactory(
      OrderSearchByBuildingAndDateModule module) {
    this.module = module;
  }

  @Override
  public BaseJson<UserInfo> get() {
    return provideInstance(module);
  }

  public static BaseJson<UserInfo> provideInstance(OrderSearchByBuildingAndDateModule module) {
    return proxyProvideUser$module_customer_release(module);
  }

  public static OrderSearchByBuildingAndDateModule_ProvideUser$module_customer_releaseFactory create(
      OrderSearchByBuildingAndDateModule module) {
    return new OrderSearchByBuildingAndDateModule_ProvideUser$module_customer_releaseFactory(module);
  }

  public static BaseJson<UserInfo> proxyProvideUser$module_customer_release(
      OrderSearchByBuildingAndDateModule instance) {
    // A null user from the module stops injection here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideUser$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
