/*
 * Builds an OrderDetailContract.Model when asked, by taking an OrderDetailModel from modelProvider
 * and passing it to the module's provideCustomerDetailManageModel. get() forwards to the static
 * provideInstance, which fetches the dependency and hands it to the static proxy, where a null
 * result is rejected. No result is stored, so each get() call fetches from the provider and calls
 * the module again.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.OrderDetailContract;
import com.meltevik.manager.customer.mvp.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerDetailManageModule_ProvideCustomerDetailManageModelFactory implements Factory<OrderDetailContract.Model> {
  private final CustomerDetailManageModule module;

  private final Provider<OrderDetailModel> modelProvider;

  public CustomerDetailManageModule_ProvideCustomerDetailManageModelFactory(
      CustomerDetailManageModule module, Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderDetailContract.Model provideInstance(CustomerDetailManageModule module,
      Provider<OrderDetailModel> modelProvider) {
    // The provider is asked before the module runs, so if modelProvider.get() throws, the module
    // method is never called.
    return proxyProvideCustomerDetailManageModel(module, modelProvider.get());
  }

  public static CustomerDetailManageModule_ProvideCustomerDetailManageModelFactory create(
      CustomerDetailManageModule module, Provider<OrderDetailModel> modelProvider) {
    return new CustomerDetailManageModule_ProvideCustomerDetailManageModelFactory(module, modelProvider);
  }

  public static OrderDetailContract.Model proxyProvideCustomerDetailManageModel(
      CustomerDetailManageModule instance, OrderDetailModel model) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null; otherwise it returns the same reference.
    return Preconditions.checkNotNull(instance.provideCustomerDetailManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
