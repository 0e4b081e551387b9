/*
 * Gives Dagger the StoreDetailContract.View that a StoreDetailModule exposes. The path runs from
 * get() to provideInstance to the static proxy. The proxy calls
 * provideStoreDetailView$module_customer_release() on the module each time and rejects a null
 * result.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.StoreDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreDetailModule_ProvideStoreDetailView$module_list_releaseFactory implements Factory<StoreDetailContract.View> {
  private final StoreDetailModule module;

  public StoreDetailModule_ProvideStoreDetailView$module_list_releaseFactory(StoreDetailModule module) {
    this.module = module;
  }

  @Override
  public StoreDetailContract.View get() {
    return provideInstance(module);
  }

  public static StoreDetailContract.View provideInstance(StoreDetailModule module) {
    return proxyProvideStoreDetailView$module_list_release(module);
  }

  /**
   * Wraps the module without calling it, so nothing is requested from the module until get() or
   * provideInstance runs.
   */
  public static StoreDetailModule_ProvideStoreDetailView$module_list_releaseFactory create(
      StoreDetailModule module) {
    return new StoreDetailModule_ProvideStoreDetailView$module_list_releaseFactory(module);
  }

  public static StoreDetailContract.View proxyProvideStoreDetailView$module_list_release(
      StoreDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStoreDetailView$module_customer_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
