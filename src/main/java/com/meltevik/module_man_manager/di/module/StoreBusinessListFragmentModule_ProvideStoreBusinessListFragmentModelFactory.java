/*
 * Supplies StoreBusinessListFragmentContract.Model for injection by asking a Provider for a
 * StoreBusinessListFragmentModel and passing it to the module's
 * provideStoreBusinessListFragmentModel(). Both inputs are fixed in the constructor. Nothing is
 * cached, so each get() repeats the provider read, the module call and the null check. create() is
 * the static way to build the factory from the same two inputs.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreBusinessListFragmentContract;
import com.meltevik.module_man_manager.mvp.model.StoreBusinessListFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreBusinessListFragmentModule_ProvideStoreBusinessListFragmentModelFactory implements Factory<StoreBusinessListFragmentContract.Model> {
  private final StoreBusinessListFragmentModule module;

  /**
   * Source of the concrete model handed to the module. Its own scoping decides whether repeated
   * get() calls see one instance or many.
   */
  private final Provider<StoreBusinessListFragmentModel> modelProvider;

  public StoreBusinessListFragmentModule_ProvideStoreBusinessListFragmentModelFactory(
      StoreBusinessListFragmentModule module,
      Provider<StoreBusinessListFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreBusinessListFragmentContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static StoreBusinessListFragmentContract.Model provideInstance(
      StoreBusinessListFragmentModule module,
      Provider<StoreBusinessListFragmentModel> modelProvider) {
    return proxyProvideStoreBusinessListFragmentModel(module, modelProvider.get());
  }

  public static StoreBusinessListFragmentModule_ProvideStoreBusinessListFragmentModelFactory create(
      StoreBusinessListFragmentModule module,
      Provider<StoreBusinessListFragmentModel> modelProvider) {
    return new StoreBusinessListFragmentModule_ProvideStoreBusinessListFragmentModelFactory(module, modelProvider);
  }

  public static StoreBusinessListFragmentContract.Model proxyProvideStoreBusinessListFragmentModel(
      StoreBusinessListFragmentModule instance, StoreBusinessListFragmentModel model) {
    // Rejects a null result from the module with NullPointerException, so injected Models are
    // never null.
    return Preconditions.checkNotNull(instance.provideStoreBusinessListFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
