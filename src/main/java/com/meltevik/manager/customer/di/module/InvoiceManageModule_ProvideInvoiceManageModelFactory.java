/*
 * Supplies the InvoiceManageContract.Model binding from an InvoiceManageModel taken from a
 * provider. get() calls provideInstance, which fetches the model and hands it to the proxy method.
 * The proxy method invokes the module's provide method and rejects a null result with a
 * NullPointerException. The factory stores only the module and the provider, so nothing is cached
 * between calls.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.InvoiceManageContract;
import com.meltevik.manager.customer.mvp.model.InvoiceManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceManageModule_ProvideInvoiceManageModelFactory implements Factory<InvoiceManageContract.Model> {
  private final InvoiceManageModule module;

  private final Provider<InvoiceManageModel> modelProvider;

  public InvoiceManageModule_ProvideInvoiceManageModelFactory(InvoiceManageModule module,
      Provider<InvoiceManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceManageContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static InvoiceManageContract.Model provideInstance(InvoiceManageModule module,
      Provider<InvoiceManageModel> modelProvider) {
    return proxyProvideInvoiceManageModel(module, modelProvider.get());
  }

  public static InvoiceManageModule_ProvideInvoiceManageModelFactory create(
      InvoiceManageModule module, Provider<InvoiceManageModel> modelProvider) {
    return new InvoiceManageModule_ProvideInvoiceManageModelFactory(module, modelProvider);
  }

  /**
   * The model argument is passed as received from the provider. The null check covers only the
   * module's return value, not this argument.
   */
  public static InvoiceManageContract.Model proxyProvideInvoiceManageModel(
      InvoiceManageModule instance, InvoiceManageModel model) {
    return Preconditions.checkNotNull(instance.provideInvoiceManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
