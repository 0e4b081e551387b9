/*
 * Serves the StoreFollowDetailContract.View held by a StoreFollowDetailModule, needing no other
 * input. Each get() passes through provideInstance() to the static proxy, which calls
 * provideStoreFollowDetailView() on the stored module.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreFollowDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFollowDetailModule_ProvideStoreFollowDetailViewFactory implements Factory<StoreFollowDetailContract.View> {
  private final StoreFollowDetailModule module;

  public StoreFollowDetailModule_ProvideStoreFollowDetailViewFactory(StoreFollowDetailModule module) {
    this.module = module;
  }

  @Override
  public StoreFollowDetailContract.View get() {
    return provideInstance(module);
  }

  public static StoreFollowDetailContract.View provideInstance(StoreFollowDetailModule module) {
    return proxyProvideStoreFollowDetailView(module);
  }

  public static StoreFollowDetailModule_ProvideStoreFollowDetailViewFactory create(
      StoreFollowDetailModule module) {
    return new StoreFollowDetailModule_ProvideStoreFollowDetailViewFactory(module);
  }

  /**
   * Null-checks the module's view, so get() either returns a non-null View or throws
   * NullPointerException with this message. A null module argument also ends in
   * NullPointerException.
   */
  public static StoreFollowDetailContract.View proxyProvideStoreFollowDetailView(
      StoreFollowDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideStoreFollowDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
