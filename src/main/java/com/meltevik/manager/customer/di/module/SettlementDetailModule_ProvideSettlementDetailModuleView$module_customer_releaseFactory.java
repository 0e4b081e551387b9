/*
 * Supplies SettlementDetailContract.View: each get() calls
 * provideSettlementDetailModuleView$module_customer_release on the stored module through
 * provideInstance and returns the result after a null check. The static provideInstance and proxy
 * methods give the same value without a factory instance.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.SettlementDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettlementDetailModule_ProvideSettlementDetailModuleView$module_customer_releaseFactory implements Factory<SettlementDetailContract.View> {
  /**
   * Set at construction; a null module would fail only when get() is called.
   */
  private final SettlementDetailModule module;

  public SettlementDetailModule_ProvideSettlementDetailModuleView$module_customer_releaseFactory(
      SettlementDetailModule module) {
    this.module = module;
  }

  @Override
  public SettlementDetailContract.View get() {
    return provideInstance(module);
  }

  public static SettlementDetailContract.View provideInstance(SettlementDetailModule module) {
    return proxyProvideSettlementDetailModuleView$module_customer_release(module);
  }

  public static SettlementDetailModule_ProvideSettlementDetailModuleView$module_customer_releaseFactory create(
      SettlementDetailModule module) {
    return new SettlementDetailModule_ProvideSettlementDetailModuleView$module_customer_releaseFactory(module);
  }

  public static SettlementDetailContract.View proxyProvideSettlementDetailModuleView$module_customer_release(
      SettlementDetailModule instance) {
    // NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSettlementDetailModuleView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
