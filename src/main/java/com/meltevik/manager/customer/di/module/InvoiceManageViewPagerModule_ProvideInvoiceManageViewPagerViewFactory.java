/*
 * Supplies the InvoiceManageViewPagerContract.View binding. get() goes through provideInstance to
 * the module's provide method, and a null return is rejected with a NullPointerException.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.InvoiceManageViewPagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceManageViewPagerModule_ProvideInvoiceManageViewPagerViewFactory implements Factory<InvoiceManageViewPagerContract.View> {
  private final InvoiceManageViewPagerModule module;

  public InvoiceManageViewPagerModule_ProvideInvoiceManageViewPagerViewFactory(
      InvoiceManageViewPagerModule module) {
    this.module = module;
  }

  @Override
  public InvoiceManageViewPagerContract.View get() {
    return provideInstance(module);
  }

  public static InvoiceManageViewPagerContract.View provideInstance(
      InvoiceManageViewPagerModule module) {
    return proxyProvideInvoiceManageViewPagerView(module);
  }

  public static InvoiceManageViewPagerModule_ProvideInvoiceManageViewPagerViewFactory create(
      InvoiceManageViewPagerModule module) {
    return new InvoiceManageViewPagerModule_ProvideInvoiceManageViewPagerViewFactory(module);
  }

  /**
   * Static, so the view can be taken straight from a module instance. The module is called anew on
   * each use, since no result is stored here.
   */
  public static InvoiceManageViewPagerContract.View proxyProvideInvoiceManageViewPagerView(
      InvoiceManageViewPagerModule instance) {
    return Preconditions.checkNotNull(instance.provideInvoiceManageViewPagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
