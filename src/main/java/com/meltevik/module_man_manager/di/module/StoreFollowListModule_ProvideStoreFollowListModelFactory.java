/*
 * Provides StoreFollowListContract.Model. get() takes a StoreFollowListModel from the stored
 * Provider, passes it to the stored StoreFollowListModule's provideStoreFollowListModel(), and
 * returns the result only if it is not null. The static provideInstance() and create() run or
 * build the same path from the same two inputs.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreFollowListContract;
import com.meltevik.module_man_manager.mvp.model.StoreFollowListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFollowListModule_ProvideStoreFollowListModelFactory implements Factory<StoreFollowListContract.Model> {
  private final StoreFollowListModule module;

  private final Provider<StoreFollowListModel> modelProvider;

  public StoreFollowListModule_ProvideStoreFollowListModelFactory(StoreFollowListModule module,
      Provider<StoreFollowListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreFollowListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static StoreFollowListContract.Model provideInstance(StoreFollowListModule module,
      Provider<StoreFollowListModel> modelProvider) {
    // The concrete model is resolved before the module runs, so the module receives whatever the
    // provider produced for this call.
    return proxyProvideStoreFollowListModel(module, modelProvider.get());
  }

  public static StoreFollowListModule_ProvideStoreFollowListModelFactory create(
      StoreFollowListModule module, Provider<StoreFollowListModel> modelProvider) {
    return new StoreFollowListModule_ProvideStoreFollowListModelFactory(module, modelProvider);
  }

  public static StoreFollowListContract.Model proxyProvideStoreFollowListModel(
      StoreFollowListModule instance, StoreFollowListModel model) {
    // A null return from the module is turned into NullPointerException.
    return Preconditions.checkNotNull(instance.provideStoreFollowListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
