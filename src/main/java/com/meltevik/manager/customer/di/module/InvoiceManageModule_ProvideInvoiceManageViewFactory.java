/*
 * Supplies the InvoiceManageContract.View binding. It calls the module's provide method on each
 * get() and throws a NullPointerException when the module returns null.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.InvoiceManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceManageModule_ProvideInvoiceManageViewFactory implements Factory<InvoiceManageContract.View> {
  private final InvoiceManageModule module;

  public InvoiceManageModule_ProvideInvoiceManageViewFactory(InvoiceManageModule module) {
    this.module = module;
  }

  @Override
  public InvoiceManageContract.View get() {
    return provideInstance(module);
  }

  public static InvoiceManageContract.View provideInstance(InvoiceManageModule module) {
    return proxyProvideInvoiceManageView(module);
  }

  /**
   * Static factory method used in place of the constructor. It stores the module and defers the
   * provide call until get().
   */
  public static InvoiceManageModule_ProvideInvoiceManageViewFactory create(
      InvoiceManageModule module) {
    return new InvoiceManageModule_ProvideInvoiceManageViewFactory(module);
  }

  public static InvoiceManageContract.View proxyProvideInvoiceManageView(
      InvoiceManageModule instance) {
    return Preconditions.checkNotNull(instance.provideInvoiceManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
