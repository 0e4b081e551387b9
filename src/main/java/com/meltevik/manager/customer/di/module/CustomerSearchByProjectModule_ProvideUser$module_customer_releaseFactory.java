/*
 * Returns the BaseJson<UserInfo> made by the module's argument-free
 * provideUser$module_customer_release, asking the module again on each get() because no value is
 * kept. The static provideInstance and proxy let the same value be obtained from a module alone.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.commonsdk.bean.BaseJson;
import com.meltevik.commonsdk.bean.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerSearchByProjectModule_ProvideUser$module_customer_releaseFactory implements Factory<BaseJson<UserInfo>> {
  private final CustomerSearchByProjectModule module;

  public CustomerSearchByProjectModule_ProvideUser$module_customer_releaseFactory(
      CustomerSearchByProjectModule module) {
    this.module = module;
  }

  @Override
  public BaseJson<UserInfo> get() {
    return provideInstance(module);
  }

  public static BaseJson<UserInfo> provideInstance(CustomerSearchByProjectModule module) {
    return proxyProvideUser$module_customer_release(module);
  }

  public static CustomerSearchByProjectModule_ProvideUser$module_customer_releaseFactory create(
      CustomerSearchByProjectModule module) {
    return new CustomerSearchByProjectModule_ProvideUser$module_customer_releaseFactory(module);
  }

  public static BaseJson<UserInfo> proxyProvideUser$module_customer_release(
      CustomerSearchByProjectModule instance) {
    // A null from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUser$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
