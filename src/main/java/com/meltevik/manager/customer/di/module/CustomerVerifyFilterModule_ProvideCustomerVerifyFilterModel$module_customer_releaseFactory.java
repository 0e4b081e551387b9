/*
 * Supplies a CustomerVerifyFilterContract.Model. get() passes through the static provideInstance,
 * which takes a CustomerVerifyFilterModel from modelProvider and hands it, via the static proxy,
 * to the module's provideCustomerVerifyFilterModel$module_customer_release. The module's return
 * value is null-checked and then given to the caller. The factory holds only the module and
 * provider references, so each call repeats the provider lookup and the module call.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.CustomerVerifyFilterContract;
import com.meltevik.manager.customer.mvp.model.CustomerVerifyFilterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerVerifyFilterModule_ProvideCustomerVerifyFilterModel$module_customer_releaseFactory implements Factory<CustomerVerifyFilterContract.Model> {
  private final CustomerVerifyFilterModule module;

  private final Provider<CustomerVerifyFilterModel> modelProvider;

  public CustomerVerifyFilterModule_ProvideCustomerVerifyFilterModel$module_customer_releaseFactory(
      CustomerVerifyFilterModule module, Provider<CustomerVerifyFilterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerVerifyFilterContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CustomerVerifyFilterContract.Model provideInstance(CustomerVerifyFilterModule module,
      Provider<CustomerVerifyFilterModel> modelProvider) {
    // The order matters only for failures: an exception from modelProvider.get() stops the call
    // before the module is reached.
    return proxyProvideCustomerVerifyFilterModel$module_customer_release(module, modelProvider.get());
  }

  public static CustomerVerifyFilterModule_ProvideCustomerVerifyFilterModel$module_customer_releaseFactory create(
      CustomerVerifyFilterModule module, Provider<CustomerVerifyFilterModel> modelProvider) {
    return new CustomerVerifyFilterModule_ProvideCustomerVerifyFilterModel$module_customer_releaseFactory(module, modelProvider);
  }

  public static CustomerVerifyFilterContract.Model proxyProvideCustomerVerifyFilterModel$module_customer_release(
      CustomerVerifyFilterModule instance, CustomerVerifyFilterModel model) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message;
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNull(instance.provideCustomerVerifyFilterModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
