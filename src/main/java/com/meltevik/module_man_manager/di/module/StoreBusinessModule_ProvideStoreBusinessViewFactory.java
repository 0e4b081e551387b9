/*
 * Exposes the StoreBusinessContract.View of a StoreBusinessModule. get() routes through
 * provideInstance() to the static proxy, which calls provideStoreBusinessView() and refuses null.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreBusinessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreBusinessModule_ProvideStoreBusinessViewFactory implements Factory<StoreBusinessContract.View> {
  private final StoreBusinessModule module;

  public StoreBusinessModule_ProvideStoreBusinessViewFactory(StoreBusinessModule module) {
    this.module = module;
  }

  @Override
  public StoreBusinessContract.View get() {
    return provideInstance(module);
  }

  public static StoreBusinessContract.View provideInstance(StoreBusinessModule module) {
    return proxyProvideStoreBusinessView(module);
  }

  /**
   * Static entry point that only wraps the module. No module method runs until get() is called.
   */
  public static StoreBusinessModule_ProvideStoreBusinessViewFactory create(
      StoreBusinessModule module) {
    return new StoreBusinessModule_ProvideStoreBusinessViewFactory(module);
  }

  public static StoreBusinessContract.View proxyProvideStoreBusinessView(
      StoreBusinessModule instance) {
    // A null view from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStoreBusinessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
