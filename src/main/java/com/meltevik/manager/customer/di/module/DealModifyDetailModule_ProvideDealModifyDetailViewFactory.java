/*
 * Supplies the DealModifyDetailContract.View binding. It forwards each get() through
 * provideInstance to the module's provide method and refuses to return null from it.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.DealModifyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealModifyDetailModule_ProvideDealModifyDetailViewFactory implements Factory<DealModifyDetailContract.View> {
  private final DealModifyDetailModule module;

  public DealModifyDetailModule_ProvideDealModifyDetailViewFactory(DealModifyDetailModule module) {
    this.module = module;
  }

  @Override
  public DealModifyDetailContract.View get() {
    return provideInstance(module);
  }

  public static DealModifyDetailContract.View provideInstance(DealModifyDetailModule module) {
    return proxyProvideDealModifyDetailView(module);
  }

  public static DealModifyDetailModule_ProvideDealModifyDetailViewFactory create(
      DealModifyDetailModule module) {
    return new DealModifyDetailModule_ProvideDealModifyDetailViewFactory(module);
  }

  /**
   * Static, so a component can call the module directly. The null check keeps a null view from
   * being injected.
   */
  public static DealModifyDetailContract.View proxyProvideDealModifyDetailView(
      DealModifyDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideDealModifyDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
