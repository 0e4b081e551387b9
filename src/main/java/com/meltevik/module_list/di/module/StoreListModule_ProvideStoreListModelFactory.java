/*
 * Adapts StoreListModule for Dagger as the source of StoreListContract.Model. On each get(), a
 * StoreListModel comes from modelProvider and is passed to provideStoreListModel(model). The
 * module's result is returned after a null check. The static methods let callers run the same
 * steps with a provider or with a StoreListModel already in hand.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.StoreListContract;
import com.meltevik.module_list.mvp.model.StoreListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreListModule_ProvideStoreListModelFactory implements Factory<StoreListContract.Model> {
  private final StoreListModule module;

  private final Provider<StoreListModel> modelProvider;

  public StoreListModule_ProvideStoreListModelFactory(StoreListModule module, Provider<StoreListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static StoreListContract.Model provideInstance(StoreListModule module,
      Provider<StoreListModel> modelProvider) {
    return proxyProvideStoreListModel(module, modelProvider.get());
  }

  public static StoreListModule_ProvideStoreListModelFactory create(StoreListModule module,
      Provider<StoreListModel> modelProvider) {
    return new StoreListModule_ProvideStoreListModelFactory(module, modelProvider);
  }

  public static StoreListContract.Model proxyProvideStoreListModel(StoreListModule instance,
      StoreListModel model) {
    // A null from provideStoreListModel ends in a NullPointerException carrying this message,
    // never a null Model.
    return Preconditions.checkNotNull(instance.provideStoreListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
