/*
 * Supplies StoreFollowPhoneContract.Model to Dagger by passing a StoreFollowPhoneModel to the
 * module's provideStoreFollowPhoneModel. A request runs from get to provideInstance, which fetches
 * a model from modelProvider, and then to the proxy, which rejects a null result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreFollowPhoneContract;
import com.meltevik.module_man_manager.mvp.model.StoreFollowPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFollowPhoneModule_ProvideStoreFollowPhoneModelFactory implements Factory<com.meltevik.module_man_manager.mvp.contract.StoreFollowPhoneContract.Model> {
  private final StoreFollowPhoneModule module;

  /**
   * This provider is queried again on every get, so whether callers share one model depends on how
   * the provider itself is bound.
   */
  private final Provider<StoreFollowPhoneModel> modelProvider;

  public StoreFollowPhoneModule_ProvideStoreFollowPhoneModelFactory(StoreFollowPhoneModule module,
      Provider<StoreFollowPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreFollowPhoneContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static StoreFollowPhoneContract.Model provideInstance(StoreFollowPhoneModule module,
      Provider<StoreFollowPhoneModel> modelProvider) {
    return proxyProvideStoreFollowPhoneModel(module, modelProvider.get());
  }

  public static StoreFollowPhoneModule_ProvideStoreFollowPhoneModelFactory create(
      StoreFollowPhoneModule module, Provider<StoreFollowPhoneModel> modelProvider) {
    return new StoreFollowPhoneModule_ProvideStoreFollowPhoneModelFactory(module, modelProvider);
  }

  public static StoreFollowPhoneContract.Model proxyProvideStoreFollowPhoneModel(
      StoreFollowPhoneModule instance, StoreFollowPhoneModel model) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideStoreFollowPhoneModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
