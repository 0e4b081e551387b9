/*
 * Supplies the DealInfoModifyContract.Model binding by taking a DealInfoModifyModel from a
 * provider and passing it to the module, whose return is checked for null. Each get() runs
 * provideInstance and then the proxy method. That means one provider call and one module call per
 * request, with nothing kept between requests.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.DealInfoModifyContract;
import com.meltevik.manager.customer.mvp.model.DealInfoModifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealInfoModifyModule_ProvideDealInfoModifyModelFactory implements Factory<DealInfoModifyContract.Model> {
  private final DealInfoModifyModule module;

  private final Provider<DealInfoModifyModel> modelProvider;

  public DealInfoModifyModule_ProvideDealInfoModifyModelFactory(DealInfoModifyModule module,
      Provider<DealInfoModifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DealInfoModifyContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static entry point that resolves the provider before calling the module, so a component can
   * use it without holding a factory instance. The provider is read here rather than at
   * construction, so the model is requested only when a binding is actually needed.
   */
  public static DealInfoModifyContract.Model provideInstance(DealInfoModifyModule module,
      Provider<DealInfoModifyModel> modelProvider) {
    return proxyProvideDealInfoModifyModel(module, modelProvider.get());
  }

  public static DealInfoModifyModule_ProvideDealInfoModifyModelFactory create(
      DealInfoModifyModule module, Provider<DealInfoModifyModel> modelProvider) {
    return new DealInfoModifyModule_ProvideDealInfoModifyModelFactory(module, modelProvider);
  }

  public static DealInfoModifyContract.Model proxyProvideDealInfoModifyModel(
      DealInfoModifyModule instance, DealInfoModifyModel model) {
    return Preconditions.checkNotNull(instance.provideDealInfoModifyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
