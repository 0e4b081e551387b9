/*
 * Supplies a CustomerListContract.Model: a CustomerListModel from modelProvider is given to the
 * module's provideCustomerListModel$module_customer_release, and the returned value is
 * null-checked. Control runs from get() to provideInstance and then to the static proxy, with the
 * provider consulted before the module. Neither the model nor the result is retained, so repeated
 * get() calls repeat both lookups.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CustomerListContract;
import com.meltevik.manager.customer.mvp.model.CustomerListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerListModule_ProvideCustomerListModel$module_customer_releaseFactory implements Factory<CustomerListContract.Model> {
  private final CustomerListModule module;

  private final Provider<CustomerListModel> modelProvider;

  public CustomerListModule_ProvideCustomerListModel$module_customer_releaseFactory(
      CustomerListModule module, Provider<CustomerListModel> modelProvider) {
    // The constructor does not check its arguments, so a null module or provider only fails later,
    // inside get().
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CustomerListContract.Model provideInstance(CustomerListModule module,
      Provider<CustomerListModel> modelProvider) {
    return proxyProvideCustomerListModel$module_customer_release(module, modelProvider.get());
  }

  public static CustomerListModule_ProvideCustomerListModel$module_customer_releaseFactory create(
      CustomerListModule module, Provider<CustomerListModel> modelProvider) {
    return new CustomerListModule_ProvideCustomerListModel$module_customer_releaseFactory(module, modelProvider);
  }

  public static CustomerListContract.Model proxyProvideCustomerListModel$module_customer_release(
      CustomerListModule instance, CustomerListModel model) {
    // checkNotNull returns the module's value unchanged when it is non-null, and otherwise throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomerListModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
