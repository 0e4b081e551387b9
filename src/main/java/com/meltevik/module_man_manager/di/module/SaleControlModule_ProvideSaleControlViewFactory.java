/*
 * Supplies the SaleControlContract.View bound by a SaleControlModule. Each get() call asks the
 * held module for its view through provideSaleControlView() and rejects a null result. Nothing is
 * cached here, so whether callers share one view depends on what the module returns.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.SaleControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleControlModule_ProvideSaleControlViewFactory implements Factory<SaleControlContract.View> {
  private final SaleControlModule module;

  public SaleControlModule_ProvideSaleControlViewFactory(SaleControlModule module) {
    this.module = module;
  }

  @Override
  public SaleControlContract.View get() {
    return provideInstance(module);
  }

  public static SaleControlContract.View provideInstance(SaleControlModule module) {
    return proxyProvideSaleControlView(module);
  }

  public static SaleControlModule_ProvideSaleControlViewFactory create(SaleControlModule module) {
    return new SaleControlModule_ProvideSaleControlViewFactory(module);
  }

  public static SaleControlContract.View proxyProvideSaleControlView(SaleControlModule instance) {
    // Throws NullPointerException with this message if the module yields null, so a View obtained
    // from this factory is never null.
    return Preconditions.checkNotNull(instance.provideSaleControlView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
