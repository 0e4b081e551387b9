/*
 * Supplies the InvoiceSearchByHouseNumberContract.Model binding by taking an
 * InvoiceSearchByHouseNumberModel from a provider and passing it to the module's provide method.
 * Each get() runs provideInstance, which reads the provider, and then the proxy method, which
 * calls the module and checks its return for null. A null return raises a NullPointerException, so
 * the consumer never receives a null model through this factory.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.InvoiceSearchByHouseNumberContract;
import com.meltevik.manager.customer.mvp.model.InvoiceSearchByHouseNumberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceSearchByHouseNumberModule_ProvideInvoiceSearchByHouseNumberModelFactory implements Factory<InvoiceSearchByHouseNumberContract.Model> {
  private final InvoiceSearchByHouseNumberModule module;

  /**
   * Provider of the concrete model. It is read in provideInstance rather than in the constructor,
   * so the model is requested lazily at each get().
   */
  private final Provider<InvoiceSearchByHouseNumberModel> modelProvider;

  public InvoiceSearchByHouseNumberModule_ProvideInvoiceSearchByHouseNumberModelFactory(
      InvoiceSearchByHouseNumberModule module,
      Provider<InvoiceSearchByHouseNumberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceSearchByHouseNumberContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static InvoiceSearchByHouseNumberContract.Model provideInstance(
      InvoiceSearchByHouseNumberModule module,
      Provider<InvoiceSearchByHouseNumberModel> modelProvider) {
    return proxyProvideInvoiceSearchByHouseNumberModel(module, modelProvider.get());
  }

  public static InvoiceSearchByHouseNumberModule_ProvideInvoiceSearchByHouseNumberModelFactory create(
      InvoiceSearchByHouseNumberModule module,
      Provider<InvoiceSearchByHouseNumberModel> modelProvider) {
    return new InvoiceSearchByHouseNumberModule_ProvideInvoiceSearchByHouseNumberModelFactory(module, modelProvider);
  }

  /**
   * Static, so a component can pass an already-resolved model and module directly. The null check
   * applies to the module's return value.
   */
  public static InvoiceSearchByHouseNumberContract.Model proxyProvideInvoiceSearchByHouseNumberModel(
      InvoiceSearchByHouseNumberModule instance, InvoiceSearchByHouseNumberModel model) {
    return Preconditions.checkNotNull(instance.provideInvoiceSearchByHouseNumberModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
