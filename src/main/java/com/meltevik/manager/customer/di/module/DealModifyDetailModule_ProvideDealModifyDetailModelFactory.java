/*
 * Supplies the DealModifyDetailContract.Model binding from a DealModifyDetailModel obtained
 * through a provider. get() delegates to provideInstance, which reads the provider and forwards
 * the model to the proxy method. The proxy method calls the module's provide method and verifies
 * that the result is not null before returning it as the contract type.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.DealModifyDetailContract;
import com.meltevik.manager.customer.mvp.model.DealModifyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealModifyDetailModule_ProvideDealModifyDetailModelFactory implements Factory<DealModifyDetailContract.Model> {
  private final DealModifyDetailModule module;

  /**
   * Provider of the concrete model. It is read in provideInstance and never in the constructor, so
   * the model is requested on demand at each get().
   */
  private final Provider<DealModifyDetailModel> modelProvider;

  public DealModifyDetailModule_ProvideDealModifyDetailModelFactory(DealModifyDetailModule module,
      Provider<DealModifyDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DealModifyDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static DealModifyDetailContract.Model provideInstance(DealModifyDetailModule module,
      Provider<DealModifyDetailModel> modelProvider) {
    return proxyProvideDealModifyDetailModel(module, modelProvider.get());
  }

  public static DealModifyDetailModule_ProvideDealModifyDetailModelFactory create(
      DealModifyDetailModule module, Provider<DealModifyDetailModel> modelProvider) {
    return new DealModifyDetailModule_ProvideDealModifyDetailModelFactory(module, modelProvider);
  }

  /**
   * A null from the module raises a NullPointerException carrying the fixed message, so a binding
   * mistake surfaces when injection happens.
   */
  public static DealModifyDetailContract.Model proxyProvideDealModifyDetailModel(
      DealModifyDetailModule instance, DealModifyDetailModel model) {
    return Preconditions.checkNotNull(instance.provideDealModifyDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
