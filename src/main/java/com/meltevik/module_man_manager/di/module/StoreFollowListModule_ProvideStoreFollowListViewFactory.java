/*
 * Returns the StoreFollowListContract.View that a StoreFollowListModule supplies, going through
 * get(), provideInstance() and the static proxy in that order. Only the module is stored, so
 * nothing is cached between calls.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreFollowListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFollowListModule_ProvideStoreFollowListViewFactory implements Factory<StoreFollowListContract.View> {
  /**
   * Captured in the constructor and used for every request.
   */
  private final StoreFollowListModule module;

  public StoreFollowListModule_ProvideStoreFollowListViewFactory(StoreFollowListModule module) {
    this.module = module;
  }

  @Override
  public StoreFollowListContract.View get() {
    return provideInstance(module);
  }

  public static StoreFollowListContract.View provideInstance(StoreFollowListModule module) {
    return proxyProvideStoreFollowListView(module);
  }

  public static StoreFollowListModule_ProvideStoreFollowListViewFactory create(
      StoreFollowListModule module) {
    return new StoreFollowListModule_ProvideStoreFollowListViewFactory(module);
  }

  public static StoreFollowListContract.View proxyProvideStoreFollowListView(
      StoreFollowListModule instance) {
    // Throws NullPointerException with this message instead of handing a null View to the
    // injection target.
    return Preconditions.checkNotNull(instance.provideStoreFollowListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
