/*
 * Lets Dagger obtain StoreDetailContract.Model through a StoreDetailModule. Each get() pulls a
 * StoreDetailModel from modelProvider and hands it to the module's
 * provideStoreDetailModel$module_customer_release, whose result is returned as the contract type.
 * The static provideInstance and proxy methods offer the same path to callers that hold a provider
 * or an already built StoreDetailModel.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.StoreDetailContract;
import com.meltevik.module_list.mvp.model.StoreDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreDetailModule_ProvideStoreDetailModel$module_list_releaseFactory implements Factory<StoreDetailContract.Model> {
  private final StoreDetailModule module;

  private final Provider<StoreDetailModel> modelProvider;

  public StoreDetailModule_ProvideStoreDetailModel$module_list_releaseFactory(StoreDetailModule module, Provider<StoreDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static StoreDetailContract.Model provideInstance(StoreDetailModule module,
      Provider<StoreDetailModel> modelProvider) {
    // modelProvider.get() is called once per request, so whether the module receives the same
    // StoreDetailModel each time depends on what that provider returns.
    return proxyProvideStoreDetailModel$module_list_release(module, modelProvider.get());
  }

  public static StoreDetailModule_ProvideStoreDetailModel$module_list_releaseFactory create(
      StoreDetailModule module, Provider<StoreDetailModel> modelProvider) {
    return new StoreDetailModule_ProvideStoreDetailModel$module_list_releaseFactory(module, modelProvider);
  }

  public static StoreDetailContract.Model proxyProvideStoreDetailModel$module_list_release(
      StoreDetailModule instance, StoreDetailModel model) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideStoreDetailModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
