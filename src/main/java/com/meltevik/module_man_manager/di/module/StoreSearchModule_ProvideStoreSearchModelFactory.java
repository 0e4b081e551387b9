/*
 * Supplies StoreSearchContract.Model to Dagger by adapting a StoreSearchModel through the module's
 * provideStoreSearchModel. get delegates to provideInstance, which pulls a model from
 * modelProvider, and the proxy checks that the module's result is not null.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreSearchContract;
import com.meltevik.module_man_manager.mvp.model.StoreSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreSearchModule_ProvideStoreSearchModelFactory implements Factory<StoreSearchContract.Model> {
  private final StoreSearchModule module;

  private final Provider<StoreSearchModel> modelProvider;

  public StoreSearchModule_ProvideStoreSearchModelFactory(StoreSearchModule module,
      Provider<StoreSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreSearchContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static StoreSearchContract.Model provideInstance(StoreSearchModule module,
      Provider<StoreSearchModel> modelProvider) {
    // The provider is read once per call, before the module runs, so a failure inside the provider
    // surfaces here, ahead of any null check.
    return proxyProvideStoreSearchModel(module, modelProvider.get());
  }

  public static StoreSearchModule_ProvideStoreSearchModelFactory create(StoreSearchModule module,
      Provider<StoreSearchModel> modelProvider) {
    return new StoreSearchModule_ProvideStoreSearchModelFactory(module, modelProvider);
  }

  public static StoreSearchContract.Model proxyProvideStoreSearchModel(StoreSearchModule instance,
      StoreSearchModel model) {
    // checkNotNull stops a null module result with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideStoreSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
