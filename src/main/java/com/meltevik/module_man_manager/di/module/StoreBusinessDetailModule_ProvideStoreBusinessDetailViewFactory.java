/*
 * Delivers the StoreBusinessDetailContract.View stored in a StoreBusinessDetailModule each time
 * get() is called, passing through provideInstance() and the static proxy. The factory holds only
 * the module, so the View's identity across calls is whatever provideStoreBusinessDetailView()
 * returns.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreBusinessDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreBusinessDetailModule_ProvideStoreBusinessDetailViewFactory implements Factory<StoreBusinessDetailContract.View> {
  private final StoreBusinessDetailModule module;

  public StoreBusinessDetailModule_ProvideStoreBusinessDetailViewFactory(
      StoreBusinessDetailModule module) {
    this.module = module;
  }

  @Override
  public StoreBusinessDetailContract.View get() {
    return provideInstance(module);
  }

  public static StoreBusinessDetailContract.View provideInstance(
      StoreBusinessDetailModule module) {
    return proxyProvideStoreBusinessDetailView(module);
  }

  public static StoreBusinessDetailModule_ProvideStoreBusinessDetailViewFactory create(
      StoreBusinessDetailModule module) {
    return new StoreBusinessDetailModule_ProvideStoreBusinessDetailViewFactory(module);
  }

  /**
   * Public and static so the module's view can be read directly. Like get(), it throws
   * NullPointerException instead of returning null.
   */
  public static StoreBusinessDetailContract.View proxyProvideStoreBusinessDetailView(
      StoreBusinessDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideStoreBusinessDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
