/*
 * Supplies the CustomerVerifyListContract.Model binding by passing a CustomerVerifyListModel from
 * an injected provider into the module's provide method. On each get() the provider is asked first
 * and its model is handed to the module. The module's return value is then checked for null before
 * it reaches the consumer. A null return raises a NullPointerException with the message shown in
 * the proxy method.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CustomerVerifyListContract;
import com.meltevik.manager.mvp.model.CustomerVerifyListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerVerifyListModule_ProvideCustomerVerifyListModel$module_customer_releaseFactory implements Factory<CustomerVerifyListContract.Model> {
  private final CustomerVerifyListModule module;

  /**
   * Source of the concrete model, queried once per get(). Whether callers end up sharing one model
   * depends on how this provider is scoped, not on this factory.
   */
  private final Provider<CustomerVerifyListModel> modelProvider;

  public CustomerVerifyListModule_ProvideCustomerVerifyListModel$module_customer_releaseFactory(
      CustomerVerifyListModule module, Provider<CustomerVerifyListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerVerifyListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CustomerVerifyListContract.Model provideInstance(CustomerVerifyListModule module,
      Provider<CustomerVerifyListModel> modelProvider) {
    return proxyProvideCustomerVerifyListModel$module_customer_release(module, modelProvider.get());
  }

  public static CustomerVerifyListModule_ProvideCustomerVerifyListModel$module_customer_releaseFactory create(
      CustomerVerifyListModule module, Provider<CustomerVerifyListModel> modelProvider) {
    return new CustomerVerifyListModule_ProvideCustomerVerifyListModel$module_customer_releaseFactory(module, modelProvider);
  }

  public static CustomerVerifyListContract.Model proxyProvideCustomerVerifyListModel$module_customer_release(
      CustomerVerifyListModule instance, CustomerVerifyListModel model) {
    return Preconditions.checkNotNull(instance.provideCustomerVerifyListModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
