/*
 * Supplies an OrderOverTimeApplyContract.Model to the Dagger graph: it takes an
 * OrderOverTimeApplyModel from modelProvider and passes it to the module's
 * provideCustomerOverTimeApplyModel method. Control runs from get() to provideInstance to
 * proxyProvideCustomerOverTimeApplyModel. The static methods let callers reach the same path
 * without holding a factory instance. Nothing is cached here, so each get() calls both the
 * provider and the module method again.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.OrderOverTimeApplyContract;
import com.meltevik.manager.customer.mvp.model.OrderOverTimeApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderOverTimeApplyModule_ProvideCustomerOverTimeApplyModelFactory implements Factory<OrderOverTimeApplyContract.Model> {
  private final OrderOverTimeApplyModule module;

  private final Provider<OrderOverTimeApplyModel> modelProvider;

  public OrderOverTimeApplyModule_ProvideCustomerOverTimeApplyModelFactory(OrderOverTimeApplyModule module,
      Provider<OrderOverTimeApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderOverTimeApplyContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderOverTimeApplyContract.Model provideInstance(OrderOverTimeApplyModule module,
      Provider<OrderOverTimeApplyModel> modelProvider) {
    // Java evaluates modelProvider.get() first, so an exception from the provider stops the chain
    // before the module is asked for anything.
    return proxyProvideCustomerOverTimeApplyModel(module, modelProvider.get());
  }

  public static OrderOverTimeApplyModule_ProvideCustomerOverTimeApplyModelFactory create(
      OrderOverTimeApplyModule module, Provider<OrderOverTimeApplyModel> modelProvider) {
    return new OrderOverTimeApplyModule_ProvideCustomerOverTimeApplyModelFactory(module, modelProvider);
  }

  public static OrderOverTimeApplyContract.Model proxyProvideCustomerOverTimeApplyModel(
      OrderOverTimeApplyModule instance, OrderOverTimeApplyModel model) {
    // A null from the module method becomes a NullPointerException carrying this message, so the
    // caller never receives null.
    return Preconditions.checkNotNull(instance.provideCustomerOverTimeApplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
