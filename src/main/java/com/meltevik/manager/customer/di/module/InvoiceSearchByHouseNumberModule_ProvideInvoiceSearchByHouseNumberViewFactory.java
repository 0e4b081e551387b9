/*
 * Supplies the InvoiceSearchByHouseNumberContract.View binding from the module's provide method.
 * Each get() passes through provideInstance to the proxy method, where the module is called and a
 * null result is replaced by a NullPointerException.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.InvoiceSearchByHouseNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceSearchByHouseNumberModule_ProvideInvoiceSearchByHouseNumberViewFactory implements Factory<InvoiceSearchByHouseNumberContract.View> {
  private final InvoiceSearchByHouseNumberModule module;

  public InvoiceSearchByHouseNumberModule_ProvideInvoiceSearchByHouseNumberViewFactory(
      InvoiceSearchByHouseNumberModule module) {
    this.module = module;
  }

  @Override
  public InvoiceSearchByHouseNumberContract.View get() {
    return provideInstance(module);
  }

  public static InvoiceSearchByHouseNumberContract.View provideInstance(
      InvoiceSearchByHouseNumberModule module) {
    return proxyProvideInvoiceSearchByHouseNumberView(module);
  }

  public static InvoiceSearchByHouseNumberModule_ProvideInvoiceSearchByHouseNumberViewFactory create(
      InvoiceSearchByHouseNumberModule module) {
    return new InvoiceSearchByHouseNumberModule_ProvideInvoiceSearchByHouseNumberViewFactory(module);
  }

  /**
   * Static, so callers holding a module need no factory instance. The module is invoked on every
   * call, because this class stores no view.
   */
  public static InvoiceSearchByHouseNumberContract.View proxyProvideInvoiceSearchByHouseNumberView(
      InvoiceSearchByHouseNumberModule instance) {
    return Preconditions.checkNotNull(instance.provideInvoiceSearchByHouseNumberView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
