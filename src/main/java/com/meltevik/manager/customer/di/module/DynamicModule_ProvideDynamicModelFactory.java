/*
 * Supplies the DynamicContract.Model binding by passing a DynamicModel from the injected provider
 * into the module's provide method. The path runs get(), then provideInstance, then the proxy
 * method. Each request makes a fresh provider call, and a null module result is converted into a
 * NullPointerException.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.DynamicContract;
import com.meltevik.manager.customer.mvp.model.DynamicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicModule_ProvideDynamicModelFactory implements Factory<DynamicContract.Model> {
  private final DynamicModule module;

  /**
   * Queried once per get() inside provideInstance. Any sharing of the DynamicModel instance comes
   * from this provider's scoping.
   */
  private final Provider<DynamicModel> modelProvider;

  public DynamicModule_ProvideDynamicModelFactory(DynamicModule module,
      Provider<DynamicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DynamicContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static DynamicContract.Model provideInstance(DynamicModule module,
      Provider<DynamicModel> modelProvider) {
    return proxyProvideDynamicModel(module, modelProvider.get());
  }

  public static DynamicModule_ProvideDynamicModelFactory create(DynamicModule module,
      Provider<DynamicModel> modelProvider) {
    return new DynamicModule_ProvideDynamicModelFactory(module, modelProvider);
  }

  public static DynamicContract.Model proxyProvideDynamicModel(DynamicModule instance,
      DynamicModel model) {
    return Preconditions.checkNotNull(instance.provideDynamicModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
