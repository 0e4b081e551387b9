/*
 * Resolves an OrderSearchByBuildingAndDateContract.Model for injection. A call to get() forwards
 * the stored module and modelProvider to provideInstance. That method pulls one
 * OrderSearchByBuildingAndDateModel from the provider and hands it to the static proxy, which
 * invokes the module's provides method and checks the result for null. The static create and proxy
 * methods reach this path without the instance fields, and no value is stored between calls.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.OrderSearchByBuildingAndDateContract;
import com.meltevik.manager.customer.mvp.model.OrderSearchByBuildingAndDateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderSearchByBuildingAndDateContract.Model built by
 * provideOrderSearchByBuildingAndDateModel$module_customer_release from an injected OrderSearchByBuildingAndDateModel.
 */
public final class OrderSearchByBuildingAndDateModule_ProvideOrderSearchByBuildingAndDateModel$module_customer_releaseFactory implements Factory<OrderSearchByBuildingAndDateContract.Model> {
  /**
   * The module whose provideOrderSearchByBuildingAndDateModel$module_customer_release method
   * builds the result; it is fixed at construction and used on every get().
   */
  private final OrderSearchByBuildingAndDateModule module;

  /**
   * Queried once per get(); how the provider was bound decides whether that yields a new model or
   * a shared one.
   */
  private final Provider<OrderSearchByBuildingAndDateModel> modelProvider;

  public OrderSearchByBuildingAndDateModule_ProvideOrderSearchByBuildingAndDateModel$module_customer_releaseFactory(
      OrderSearchByBuildingAndDateModule module,
      Provider<OrderSearchByBuildingAndDateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderSearchByBuildingAndDateContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderSearchByBuildingAndDateContract.Model provideInstance(
      OrderSearchByBuildingAndDateModule module,
      Provider<OrderSearchByBuildingAndDateModel> modelProvider) {
    return proxyProvideOrderSearchByBuildingAndDateModel$module_customer_release(module, modelProvider.get());
  }

  public static OrderSearchByBuildingAndDateModule_ProvideOrderSearchByBuildingAndDateModel$module_customer_releaseFactory create(
      OrderSearchByBuildingAndDateModule module,
      Provider<OrderSearchByBuildingAndDateModel> modelProvider) {
    return new OrderSearchByBuildingAndDateModule_ProvideOrderSearchByBuildingAndDateModel$module_customer_releaseFactory(module, modelProvider);
  }

  public static OrderSearchByBuildingAndDateContract.Model proxyProvideOrderSearchByBuildingAndDateModel$module_customer_release(
      OrderSearchByBuildingAndDateModule instance, OrderSearchByBuildingAndDateModel model) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideOrderSearchByBuildingAndDateModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
