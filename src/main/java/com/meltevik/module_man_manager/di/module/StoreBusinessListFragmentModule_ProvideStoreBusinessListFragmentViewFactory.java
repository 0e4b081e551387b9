/*
 * Provides the StoreBusinessListFragmentContract.View kept by a StoreBusinessListFragmentModule.
 * get() delegates to the static provideInstance(), which delegates to
 * proxyProvideStoreBusinessListFragmentView(). Only that last step touches the module, calling
 * provideStoreBusinessListFragmentView() and null-checking the answer.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreBusinessListFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreBusinessListFragmentModule_ProvideStoreBusinessListFragmentViewFactory implements Factory<StoreBusinessListFragmentContract.View> {
  /**
   * Set once in the constructor and read on every get(). The factory holds no other state.
   */
  private final StoreBusinessListFragmentModule module;

  public StoreBusinessListFragmentModule_ProvideStoreBusinessListFragmentViewFactory(
      StoreBusinessListFragmentModule module) {
    this.module = module;
  }

  @Override
  public StoreBusinessListFragmentContract.View get() {
    return provideInstance(module);
  }

  public static StoreBusinessListFragmentContract.View provideInstance(
      StoreBusinessListFragmentModule module) {
    return proxyProvideStoreBusinessListFragmentView(module);
  }

  public static StoreBusinessListFragmentModule_ProvideStoreBusinessListFragmentViewFactory create(
      StoreBusinessListFragmentModule module) {
    return new StoreBusinessListFragmentModule_ProvideStoreBusinessListFragmentViewFactory(module);
  }

  public static StoreBusinessListFragmentContract.View proxyProvideStoreBusinessListFragmentView(
      StoreBusinessListFragmentModule instance) {
    // The @Provides method is non-@Nullable, so a null from it ends injection with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideStoreBusinessListFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
