/*
 * Supplies UpdateCustomerTypeContract.Model: get() forwards to provideInstance, which draws an
 * UpdateCustomerTypeModel from modelProvider and passes it to the module's
 * provideUpdateCustomerTypeModel. The result goes through a null check before it is returned.
 * Neither the model nor the result is stored, so every get() repeats the provider and module
 * calls.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.UpdateCustomerTypeContract;
import com.meltevik.manager.customer.mvp.model.UpdateCustomerTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateCustomerTypeModule_ProvideUpdateCustomerTypeModelFactory implements Factory<UpdateCustomerTypeContract.Model> {
  private final UpdateCustomerTypeModule module;

  /**
   * Asked once on each get().
   */
  private final Provider<UpdateCustomerTypeModel> modelProvider;

  public UpdateCustomerTypeModule_ProvideUpdateCustomerTypeModelFactory(
      UpdateCustomerTypeModule module, Provider<UpdateCustomerTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateCustomerTypeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static UpdateCustomerTypeContract.Model provideInstance(
      UpdateCustomerTypeModule module, Provider<UpdateCustomerTypeModel> modelProvider) {
    // The provider is called first; an exception there prevents the module call.
    return proxyProvideUpdateCustomerTypeModel(module, modelProvider.get());
  }

  public static UpdateCustomerTypeModule_ProvideUpdateCustomerTypeModelFactory create(
      UpdateCustomerTypeModule module, Provider<UpdateCustomerTypeModel> modelProvider) {
    return new UpdateCustomerTypeModule_ProvideUpdateCustomerTypeModelFactory(module, modelProvider);
  }

  public static UpdateCustomerTypeContract.Model proxyProvideUpdateCustomerTypeModel(
      UpdateCustomerTypeModule instance, UpdateCustomerTypeModel model) {
    // NullPointerException with this message if provideUpdateCustomerTypeModel returns null.
    return Preconditions.checkNotNull(instance.provideUpdateCustomerTypeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
