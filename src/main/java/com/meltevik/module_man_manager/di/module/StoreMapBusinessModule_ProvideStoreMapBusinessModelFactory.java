/*
 * Supplies StoreMapBusinessContract.Model to Dagger by handing a StoreMapBusinessModel to the
 * module's provideStoreMapBusinessModel. get delegates to the static provideInstance, which
 * resolves the provider and passes the model to the proxy, where a null result is refused.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreMapBusinessContract;
import com.meltevik.module_man_manager.mvp.model.StoreMapBusinessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMapBusinessModule_ProvideStoreMapBusinessModelFactory implements Factory<StoreMapBusinessContract.Model> {
  private final StoreMapBusinessModule module;

  private final Provider<StoreMapBusinessModel> modelProvider;

  /**
   * Both arguments are stored as given, and modelProvider is not resolved until get, so the graph
   * can be wired before any model exists.
   */
  public StoreMapBusinessModule_ProvideStoreMapBusinessModelFactory(StoreMapBusinessModule module,
      Provider<StoreMapBusinessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreMapBusinessContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static StoreMapBusinessContract.Model provideInstance(StoreMapBusinessModule module,
      Provider<StoreMapBusinessModel> modelProvider) {
    return proxyProvideStoreMapBusinessModel(module, modelProvider.get());
  }

  public static StoreMapBusinessModule_ProvideStoreMapBusinessModelFactory create(
      StoreMapBusinessModule module, Provider<StoreMapBusinessModel> modelProvider) {
    return new StoreMapBusinessModule_ProvideStoreMapBusinessModelFactory(module, modelProvider);
  }

  public static StoreMapBusinessContract.Model proxyProvideStoreMapBusinessModel(
      StoreMapBusinessModule instance, StoreMapBusinessModel model) {
    // A null from provideStoreMapBusinessModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStoreMapBusinessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
