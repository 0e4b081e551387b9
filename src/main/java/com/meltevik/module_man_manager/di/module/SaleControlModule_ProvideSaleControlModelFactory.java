/*
 * Supplies the SaleControlContract.Model binding by having a SaleControlModule convert a
 * SaleControlModel into the contract type. get() forwards to the static provideInstance, which
 * asks the model provider for an instance on every call and passes it to
 * proxyProvideSaleControlModel. That method calls the module and refuses a null result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.SaleControlContract;
import com.meltevik.module_man_manager.mvp.model.SaleControlModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaleControlModule_ProvideSaleControlModelFactory implements Factory<SaleControlContract.Model> {
  private final SaleControlModule module;

  private final Provider<SaleControlModel> modelProvider;

  public SaleControlModule_ProvideSaleControlModelFactory(SaleControlModule module,
      Provider<SaleControlModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SaleControlContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SaleControlContract.Model provideInstance(
      SaleControlModule module, Provider<SaleControlModel> modelProvider) {
    // The model is fetched at call time rather than when the factory is built, so each get() asks
    // the provider again.
    return proxyProvideSaleControlModel(module, modelProvider.get());
  }

  public static SaleControlModule_ProvideSaleControlModelFactory create(
      SaleControlModule module, Provider<SaleControlModel> modelProvider) {
    return new SaleControlModule_ProvideSaleControlModelFactory(module, modelProvider);
  }

  public static SaleControlContract.Model proxyProvideSaleControlModel(
      SaleControlModule instance, SaleControlModel model) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never returns null.
    return Preconditions.checkNotNull(
        instance.provideSaleControlModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
