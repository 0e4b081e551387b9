/*
 * Supplies the DealInfoModifyContract.View binding by calling the module's provide method on each
 * get(). If the module yields null, it fails with a NullPointerException.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.DealInfoModifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealInfoModifyModule_ProvideDealInfoModifyViewFactory implements Factory<DealInfoModifyContract.View> {
  private final DealInfoModifyModule module;

  /**
   * Stores the module for later calls without checking it for null. Nothing is provided until
   * get() runs.
   */
  public DealInfoModifyModule_ProvideDealInfoModifyViewFactory(DealInfoModifyModule module) {
    this.module = module;
  }

  @Override
  public DealInfoModifyContract.View get() {
    return provideInstance(module);
  }

  public static DealInfoModifyContract.View provideInstance(DealInfoModifyModule module) {
    return proxyProvideDealInfoModifyView(module);
  }

  public static DealInfoModifyModule_ProvideDealInfoModifyViewFactory create(
      DealInfoModifyModule module) {
    return new DealInfoModifyModule_ProvideDealInfoModifyViewFactory(module);
  }

  public static DealInfoModifyContract.View proxyProvideDealInfoModifyView(
      DealInfoModifyModule instance) {
    return Preconditions.checkNotNull(instance.provideDealInfoModifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
