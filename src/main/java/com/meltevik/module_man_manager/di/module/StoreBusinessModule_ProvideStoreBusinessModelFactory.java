/*
 * Creates the StoreBusinessContract.Model from a StoreBusinessModule and a Provider of
 * StoreBusinessModel. On each get(), the provider is asked for a StoreBusinessModel, the module's
 * provideStoreBusinessModel() maps it to the contract type, and a null result is refused.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreBusinessContract;
import com.meltevik.module_man_manager.mvp.model.StoreBusinessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreBusinessModule_ProvideStoreBusinessModelFactory implements Factory<StoreBusinessContract.Model> {
  private final StoreBusinessModule module;

  private final Provider<StoreBusinessModel> modelProvider;

  public StoreBusinessModule_ProvideStoreBusinessModelFactory(StoreBusinessModule module,
      Provider<StoreBusinessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreBusinessContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static StoreBusinessContract.Model provideInstance(StoreBusinessModule module,
      Provider<StoreBusinessModel> modelProvider) {
    // modelProvider.get() runs on every call, so the number of StoreBusinessModel instances
    // depends on the provider's scope, not on this factory.
    return proxyProvideStoreBusinessModel(module, modelProvider.get());
  }

  public static StoreBusinessModule_ProvideStoreBusinessModelFactory create(StoreBusinessModule module,
      Provider<StoreBusinessModel> modelProvider) {
    return new StoreBusinessModule_ProvideStoreBusinessModelFactory(module, modelProvider);
  }

  public static StoreBusinessContract.Model proxyProvideStoreBusinessModel(StoreBusinessModule instance,
      StoreBusinessModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideStoreBusinessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
