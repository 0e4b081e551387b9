/*
 * Supplies StoreSearchContract.View to Dagger from the module's provideStoreSearchView, with get,
 * provideInstance and the proxy each handing off to the next and the last one checking for null.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSearchModule_ProvideStoreSearchViewFactory implements Factory<StoreSearchContract.View> {
  private final StoreSearchModule module;

  public StoreSearchModule_ProvideStoreSearchViewFactory(StoreSearchModule module) {
    this.module = module;
  }

  @Override
  public StoreSearchContract.View get() {
    return provideInstance(module);
  }

  public static StoreSearchContract.View provideInstance(StoreSearchModule module) {
    return proxyProvideStoreSearchView(module);
  }

  public static StoreSearchModule_ProvideStoreSearchViewFactory create(StoreSearchModule module) {
    return new StoreSearchModule_ProvideStoreSearchViewFactory(module);
  }

  public static StoreSearchContract.View proxyProvideStoreSearchView(StoreSearchModule instance) {
    // A null from provideStoreSearchView throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStoreSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
