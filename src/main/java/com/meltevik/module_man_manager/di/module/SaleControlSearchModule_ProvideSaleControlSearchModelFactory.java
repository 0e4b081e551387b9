/*
 * Builds the SaleControlSearchContract.Model for injection. get() pulls a SaleControlSearchModel
 * from the supplied Provider, hands it to the module's provideSaleControlSearchModel(), and
 * returns the module's answer after a null check. The static create() and provideInstance() let
 * the same path run without keeping a factory instance.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.SaleControlSearchContract;
import com.meltevik.module_man_manager.mvp.model.SaleControlSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaleControlSearchModule_ProvideSaleControlSearchModelFactory implements Factory<SaleControlSearchContract.Model> {
  private final SaleControlSearchModule module;

  /**
   * Queried once per get(). Whether each call yields a new SaleControlSearchModel or a shared one
   * is decided by this provider, not by the factory.
   */
  private final Provider<SaleControlSearchModel> modelProvider;

  public SaleControlSearchModule_ProvideSaleControlSearchModelFactory(SaleControlSearchModule module,
      Provider<SaleControlSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SaleControlSearchContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SaleControlSearchContract.Model provideInstance(SaleControlSearchModule module,
      Provider<SaleControlSearchModel> modelProvider) {
    return proxyProvideSaleControlSearchModel(module, modelProvider.get());
  }

  public static SaleControlSearchModule_ProvideSaleControlSearchModelFactory create(
      SaleControlSearchModule module, Provider<SaleControlSearchModel> modelProvider) {
    return new SaleControlSearchModule_ProvideSaleControlSearchModelFactory(module, modelProvider);
  }

  public static SaleControlSearchContract.Model proxyProvideSaleControlSearchModel(
      SaleControlSearchModule instance, SaleControlSearchModel model) {
    // A null from the module becomes a NullPointerException here rather than a null Model.
    return Preconditions.checkNotNull(instance.provideSaleControlSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
