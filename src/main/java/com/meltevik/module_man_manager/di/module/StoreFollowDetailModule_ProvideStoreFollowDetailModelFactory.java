/*
 * Yields StoreFollowDetailContract.Model by feeding a StoreFollowDetailModel, taken from the
 * injected Provider, into StoreFollowDetailModule.provideStoreFollowDetailModel() and checking the
 * result for null. The module and provider are stored at construction. Each get() runs the whole
 * sequence again, and provideInstance() offers the same sequence statically.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreFollowDetailContract;
import com.meltevik.module_man_manager.mvp.model.StoreFollowDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFollowDetailModule_ProvideStoreFollowDetailModelFactory implements Factory<StoreFollowDetailContract.Model> {
  private final StoreFollowDetailModule module;

  /**
   * Read once per get(). The factory does not keep the StoreFollowDetailModel it receives.
   */
  private final Provider<StoreFollowDetailModel> modelProvider;

  public StoreFollowDetailModule_ProvideStoreFollowDetailModelFactory(
      StoreFollowDetailModule module, Provider<StoreFollowDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreFollowDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static StoreFollowDetailContract.Model provideInstance(StoreFollowDetailModule module,
      Provider<StoreFollowDetailModel> modelProvider) {
    return proxyProvideStoreFollowDetailModel(module, modelProvider.get());
  }

  public static StoreFollowDetailModule_ProvideStoreFollowDetailModelFactory create(
      StoreFollowDetailModule module, Provider<StoreFollowDetailModel> modelProvider) {
    return new StoreFollowDetailModule_ProvideStoreFollowDetailModelFactory(module, modelProvider);
  }

  public static StoreFollowDetailContract.Model proxyProvideStoreFollowDetailModel(
      StoreFollowDetailModule instance, StoreFollowDetailModel model) {
    // The module may not return null here. If it does, NullPointerException is thrown with this
    // message.
    return Preconditions.checkNotNull(instance.provideStoreFollowDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
