/*
 * Supplies the UpdateDealInfoContract.Model by resolving a concrete UpdateDealInfoModel from its
 * Provider and passing it to the module's provideUpdateDealInfoModel, which decides what is
 * returned under the contract type. The path runs get() to provideInstance to the static proxy,
 * and the proxy rejects a null result with a NullPointerException.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.UpdateDealInfoContract;
import com.meltevik.manager.customer.mvp.model.UpdateDealInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateDealInfoModule_ProvideUpdateDealInfoModelFactory
    implements Factory<UpdateDealInfoContract.Model> {
  private final UpdateDealInfoModule module;

  private final Provider<UpdateDealInfoModel> modelProvider;

  public UpdateDealInfoModule_ProvideUpdateDealInfoModelFactory(
      UpdateDealInfoModule module, Provider<UpdateDealInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateDealInfoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static UpdateDealInfoContract.Model provideInstance(
      UpdateDealInfoModule module, Provider<UpdateDealInfoModel> modelProvider) {
    // The provider is resolved on every call, so whether the same model object comes back each
    // time depends on that provider, not on this factory.
    return proxyProvideUpdateDealInfoModel(module, modelProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is resolved until get() runs.
   */
  public static UpdateDealInfoModule_ProvideUpdateDealInfoModelFactory create(
      UpdateDealInfoModule module, Provider<UpdateDealInfoModel> modelProvider) {
    return new UpdateDealInfoModule_ProvideUpdateDealInfoModelFactory(module, modelProvider);
  }

  public static UpdateDealInfoContract.Model proxyProvideUpdateDealInfoModel(
      UpdateDealInfoModule instance, UpdateDealInfoModel model) {
    return Preconditions.checkNotNull(
        instance.provideUpdateDealInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
