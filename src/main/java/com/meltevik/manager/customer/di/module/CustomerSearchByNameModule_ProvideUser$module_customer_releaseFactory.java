/*
 * Supplies a BaseJson<UserInfo> by calling the module's provideUser$module_customer_release with
 * no arguments on every get(). Nothing is cached, so callers see whatever the module returns at
 * call time.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.commonsdk.bean.BaseJson;
import com.meltevik.commonsdk.bean.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerSearchByNameModule_ProvideUser$module_customer_releaseFactory implements Factory<BaseJson<UserInfo>> {
  private final CustomerSearchByNameModule module;

  public CustomerSearchByNameModule_ProvideUser$module_customer_releaseFactory(
      CustomerSearchByNameModule module) {
    this.module = module;
  }

  @Override
  public BaseJson<UserInfo> get() {
    return provideInstance(module);
  }

  public static BaseJson<UserInfo> provideInstance(CustomerSearchByNameModule module) {
    return proxyProvideUser$module_customer_release(module);
  }

  public static CustomerSearchByNameModule_ProvideUser$module_customer_releaseFactory create(
      CustomerSearchByNameModule module) {
    return new CustomerSearchByNameModule_ProvideUser$module_customer_releaseFactory(module);
  }

  public static BaseJson<UserInfo> proxyProvideUser$module_customer_release(
      CustomerSearchByNameModule instance) {
    // A null BaseJson from the module is not passed on; checkNotNull throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideUser$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
