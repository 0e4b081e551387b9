/*
 * Supplies the InvoiceManageViewPagerContract.Model binding by feeding an
 * InvoiceManageViewPagerModel from a provider into the module's provide method. A get() call goes
 * through provideInstance, which resolves the provider, and then into the proxy method, which
 * calls the module and null-checks the result. The concrete model is exposed only under its
 * contract type.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.InvoiceManageViewPagerContract;
import com.meltevik.manager.customer.mvp.model.InvoiceManageViewPagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceManageViewPagerModule_ProvideInvoiceManageViewPagerModelFactory implements Factory<InvoiceManageViewPagerContract.Model> {
  private final InvoiceManageViewPagerModule module;

  /**
   * Read once per get(). A provider that returns a new model each time yields a new model for each
   * request.
   */
  private final Provider<InvoiceManageViewPagerModel> modelProvider;

  public InvoiceManageViewPagerModule_ProvideInvoiceManageViewPagerModelFactory(
      InvoiceManageViewPagerModule module, Provider<InvoiceManageViewPagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceManageViewPagerContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static InvoiceManageViewPagerContract.Model provideInstance(
      InvoiceManageViewPagerModule module, Provider<InvoiceManageViewPagerModel> modelProvider) {
    return proxyProvideInvoiceManageViewPagerModel(module, modelProvider.get());
  }

  public static InvoiceManageViewPagerModule_ProvideInvoiceManageViewPagerModelFactory create(
      InvoiceManageViewPagerModule module, Provider<InvoiceManageViewPagerModel> modelProvider) {
    return new InvoiceManageViewPagerModule_ProvideInvoiceManageViewPagerModelFactory(module, modelProvider);
  }

  /**
   * Throws a NullPointerException with the fixed message when the module returns null.
   */
  public static InvoiceManageViewPagerContract.Model proxyProvideInvoiceManageViewPagerModel(
      InvoiceManageViewPagerModule instance, InvoiceManageViewPagerModel model) {
    return Preconditions.checkNotNull(instance.provideInvoiceManageViewPagerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
