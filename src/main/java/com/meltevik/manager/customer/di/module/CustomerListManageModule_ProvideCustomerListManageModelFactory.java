/*
 * Creates an OrderListContract.Model by pulling an OrderListModel from modelProvider and passing
 * it to the module's provideCustomerListManageModel. get() delegates to the static
 * provideInstance, so code that holds only the module and provider can get the same result without
 * building a factory; create does the construction. No value is cached between calls.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.OrderListContract;
import com.meltevik.manager.customer.mvp.model.OrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerListManageModule_ProvideCustomerListManageModelFactory implements Factory<OrderListContract.Model> {
  private final CustomerListManageModule module;

  private final Provider<OrderListModel> modelProvider;

  public CustomerListManageModule_ProvideCustomerListManageModelFactory(
      CustomerListManageModule module, Provider<OrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderListContract.Model provideInstance(CustomerListManageModule module,
      Provider<OrderListModel> modelProvider) {
    // modelProvider.get() runs on every call, so the module receives whatever the provider returns
    // at that moment.
    return proxyProvideCustomerListManageModel(module, modelProvider.get());
  }

  public static CustomerListManageModule_ProvideCustomerListManageModelFactory create(
      CustomerListManageModule module, Provider<OrderListModel> modelProvider) {
    return new CustomerListManageModule_ProvideCustomerListManageModelFactory(module, modelProvider);
  }

  public static OrderListContract.Model proxyProvideCustomerListManageModel(
      CustomerListManageModule instance, OrderListModel model) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomerListManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
