/*
 * Lets Dagger get a StoreListContract.View from a StoreListModule. get() delegates through
 * provideInstance to proxyProvideStoreListView, which calls provideStoreListView() on the module
 * once per request and throws rather than return null.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.StoreListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreListModule_ProvideStoreListViewFactory implements Factory<StoreListContract.View> {
  private final StoreListModule module;

  public StoreListModule_ProvideStoreListViewFactory(StoreListModule module) {
    this.module = module;
  }

  @Override
  public StoreListContract.View get() {
    return provideInstance(module);
  }

  public static StoreListContract.View provideInstance(StoreListModule module) {
    return proxyProvideStoreListView(module);
  }

  /**
   * Only stores the module; provideStoreListView() is not called until get() or provideInstance
   * runs.
   */
  public static StoreListModule_ProvideStoreListViewFactory create(StoreListModule module) {
    return new StoreListModule_ProvideStoreListViewFactory(module);
  }

  public static StoreListContract.View proxyProvideStoreListView(StoreListModule instance) {
    return Preconditions.checkNotNull(instance.provideStoreListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
