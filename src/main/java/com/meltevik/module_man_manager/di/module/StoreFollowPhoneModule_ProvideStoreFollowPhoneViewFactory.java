/*
 * Supplies StoreFollowPhoneContract.View to Dagger from the module's provideStoreFollowPhoneView,
 * which takes no arguments, so this factory depends only on the module it holds. get,
 * provideInstance and the proxy form a straight chain that ends in a null check.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreFollowPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFollowPhoneModule_ProvideStoreFollowPhoneViewFactory implements Factory<StoreFollowPhoneContract.View> {
  private final StoreFollowPhoneModule module;

  public StoreFollowPhoneModule_ProvideStoreFollowPhoneViewFactory(StoreFollowPhoneModule module) {
    this.module = module;
  }

  @Override
  public StoreFollowPhoneContract.View get() {
    return provideInstance(module);
  }

  public static StoreFollowPhoneContract.View provideInstance(StoreFollowPhoneModule module) {
    return proxyProvideStoreFollowPhoneView(module);
  }

  public static StoreFollowPhoneModule_ProvideStoreFollowPhoneViewFactory create(
      StoreFollowPhoneModule module) {
    return new StoreFollowPhoneModule_ProvideStoreFollowPhoneViewFactory(module);
  }

  public static StoreFollowPhoneContract.View proxyProvideStoreFollowPhoneView(
      StoreFollowPhoneModule instance) {
    // The module is asked again on each get, and a null return throws a NullPointerException with
    // this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideStoreFollowPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
