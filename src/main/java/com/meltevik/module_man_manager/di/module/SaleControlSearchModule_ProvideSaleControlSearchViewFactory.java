/*
 * Hands out the SaleControlSearchContract.View held by a SaleControlSearchModule. get(),
 * provideInstance() and proxyProvideSaleControlSearchView() form a straight chain that ends in the
 * module call. The module is captured once at construction and reused for every request.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.SaleControlSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleControlSearchModule_ProvideSaleControlSearchViewFactory implements Factory<SaleControlSearchContract.View> {
  private final SaleControlSearchModule module;

  public SaleControlSearchModule_ProvideSaleControlSearchViewFactory(SaleControlSearchModule module) {
    this.module = module;
  }

  @Override
  public SaleControlSearchContract.View get() {
    return provideInstance(module);
  }

  public static SaleControlSearchContract.View provideInstance(SaleControlSearchModule module) {
    return proxyProvideSaleControlSearchView(module);
  }

  public static SaleControlSearchModule_ProvideSaleControlSearchViewFactory create(
      SaleControlSearchModule module) {
    return new SaleControlSearchModule_ProvideSaleControlSearchViewFactory(module);
  }

  public static SaleControlSearchContract.View proxyProvideSaleControlSearchView(
      SaleControlSearchModule instance) {
    // Fails fast with NullPointerException when provideSaleControlSearchView() returns null, since
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideSaleControlSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
