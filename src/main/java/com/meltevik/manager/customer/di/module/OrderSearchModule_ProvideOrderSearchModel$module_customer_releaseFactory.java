/*
 * Resolves OrderSearchContract.Model for injection through a fixed chain. get() passes the stored
 * fields to provideInstance, which reads one OrderSearchModel from modelProvider and hands it to
 * the static proxy that calls the module. create builds the factory from the same two arguments as
 * the constructor. The static methods allow the chain to run without a factory object, and no
 * result is kept between calls.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.OrderSearchContract;
import com.meltevik.manager.customer.mvp.model.OrderSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderSearchContract.Model by handing an OrderSearchModel from modelProvider to
 * provideOrderSearchModel$module_customer_release.
 */
public final class OrderSearchModule_ProvideOrderSearchModel$module_customer_releaseFactory implements Factory<OrderSearchContract.Model> {
  private final OrderSearchModule module;

  private final Provider<OrderSearchModel> modelProvider;

  public OrderSearchModule_ProvideOrderSearchModel$module_customer_releaseFactory(
      OrderSearchModule module, Provider<OrderSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderSearchContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderSearchContract.Model provideInstance(OrderSearchModule module,
      Provider<OrderSearchModel> modelProvider) {
    // modelProvider.get() runs before the module method, so each get() on this factory makes
    // exactly one request to the provider.
    return proxyProvideOrderSearchModel$module_customer_release(module, modelProvider.get());
  }

  public static OrderSearchModule_ProvideOrderSearchModel$module_customer_releaseFactory create(
      OrderSearchModule module, Provider<OrderSearchModel> modelProvider) {
    return new OrderSearchModule_ProvideOrderSearchModel$module_customer_releaseFactory(module, modelProvider);
  }

  public static OrderSearchContract.Model proxyProvideOrderSearchModel$module_customer_release(
      OrderSearchModule instance, OrderSearchModel model) {
    return Preconditions.checkNotNull(instance.provideOrderSearchModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
