/*
 * Produces the StoreBusinessDetailContract.Model from a stored StoreBusinessDetailModule and a
 * Provider of StoreBusinessDetailModel. On get(), it obtains a model from the provider, lets the
 * module turn it into the contract's Model, and verifies the result is not null. Control runs from
 * get() to provideInstance() and then to proxyProvideStoreBusinessDetailModel().
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreBusinessDetailContract;
import com.meltevik.module_man_manager.mvp.model.StoreBusinessDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreBusinessDetailModule_ProvideStoreBusinessDetailModelFactory implements Factory<StoreBusinessDetailContract.Model> {
  private final StoreBusinessDetailModule module;

  private final Provider<StoreBusinessDetailModel> modelProvider;

  public StoreBusinessDetailModule_ProvideStoreBusinessDetailModelFactory(
      StoreBusinessDetailModule module, Provider<StoreBusinessDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreBusinessDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static StoreBusinessDetailContract.Model provideInstance(
      StoreBusinessDetailModule module, Provider<StoreBusinessDetailModel> modelProvider) {
    // The provider is read before the module is called, so a failure in building
    // StoreBusinessDetailModel surfaces before provideStoreBusinessDetailModel runs.
    return proxyProvideStoreBusinessDetailModel(module, modelProvider.get());
  }

  public static StoreBusinessDetailModule_ProvideStoreBusinessDetailModelFactory create(
      StoreBusinessDetailModule module, Provider<StoreBusinessDetailModel> modelProvider) {
    return new StoreBusinessDetailModule_ProvideStoreBusinessDetailModelFactory(module, modelProvider);
  }

  public static StoreBusinessDetailContract.Model proxyProvideStoreBusinessDetailModel(
      StoreBusinessDetailModule instance, StoreBusinessDetailModel model) {
    // A null here is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideStoreBusinessDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
