/*
 * Exposes StoreMapBusinessContract.View by calling the module's no-argument
 * provideStoreMapBusinessView through get, provideInstance and a static proxy. The static methods
 * let callers obtain the view from a module without creating this factory.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.StoreMapBusinessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreMapBusinessModule_ProvideStoreMapBusinessViewFactory implements Factory<StoreMapBusinessContract.View> {
  private final StoreMapBusinessModule module;

  public StoreMapBusinessModule_ProvideStoreMapBusinessViewFactory(StoreMapBusinessModule module) {
    this.module = module;
  }

  @Override
  public StoreMapBusinessContract.View get() {
    return provideInstance(module);
  }

  public static StoreMapBusinessContract.View provideInstance(StoreMapBusinessModule module) {
    return proxyProvideStoreMapBusinessView(module);
  }

  public static StoreMapBusinessModule_ProvideStoreMapBusinessViewFactory create(
      StoreMapBusinessModule module) {
    return new StoreMapBusinessModule_ProvideStoreMapBusinessViewFactory(module);
  }

  public static StoreMapBusinessContract.View proxyProvideStoreMapBusinessView(
      StoreMapBusinessModule instance) {
    // Each call reaches the module again, and a null result throws a NullPointerException with
    // this message rather than being returned.
    return Preconditions.checkNotNull(instance.provideStoreMapBusinessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
