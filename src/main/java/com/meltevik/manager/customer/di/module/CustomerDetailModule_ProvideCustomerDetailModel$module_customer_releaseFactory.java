/*
 * Produces a CustomerDetailContract.Model by taking a CustomerDetailModel from modelProvider and
 * handing it to the module's provideCustomerDetailModel$module_customer_release. The instance
 * get() and the static provideInstance share one path: fetch from the provider, call the module
 * through the static proxy, then reject null. No result is held, so two get() calls mean two
 * provider lookups and two module calls.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CustomerDetailContract;
import com.meltevik.manager.customer.mvp.model.CustomerDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerDetailModule_ProvideCustomerDetailModel$module_customer_releaseFactory implements Factory<CustomerDetailContract.Model> {
  private final CustomerDetailModule module;

  private final Provider<CustomerDetailModel> modelProvider;

  public CustomerDetailModule_ProvideCustomerDetailModel$module_customer_releaseFactory(
      CustomerDetailModule module, Provider<CustomerDetailModel> modelProvider) {
    // Both references are stored as given. A null module or provider is not caught here and
    // surfaces as a NullPointerException on the first get().
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CustomerDetailContract.Model provideInstance(CustomerDetailModule module,
      Provider<CustomerDetailModel> modelProvider) {
    return proxyProvideCustomerDetailModel$module_customer_release(module, modelProvider.get());
  }

  public static CustomerDetailModule_ProvideCustomerDetailModel$module_customer_releaseFactory create(
      CustomerDetailModule module, Provider<CustomerDetailModel> modelProvider) {
    return new CustomerDetailModule_ProvideCustomerDetailModel$module_customer_releaseFactory(module, modelProvider);
  }

  public static CustomerDetailContract.Model proxyProvideCustomerDetailModel$module_customer_release(
      CustomerDetailModule instance, CustomerDetailModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message;
    // otherwise the value is returned unchanged.
    return Preconditions.checkNotNull(instance.provideCustomerDetailModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
